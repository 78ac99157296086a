/*
 * Checks the contact rules the contact screens enforce, with no watch exchange. PinyinComparator
 * is tested alone, on a mix of Chinese and Latin names. ContactActivity is opened with 50 contacts
 * saved in advance, and the add helper drives its add dialog once per case and returns the toast
 * it shows. An imported contact is then passed through onActivityResult to check how its name and
 * number are cut.
 */
package com.brirolor.soufit.phonetools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.contact.ContactActivity;
import com.brirolor.soufit.function.contact.PinyinComparator;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules J18 rests on: pinyin order, and the limits on names, numbers and the count of contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest {

    @After
    public void closeAll() {
        WatchLink.reset();
    }

    @Test
    public void namesSortByToneLessPinyinThenLatinLetters() {
        List<ContactBean> people = new ArrayList<>();
        for (String name : new String[]{"周", "Zoe", "bob", "陈", "Bob", "安"}) people.add(new ContactBean(name, "1"));
        Collections.sort(people, new PinyinComparator());
        List<String> names = new ArrayList<>();
        for (ContactBean c : people) names.add(c.getName());
        // an upper-case letter, A to Z, sorts as its lower-case one followed by itself: "Bob" before "bob"
        assertEquals(Arrays.asList("安", "Bob", "bob", "陈", "Zoe", "周"), names);
    }

    @Test
    public void namesNumbersAndCountOfContactsAreLimited() {
        Map<String, ContactBean> kept = new HashMap<>();
        // Keys are the name followed by the number, for example "P3103" for name "P3" and number
        // "103"; 50 entries fill the store to its limit.
        for (int i = 0; i < 50; i++) kept.put("P" + i + "10" + i, new ContactBean("P" + i, Collections.singletonList("10" + i), false));
        // The contacts are saved before the activity opens, so it starts with a full list.
        SpUtils.saveJsonData("key_select_contact", kept);
        ContactActivity contacts = WatchLink.open(ContactActivity.class, null);

        // Each case trips one limit: an empty name; 31 Latin letters, one byte over 30; then ten
        // Chinese characters, exactly 30 UTF-8 bytes and so allowed, with 21 digits, one over 20.
        assertEquals(contacts.getString(R.string.contact_add_can_not_null), add(contacts, "", "123"));
        assertEquals(contacts.getString(R.string.contact_add_name_too_long), add(contacts, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcde", "1"));
        assertEquals(contacts.getString(R.string.contact_add_num_too_long), add(contacts, "一二三四五六七八九十", "123456789012345678901"));
        // a 51st contact is neither kept nor sent
        assertEquals(contacts.getString(R.string.contact_too_more), add(contacts, "Zed", "12345"));
        Map<String, ContactBean> saved = SpUtils.getShareData("key_select_contact", new TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        // The saved map still holds exactly the 50 preloaded contacts after the refused add.
        assertEquals(50, saved.size());

        // contacts taken from the phone book are cut to 30 name bytes and 20 digits
        ContactBean imported = new ContactBean("一二三四五六七八九十壹", Collections.singletonList("1234567890123456789012345"), true);
        Map<String, ContactBean> picked = Collections.singletonMap("x", imported);
        // Request code 1000 and the selectContacts JSON map stand for the picker's result,
        // delivered straight to onActivityResult.
        shadowOf(contacts).callOnActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("selectContacts", JsonUtils.toJson(picked)));
        Intent sort = shadowOf(contacts).getNextStartedActivity();
        // The sort screen's data must hold the cut name followed by the cut number, the same
        // name-plus-number form as the keys of the preloaded map.
        assertTrue(sort.getStringExtra("sortContact").contains("\"一二三四五六七八九十12345678901234567890\""));
    }

    /** Adds a contact by hand through the add dialog; returns the message shown. */
    private static String add(ContactActivity contacts, String name, String number) {
        // The toast record is cleared first, so a case that shows no toast returns null instead of
        // the previous case's message.
        ShadowToast.reset();
        contacts.findViewById(R.id.contact_add_iv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.add_contact_ll).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_add_contact_name_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_add_contact_num_et)).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the click's toast is posted before it is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }
}
