/*
 * Connects a simulated watch through WatchLink and registers PhoneContacts under the contacts
 * authority, so the app's picker reads four fixed people. The test then walks the whole flow:
 * picker, sort screen, file sent to the watch, and a second sync from the contact list. Results
 * between activities are handed over by the test through receiveResult, and writes to the watch
 * are counted before each send so that receiveFile reads only the new file. The final check reads
 * the contact database rather than the screen.
 */
package com.brirolor.soufit.phonetools;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brirolor.database.bean.RecordContactBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.contact.ContactActivity;
import com.brirolor.soufit.function.contact.SelectContactActivity;
import com.brirolor.soufit.function.contact.SortContactActivity;
import com.brirolor.soufit.function.contact.adapter.SortContactAdapter;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.brirolor.watchsim.WatchSimulator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: phone contacts picked in pinyin order, ordered, sent to the watch as the contact file and stored. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {

    /** The phone's contacts provider: a name and a number each. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Each person's index doubles as its contact id; this order is not the order the picker
         * shows.
         */
        static final String[][] PEOPLE = {{"张三", "138 0000 0001"}, {"Bob", "5550101"}, {"李四", "13900000002"}, {"阿明", "13700000003"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows are built in the order of the projection the caller asks for, so a Contacts
            // query must ask for the id column first and the name second.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                for (int i = 0; i < PEOPLE.length; i++) cursor.addRow(new Object[]{i, PEOPLE[i][0]});
            } else {
                // A number lookup takes the id from the text after the first '=' in the selection,
                // so the selection must end in a bare index: "contact_id=2" gives PEOPLE[2][1],
                // "13900000002"; quotes or a trailing space would make parseInt throw.
                cursor.addRow(new Object[]{PEOPLE[Integer.parseInt(selection.substring(selection.indexOf('=') + 1))][1]});
            }
            return cursor;
        }

        /**
         * Only queries are served; insert returns null and delete and update report zero rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @After
    public void closeAll() {
        WatchLink.reset();
    }

    @Test
    public void pickedContactsGoToTheWatchInTheChosenOrderAndAreStored() throws Exception {
        WatchSimulator watch = WatchLink.connect();
        // Registering the provider under ContactsContract.AUTHORITY routes the app's contact
        // queries to PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        WatchLink.main.findViewById(R.id.ll_dev_contacts).performClick();
        Intent open = shadowOf(WatchLink.main).getNextStartedActivity();
        ContactActivity contacts = WatchLink.open(ContactActivity.class, open);
        contacts.findViewById(R.id.contact_add_iv).performClick();
        // The add button opens a popup; its address-book entry starts the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.address_book_ll).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(contacts).getNextStartedActivityForResult();
        assertEquals(SelectContactActivity.class.getName(), pick.intent.getComponent().getClassName());

        SelectContactActivity select = WatchLink.open(SelectContactActivity.class, pick.intent);
        ListView list = select.findViewById(R.id.select_contact_list);
        // The list loads in the background, so the test idles up to 200 times until all four rows
        // appear; if they never do, the later assertion fails instead of the test hanging.
        for (int i = 0; i < 200 && list.getAdapter().getCount() < 4; i++) WatchLink.idle(1);
        ListAdapter rows = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) shown.add(((ContactBean) rows.getItem(i)).getName());
        // Shown in pinyin order: 阿明 (a), Bob (b), 李四 (l), 张三 (z).
        assertEquals(Arrays.asList("阿明", "Bob", "李四", "张三"), shown);
        // Positions 1 to 3 are ticked, so Bob, 李四 and 张三 are picked and 阿明 is left out.
        for (int i : new int[]{1, 2, 3}) rows.getView(i, null, list).findViewById(R.id.item_select_contact_cb).performClick();
        WatchLink.clickText(select.findViewById(R.id.tb_title), select.getString(R.string.text_confirm));
        // The picker's result intent is delivered to the contact screen by hand, using the intent
        // that started the picker as the key.
        shadowOf(contacts).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        ShadowActivity.IntentForResult sortIntent = shadowOf(contacts).getNextStartedActivityForResult();
        SortContactActivity sort = WatchLink.open(SortContactActivity.class, sortIntent.intent);
        // onMove is called directly to move the first contact to index 2, as a drag would.
        sort.onMove(0, 2);
        StringBuilder order = new StringBuilder();
        for (ContactBean c : ((SortContactAdapter) ((SwipeRecyclerView) sort.findViewById(R.id.contact_recycler_view)).getOriginAdapter()).getDataList()) {
            // Each contact adds its name followed by its first number, in the list's order after
            // the move.
            order.append(c.getName()).append(c.getNumList().get(0));
        }
        int from = watch.getWrites().size();
        sort.findViewById(R.id.sync_btn).performClick();
        // receiveFile collects the file from the writes made after from.
        byte[] file = WatchLink.receiveFile(watch, from);
        // 16 bytes MD5, the count, a zero, 4 bytes per contact, then names and numbers in the screen's order
        assertEquals(3, file[16]);
        // The names start after 16 + 2 + 3 × 4 = 30 bytes, and the text runs to the end of the
        // file, so it must equal the names and numbers joined with no separators.
        assertEquals(order.toString(), new String(file, 16 + 2 + 3 * 4, file.length - 30, StandardCharsets.UTF_8));
        assertTrue(sort.isFinishing());

        // back on the contact list, a sync sends the list again and stores the picked contacts
        from = watch.getWrites().size();
        contacts.findViewById(R.id.contact_sync_iv).performClick();
        // The second sync sends three contacts again.
        assertEquals(3, WatchLink.receiveFile(watch, from)[16]);
        List<String> stored = new ArrayList<>();
        // Stored rows are sorted before comparing because the query's order is not checked; the
        // number lists print in brackets.
        for (RecordContactBean c : DataManagerFactory.getInstance().getRecordContactManager().queryAll()) stored.add(c.getName() + c.getNumList());
        Collections.sort(stored);
        // The picked number "138 0000 0001" is stored without its spaces.
        assertEquals(Arrays.asList("Bob[5550101]", "张三[13800000001]", "李四[13900000002]"), stored);
    }
}
