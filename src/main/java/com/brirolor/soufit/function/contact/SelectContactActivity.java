/*
 * Lets the user pick phone contacts and returns the choice to the caller. Earlier picks are loaded
 * from the database or an incoming "record" extra. Device contacts with at least one number are
 * read on a background thread and sorted by pinyin. On the UI thread, any contact whose name
 * matches a record is removed before the list reaches the adapter. Typing in the search view
 * filters that list by name or number, and the confirm button returns the adapter's selected
 * contacts as JSON plus the accumulated records.
 */
package com.brirolor.soufit.function.contact;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.BindView;

import com.brirolor.database.bean.RecordContactBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.contact.adapter.ContactSelectAdapter;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.brirolor.soufit.utils.JsonUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectContactActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    /**
     * Full list shown when the search text is empty; after loading it is changed only on the UI
     * thread.
     */
    private List<ContactBean> mDatas = new ArrayList<>();
    /**
     * Earlier picks; loaded contacts with the same name are hidden from the list.
     */
    private List<ContactBean> mRecordDatas = new ArrayList<>();
    private ContactSelectAdapter mAdapter;
    private QMUITipDialog tipDialog;
    /**
     * 0 selects the dark look and any other value the light one; the status-bar handling in init
     * applies only to 1.
     */
    private int skinType = 0;

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.select_contact_search_view)
    SearchView searchView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // The theme is set here, ahead of init, because setTheme has to come before views are
        // inflated to take effect.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the
            // default status bar.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        tb_title.setTitle(R.string.choose_contact_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setRightCallback(view -> {
            // mRecordDatas is guarded against null before the adapter's records are added to it.
            if (mRecordDatas == null) {
                mRecordDatas = new ArrayList<>();
            }
            // Appends rather than replaces, so the result holds the earlier records followed by
            // the adapter's.
            mRecordDatas.addAll(mAdapter.getmRecordDatas());
            String s = JsonUtils.toJson(mAdapter.getSelectContacts());
            Intent intent = new Intent();
            intent.putExtra("selectContacts", s);
            // Sent under the same "record" key that getDatas reads back on the next launch.
            intent.putExtra("record", (Serializable) mRecordDatas);
            setResult(RESULT_OK, intent);
            finish();
        });
        searchView.setOnQueryTextListener(this);
        if (skinType == 0) {
            // The text field inside the search view is reached by resolving the platform id by
            // name.
            AutoCompleteTextView  searchAutoComplete = searchView.findViewById(getResources().getIdentifier("android:id/search_src_text",null,null));
            searchAutoComplete.setTextColor(Color.WHITE);
        }
        // Records are loaded and the adapter is created before the thread starts, because the
        // block it posts to the UI thread reads both.
        getDatas();
        mAdapter = new ContactSelectAdapter(this);
        ListView listView = (ListView) findViewById(R.id.select_contact_list);
        listView.setAdapter(mAdapter);
        new Thread(() -> SelectContactActivity.this.getContacts()).start();
    }

    private void getDatas() {
        // Database records come first; a "record" intent extra replaces them entirely.
        List<RecordContactBean> recordContactBeans = DataManagerFactory.getInstance().getRecordContactManager().queryAll();
        if (recordContactBeans != null && recordContactBeans.size() > 0) {
            for (RecordContactBean bean : recordContactBeans) {
                mRecordDatas.add(new ContactBean(bean.getName(), bean.getNumList(), bean.isSelect()));
            }
        }

        // An intent extra, when present, replaces the list built from the database above.
        List<ContactBean> extraRecords = (List<ContactBean>) getIntent().getSerializableExtra("record");
        if (extraRecords != null) {
            mRecordDatas = extraRecords;
        }
    }

    private void getContacts() {
        Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
        String[] PROJECTION = {
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        // Runs off the UI thread and makes one phone query per named contact.
        Cursor cursor = getContentResolver().query(CONTENT_URI, PROJECTION, null, null, null);
        final List<ContactBean> loaded = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ContactBean contactBean = new ContactBean();
                // 获取联系人ID
                long contactId = cursor.getLong(0);
                // 获取联系人姓名
                String name = cursor.getString(1);
                // Nameless contacts are skipped before any phone query is made.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                String[] PHONES_PROJECTION = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                // The name is non-empty here, so it is always trimmed.
                contactBean.setName(TextUtils.isEmpty(name) ? "" : name.trim());
                // Phone rows are matched by this contact's id, and spaces are removed from each
                // number, so "138 0000" becomes "1380000".
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
                List<String> nums = null;
                if (phoneCursor != null) {
                    nums = new ArrayList<>();
                    while (phoneCursor.moveToNext()) {
                        nums.add(phoneCursor.getString(0).trim().replace(" ", ""));
                    }
                    contactBean.setNumList(nums);
                    phoneCursor.close();
                }
                // Contacts without a number are dropped, so every entry has at least one number,
                // which searchItem relies on.
                if (contactBean.getNumList() != null && contactBean.getNumList().size() > 0) {
                    loaded.add(contactBean);
                }
            }
            cursor.close();
            // The list is shown in pinyin order of the names.
            Collections.sort(loaded, new PinyinComparator());
        }
        runOnUiThread(() -> {
            mDatas.clear();
            mDatas.addAll(loaded);
            if (mRecordDatas != null && mRecordDatas.size() > 0) {
                for (int i = 0; i < mDatas.size(); i++) {
                    for (int j = 0; j < mRecordDatas.size(); j++) {
                        if (mDatas.get(i).getName().equals(mRecordDatas.get(j).getName())) {
                            // With list [A, B, C] and record B, removing B at i=1 sets i to 0, and
                            // the loop step brings it back to 1, which now holds C, so no entry is
                            // skipped.
                            mDatas.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
            mAdapter.updateData(mDatas);
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the search view's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An empty query restores the full list.
        if (!TextUtils.isEmpty(newText)) {
            mAdapter.updateData(searchItem(newText));
        } else {
            mAdapter.updateData(mDatas);
        }
        return false;
    }

    /**
     * Name matches ignore case, but number matches use the key as typed. When no number has been
     * selected, only the first number is searched: key "13" matches a contact whose first number
     * contains "13".
     */
    public List<ContactBean> searchItem(String key) {
        List<ContactBean> tempDatas = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getName().toLowerCase().contains(key.toLowerCase())) {
                tempDatas.add(mDatas.get(i));
            } else {
                if (TextUtils.isEmpty(mDatas.get(i).getSelectNum())) {
                    if (mDatas.get(i).getNumList().get(0).contains(key)) {
                        tempDatas.add(mDatas.get(i));
                    }
                } else {
                    if (mDatas.get(i).getSelectNum().contains(key)) {
                        tempDatas.add(mDatas.get(i));
                    }
                }
            }
        }
        return tempDatas;
    }
}
