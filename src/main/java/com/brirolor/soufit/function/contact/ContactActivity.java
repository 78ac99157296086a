/*
 * Keeps the list of contacts that are synced to the connected Bluetooth device, and lets the user
 * add, import, delete and mark them for SOS. Contacts come from a manual-entry dialog or from the
 * system address book (a select screen, then a sort screen). They are held in contactMap, keyed by
 * name plus chosen number, and saved to shared preferences. A sync turns the map into a
 * length-indexed binary file headed by its MD5 digest and sends it through OTAUtils when the
 * device is idle; SOS changes are written as separate commands. A modal sync dialog stays up until
 * a transfer callback, a DeviceSettingEvent or a disconnection closes it.
 */
package com.brirolor.soufit.function.contact;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.RecordContactBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.contact.adapter.ContactAdapter;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.brirolor.soufit.function.contact.bean.ContactLengthBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.CustomDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to the search box for live filtering and to BLE connection state; only the disconnect
 * callback does any work.
 */
public class ContactActivity extends BaseActivity implements SearchView.OnQueryTextListener, BleStateListener {
    @BindView(R.id.contact_rl)
    RelativeLayout contactRl;
    @BindView(R.id.contact_add_ll)
    LinearLayout contactAddLl;
    @BindView(R.id.contact_delete_ll)
    LinearLayout deleteLl;
    @BindView(R.id.contact_list_rl)
    RelativeLayout listRl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.contact_no_data_tv)
    TextView noContactTv;
    @BindView(R.id.contact_add_iv)
    ImageView contactAddIv;
    @BindView(R.id.contact_delete_iv)
    ImageView deleteIv;
    @BindView(R.id.contact_search_view)
    SearchView searchView;
    @BindView(R.id.contact_sos_ll)
    LinearLayout sosLl;
    @BindView(R.id.contact_confirm_iv)
    ImageView confirmIv;
    @BindView(R.id.contact_list)
    ListView contactListView;
    @BindView(R.id.contact_all_cb)
    CheckBox allCb;

    private ContactAdapter adapter;
    /**
     * Characters allowed in typed names: ASCII letters, digits, the '|' character (literal inside
     * the class) and the CJK ideograph range. The name filter in createContact uses it.
     */
    private Pattern p = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");
    /**
     * True while allCb changes come from the user. onSelectDelete sets it false around its own
     * setChecked call so the checkbox listener does not mark or unmark every row.
     */
    private boolean isClickAllCb = true;
    /**
     * The contact list itself, keyed by name joined to the chosen number (selectNum, or the first
     * of numList when none is chosen). The LinkedHashMap keeps insertion order, which is also the
     * entry order in the synced file. A duplicate key is refused in createContact but overwrites
     * the old entry in resultContact.
     */
    private Map<String, ContactBean> contactMap = new LinkedHashMap<>();
    /**
     * Rebuilt from contactMap by refresh and holds the same bean objects; searchItem filters it.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>(); //ContactListView中所有条目
    /**
     * Loaded from the record database in init and replaced by activity results. It is written back
     * to the database after a successful transfer and trimmed by deleteList.
     */
    private List<ContactBean> addressBook = new ArrayList<>();  //已保存的联系人记录
    /**
     * Beans marked in delete mode. They are the same objects as contactMap's values, so
     * dialogDelete can match them against the map.
     */
    private List<ContactBean> deleteList = new ArrayList<>();
    private UserInfoBean userInfoBean;
    /**
     * 0 is the dark skin. init adds the light status-bar styling only for 1.
     */
    private int skinType = 0;
    /**
     * Created on first use and reused for each permission request.
     */
    private CusPermissionPop cusPermissionPop;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public int initColor() {
      // The page colour follows the same skin switch as the theme.
      return   skinType  == 0 ? R.color.bg_page_main: R.color.bg_page_main_light;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme affects only views inflated after it, so the skin is read and applied here
        // rather than in init.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        // Light skin: on API 23+, ask for dark status-bar icons and let the layout extend behind
        // the status bar.
        if (skinType == 1) {
            View decor = getWindow().getDecorView();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decor.setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Both registrations are undone in onDestroy.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);

        adapter = new ContactAdapter(this);
        // Row callbacks for setting SOS, clearing SOS and toggling the delete mark. Each one
        // resolves the row's number the same way contactMap keys are built and looks the bean up
        // by name+num, so a row whose key is not in the map is ignored.
        adapter.setOnSosClickListener(new ContactAdapter.OnSosClickListener() {
            @Override
            public void onSosClick(ContactBean bean) {
                // During a transfer, SOS changes are refused with a toast. When the device is
                // simply not idle, nothing happens.
                if (!NotifyWriteUtils.getInstance().isOTA()) {
                    if (BleUtils.isDeviceIdle()) {
                        String num;
                        if (TextUtils.isEmpty(bean.getSelectNum())) {
                            num = bean.getNumList().get(0);
                        } else {
                            num = bean.getSelectNum();
                        }
                        ContactBean contactBean = contactMap.get(bean.getName()+num);
                        if (contactBean != null){
                            // Only one contact carries the SOS flag: every flag is cleared before
                            // the chosen one is set.
                            for(ContactBean bean1 : contactMap.values()){
                                bean1.setSos(false);
                            }
                            contactBean.setSos(true);
                            refresh();
                            // The sync dialog stays up until settingResult or onDisConnected
                            // closes it.
                            dialogSync();
                            NotifyWriteUtils.getInstance().write(CommandUtils.sendSosInfo(contactBean.getName(), num));
                        }

                    }
                } else {
                    ToastTool.showNormalShort(ContactActivity.this, R.string.device_synchronous_text);
                }
            }

            @Override
            public void onSosCancel(ContactBean bean) {
                if (!NotifyWriteUtils.getInstance().isOTA()) {
                    if (BleUtils.isDeviceIdle()) {
                        String num;
                        if (TextUtils.isEmpty(bean.getSelectNum())) {
                            num = bean.getNumList().get(0);
                        } else {
                            num = bean.getSelectNum();
                        }
                        ContactBean contactBean = contactMap.get(bean.getName()+num);
                        if (contactBean != null){
                            contactBean.setSos(false);
                            refresh();
                            dialogSync();
                            // An empty name and number clear the SOS contact on the device.
                            NotifyWriteUtils.getInstance().write(CommandUtils.sendSosInfo("", ""));
                        }
                    }
                } else {
                    ToastTool.showNormalShort(ContactActivity.this, R.string.device_synchronous_text);
                }
            }

            @Override
            public void onSelectDelete(ContactBean bean) {
                // Marks the next allCb change as coming from code, so its listener returns without
                // touching the rows. The flag is restored at the end in case setChecked did not
                // change the state and the listener never ran.
                isClickAllCb = false;
                String num;
                if (TextUtils.isEmpty(bean.getSelectNum())) {
                    num = bean.getNumList().get(0);
                } else {
                    num = bean.getSelectNum();
                }
                ContactBean contactBean = contactMap.get(bean.getName()+num);
                if (contactBean != null){
                    contactBean.setDelete(!contactBean.isDelete());
                    refresh();
                    // deleteList follows the toggled mark: it gains the bean when marked and loses
                    // it when unmarked.
                    if (contactBean.isDelete()){
                        deleteList.add(contactBean);
                    } else {
                        if (deleteList.contains(contactBean)){
                            deleteList.remove(contactBean);
                        }
                    }

                    // The all-checkbox shows whether every contact is marked. For example, with 3
                    // contacts, marking the third brings deleteList to size 3 and checks the box.
                    if (deleteList.size() != contactMap.values().size()) {
                        allCb.setChecked(false);
                    } else {
                        allCb.setChecked(true);
                    }
                }
                isClickAllCb = true;
            }

        });
        contactListView.setAdapter(adapter);
        // Supplies the uid stored with each record in saveContact.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        searchView.setOnQueryTextListener(this);
        // Restores the saved address-book records from the database and the last contact map from
        // preferences, where it is stored as JSON.
        List<RecordContactBean> recordBeanList = DataManagerFactory.getInstance().getRecordContactManager().queryAll();
        if (recordBeanList != null && recordBeanList.size() > 0) {
            for (RecordContactBean recordContactBean : recordBeanList) {
                addressBook.add(new ContactBean(recordContactBean.getName(), recordContactBean.getNumList(), recordContactBean.isSelect()));
            }
        }
        Map<String, ContactBean> beanMap = (Map<String, ContactBean>) SpUtils.getShareData("key_select_contact", new TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        if (beanMap != null && beanMap.size() > 0) {
            contactMap.putAll(beanMap);
            handleContactMap(contactMap);
        }

        refresh();

        // Select-all/none in delete mode. It flips the mark on both the map values and the list
        // entries (the same objects) and rebuilds deleteList as all of them or none.
        allCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change made by onSelectDelete is skipped once and the flag is reset.
                if (!isClickAllCb) {
                    isClickAllCb = true;
                    return;
                }
                if (isChecked) {
                    for (ContactBean bean :contactMap.values()){
                        bean.setDelete(true);
                    }

                    for (ContactBean bean :contactBeanList){
                        bean.setDelete(true);
                    }
                    adapter.updateData(contactBeanList);
                    deleteList.clear();
                    deleteList.addAll(contactBeanList);
                } else {
                    for (ContactBean bean :contactMap.values()){
                        bean.setDelete(false);
                    }

                    for (ContactBean bean :contactBeanList){
                        bean.setDelete(false);
                    }
                    adapter.updateData(contactBeanList);
                    deleteList.clear();
                }
            }
        });
    }

    @OnClick({R.id.contact_add_iv, R.id.contact_sync_iv, R.id.back_iv, R.id.contact_confirm_iv, R.id.contact_delete_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_add_iv:
                dialogSelect();
                break;
            case R.id.contact_sync_iv:
                ContactSync();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.contact_confirm_iv:
                // Leaving SOS edit mode brings back the add bar.
                adapter.setSosEdit(false);
                contactAddLl.setVisibility(View.VISIBLE);
                sosLl.setVisibility(View.GONE);
                break;
            case R.id.contact_delete_iv:
                // With nothing marked, only a toast is shown; otherwise dialogDelete asks for
                // confirmation.
                adapter.setSosEdit(false);
                if (deleteList ==null || deleteList.size()==0){
                    ToastTool.showNormalShort(this, getString(R.string.contact_delete_toast_text));
                    return;
                }
                dialogDelete(deleteList);

                break;
        }
    }

    /**
     * Set by every path that changes contactMap (add, import, delete). ContactSync only shows a
     * toast unless it is true, and clears it afterwards, so pressing sync again with no changes
     * sends nothing.
     */
    private boolean isSync =false;
    /**
     * Saves contactMap and sends it. More than 50 entries are refused, since saveAsFile writes the
     * count into a single byte. For example, with 51 contacts only the toast appears, yet isSync
     * is still cleared, so the list must change again before a retry.
     */
    private void ContactSync(){
        if (!isSync){
            ToastTool.showNormalShort(ContactActivity.this, getString(R.string.contact_add_sync));
            return;
        }

        if (contactMap.size() > 50) {
            ToastTool.showNormalLong(ContactActivity.this, R.string.contact_too_more);
        } else {
            dialogSync();
            // Preferences are updated before the file is built, so the local list is kept even if
            // writing or sending the file fails.
            SpUtils.saveJsonData("key_select_contact", contactMap);
            saveAsFile();
        }
        isSync = false;
    }


    /**
     * Built once and reused. SOS changes and syncs show it; transfer callbacks, settingResult and
     * onDisConnected dismiss it.
     */
    CustomDialog dialogSync;
    private void dialogSync() {
        if (dialogSync == null) {
            dialogSync = DialogHelper.getCustomLayoutNoButtonDialog(this,
                    getString(R.string.syncing_text),
                    R.layout.dialog_contact_sync2);
        }
        dialogSync.show();
    }

    /**
     * Shows the add menu as a popup under the add icon. The window is dimmed to half opacity until
     * the popup's dismiss listener restores it.
     */
    private void dialogSelect() {
        View menuLayout = LayoutInflater.from(this).inflate(R.layout.dialog_contact_select, null);
        PopupWindow pw = new PopupWindow(menuLayout);
        pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(new ColorDrawable());
        pw.setFocusable(true);// 设置是否获得焦点
        pw.setTouchable(true);
        pw.setOutsideTouchable(false);// 设置是否可以触摸外面区域部分
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LinearLayout llAdd = menuLayout.findViewById(R.id.add_contact_ll);
        LinearLayout llAddress = menuLayout.findViewById(R.id.address_book_ll);
        LinearLayout llDelete = menuLayout.findViewById(R.id.contact_delete_ll);
        LinearLayout llSos = menuLayout.findViewById(R.id.contact_sos_ll);
        backgroundAlpha(0.5f);
        llAdd.setOnClickListener(view -> {
            createContact();
            pw.dismiss();
        });

        llAddress.setOnClickListener(view -> {
            // Import works only when the device is idle; otherwise the popup just closes. If
            // READ_CONTACTS is granted, the picker opens with request code 1000. If not, an
            // explanation dialog appears; its settings action shows a tip banner and requests the
            // permission with code 1003, which onRequestPermissionsResult picks up.
            if (BleUtils.isDeviceIdle()) {
                if (ActivityCompat.checkSelfPermission(ContactActivity.this, Manifest.permission.READ_CONTACTS)== PackageManager.PERMISSION_GRANTED) {
                    showActivityForResult(SelectContactActivity.class, 1000);
                } else {
                    QMUIDialog messageDialog = new QMUIDialog.MessageDialogBuilder(this)
                            .setTitle(getString(R.string.hint_text))
                            .setMessage(getString(R.string.permission_no_contact_msg))
                            .addAction(getString(R.string.cancenl), (dialog1, index) -> {
                                dialog1.dismiss();
                            })
                            .addAction(getString(R.string.go_set), (dialog1, index) -> {
                                dialog1.dismiss();
                                if (cusPermissionPop == null){
                                    cusPermissionPop = new CusPermissionPop(this);
                                }
                                cusPermissionPop.showAtLocation(title_rl, Gravity.TOP, 0,0);
                                cusPermissionPop.setContent(getString(R.string.permission_contact_tip));
                                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},1003);
                            })
                            .create();
                    messageDialog.setCancelable(false);
                    messageDialog.show();
                }
            }
            pw.dismiss();
        });
        llDelete.setOnClickListener(view -> {
            pw.dismiss();
            // Delete mode is entered only when at least one contact exists, and it starts with an
            // empty deleteList.
            if (contactMap==null || contactMap.isEmpty()){
                return;
            }
            adapter.setDelete(true);
            deleteList.clear();
            contactAddLl.setVisibility(View.GONE);
            deleteLl.setVisibility(View.VISIBLE);
        });
        llSos.setOnClickListener(view -> {
            adapter.setSosEdit(true);
            contactAddLl.setVisibility(View.GONE);
            sosLl.setVisibility(View.VISIBLE);
            pw.dismiss();
        });
        // The popup is shifted 100 px left and 20 px up from the icon's lower-left corner.
        pw.showAsDropDown(contactAddIv, -100, -20);
    }

    /**
     * 确认是否删除选中
     */
    private void dialogDelete(List<ContactBean> deleteList) {

        CustomBottomSheetDialog bottomSheetDialog = DialogHelper.getBottomSheetDialog(this,
                getString(R.string.contact_confirm_select_delete));
        bottomSheetDialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Removes from contactMap every entry whose bean equals one in deleteList. If
                // deleteList holds the same bean twice, the second iterator.remove on that entry
                // throws IllegalStateException, and the catch absorbs it.
                Iterator iterator = contactMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry entry = (Map.Entry) iterator.next();
                    for (int i=0; i<deleteList.size(); i++){
                        if (((ContactBean)entry.getValue()).equals(deleteList.get(i))){
                            try{
                                iterator.remove();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                }

                // Forces the ContactSync call below to resend the shortened list.
                isSync = true;
                for(int i=0; i< deleteList.size();i++){
                    // Deleting the SOS contact also clears the SOS setting on the device.
                    if (deleteList.get(i).isSos()){
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendSosInfo("", ""));
                    }
                    // Also drops the contact's record from addressBook and from the database.
                    deleteList(deleteList.get(i));

                }
                handleContactMap(contactMap);
                refresh();

                contactAddLl.setVisibility(View.VISIBLE);
                deleteLl.setVisibility(View.GONE);
                adapter.setDelete(false);
                // deleteList is not cleared here; it is emptied the next time delete mode is
                // entered from the menu.
                ContactSync();
            }
        });
        bottomSheetDialog.show();
    }

    //保存联系人记录到数据库
    private void saveContact(ContactBean contactBean) {
        // The device name and MAC stay empty when no device info is stored.
        String deviceName = "";
        String deviceMac = "";
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean != null) {
            deviceName = deviceBean.getName();
            deviceMac = deviceBean.getMac();
        }
        // Looks up an existing record by name only.
        RecordContactBean bean = DataManagerFactory.getInstance().getRecordContactManager().queryData(contactBean.getName());
        RecordContactBean recordContactBean = new RecordContactBean();
        recordContactBean.setUserId(userInfoBean.getUid());
        recordContactBean.setDeviceName(deviceName);
        recordContactBean.setDeviceMac(deviceMac);
        recordContactBean.setName(contactBean.getName());
        recordContactBean.setNumList(contactBean.getNumList());
        recordContactBean.setSelect(contactBean.isSelect());
        // A new name is inserted. For an existing record, only the number list is replaced, and
        // only when the stored list is empty or has a different size; a changed number with the
        // same count keeps the stored value.
        if (bean == null) {
            DataManagerFactory.getInstance().getRecordContactManager().saveOrUpdate(recordContactBean);
        } else {
            if (bean.getNumList() != null && bean.getNumList().size() > 0) {
                if (bean.getNumList().size() != recordContactBean.getNumList().size()) {
                    bean.setNumList(recordContactBean.getNumList());
                    DataManagerFactory.getInstance().getRecordContactManager().update(bean);
                }
            } else {
                bean.setNumList(recordContactBean.getNumList());
                DataManagerFactory.getInstance().getRecordContactManager().update(bean);
            }
        }
    }

    /**
     * contact保存成文件
     */
    private void saveAsFile() {
        // Payload layout: byte 0 holds the count and byte 1 stays zero. Then come 4 bytes per
        // contact: a 2-byte little-endian offset into the text area, the name length, and the
        // number length. After that, every name and number is written back to back in UTF-8.
        try {
            byte[] contBytes;
            List<ContactBean> list = new ArrayList<>();
            list.addAll(contactMap.values());
            if (list.size() > 0) {
                List<ContactLengthBean> nameNumLen = new ArrayList<>();
                String num;
                StringBuilder content = new StringBuilder();
                for (ContactBean contact : list) {
                    String name = contact.getName();
                    if (TextUtils.isEmpty(contact.getSelectNum())) {
                        num = contact.getNumList().get(0);
                    } else {
                        num = contact.getSelectNum();
                    }
                    // Name length counts UTF-8 bytes, matching the encoding used for the text
                    // area. Number length counts chars, which equals bytes for digits and other
                    // single-byte characters.
                    nameNumLen.add(new ContactLengthBean(name.getBytes(StandardCharsets.UTF_8).length, num.length()));
                    content.append(name).append(num);
                }
                String resultContant = content.toString();
                LogUtils.e("contacts: " + resultContant);
                byte[] contantBytes = (resultContant).getBytes(StandardCharsets.UTF_8);
                // Example with "Tom"/"123" and "Ann"/"4567": the size is 2*4+2+13 = 23. Byte 0 is
                // 2, bytes 2-5 are 0,0,3,3, bytes 6-9 are 6,0,3,4, and "Tom123Ann4567" starts at
                // byte 10.
                contBytes = new byte[list.size() * 4 + 2 + contantBytes.length];
                contBytes[0] = (byte) list.size();
                // The first entry's offset bytes (2 and 3) are left at zero, which is offset 0.
                contBytes[4] = (byte) nameNumLen.get(0).getNameLen();
                contBytes[5] = (byte) nameNumLen.get(0).getNumLen();
                int sum = 0;
                for (int i = 1; i < nameNumLen.size(); i++) {
                    // sum is the offset of entry i: the combined name and number lengths of every
                    // earlier entry.
                    sum = sum + nameNumLen.get(i - 1).getNameLen() + nameNumLen.get(i - 1).getNumLen();
                    contBytes[4 * i + 2] = (byte) (sum & 0xff);
                    contBytes[4 * i + 3] = (byte) (sum >> 8);
                    contBytes[4 * i + 4] = (byte) (nameNumLen.get(i).getNameLen());
                    contBytes[4 * i + 5] = (byte) (nameNumLen.get(i).getNumLen());
                }
                System.arraycopy(contantBytes, 0, contBytes, (list.size() * 4 + 2), contantBytes.length);
                LogUtils.e("bytes: " + HexUtil.encodeHexStr(contBytes));
            } else {
                // With no contacts, the payload is a single zero byte, a count of 0.
                contBytes = new byte[1];
            }
            File file = new File(Constants.CONTACT_FILE_PATH);
            LogUtils.e("file path: " + file.getPath());
            // The file is always started empty. Parent directories are created only when the file
            // did not already exist.
            if (file.exists()) {
                file.delete();
            } else {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.write((contBytes));
            LogUtils.e("file.length: " + file.length());
            // Reads the file back so the MD5 is computed over exactly the payload bytes.
            FileInputStream fis = new FileInputStream(file);
            int size = fis.available();
            LogUtils.e("fis.available: " + size);
            byte[] bytes1 = new byte[size];
            fis.read(bytes1);
            fis.close();
            String md5 = StringUtils.md5Encode32(bytes1);
            LogUtils.e("file md5: " + md5);
            // Writes the digest bytes at the start and the payload again after them. The final
            // file is the digest followed by the payload, since the second write covers the first
            // copy.
            raf.seek(0);
            raf.write(HexUtil.hexStringToBytes(md5));
            raf.write(contBytes);
            raf.close();
            // The digest's hex string is kept in preferences.
            SpUtils.saveData("key_contact_md5", md5);
            LogUtils.e("md5 file length: " + file.length());
            // The file is sent only when the device is idle. Otherwise it is only saved locally,
            // and the sync dialog closes with a saved toast.
            if (BleUtils.isDeviceIdle()) {
                LogUtils.e("设备连接，同步通讯录");
                new OTAUtils(this, (byte) 4, (byte) 0x01, file.getAbsolutePath(), "", true).setCallback(new OTAUtils.Callback() {
                    @Override
                    public void progress(int progress) {
                        // Each progress callback broadcasts that syncing is in progress; the
                        // percentage itself is not used.
                        EventBus.getDefault().post("event_syncing_data");
                    }

                    @Override
                    public void OTAFinish() {
                        // Callback work is posted to the main thread. After a successful transfer,
                        // the address-book records are saved to the database through saveContact.
                        runOnUiThread(() -> {
                            refresh();
                            ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_success);
                            if (addressBook != null && addressBook.size() > 0) {
                                for (ContactBean contactBean : addressBook) {
                                    saveContact(contactBean);
                                }
                            }
                            EventBus.getDefault().post("event_sync_end_data");
                            if (dialogSync != null) {
                                dialogSync.dismiss();
                            }
                        });
                    }

                    @Override
                    public void OTAError() {
                        runOnUiThread(() -> {
                            ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_fail);
                            EventBus.getDefault().post("event_sync_end_data");
                            if (dialogSync != null) {
                                dialogSync.dismiss();
                            }
                        });
                    }
                });
            } else {
                runOnUiThread(() -> {
                    ToastTool.showNormalLong(ContactActivity.this, R.string.contact_save_success);
                    EventBus.getDefault().post("event_sync_end_data");
                    if (dialogSync != null) {
                        dialogSync.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while building, writing or sending the file is only logged.
            LogUtils.e("Exception: " + e.toString());
        }
    }

    /**
     * Manual-add dialog: checks the name and number, refuses duplicates, then adds the contact and
     * syncs right away.
     */
    private void createContact() {
        View v = getLayoutInflater().inflate(R.layout.dialog_add_contact, null);
        EditText nameEt = v.findViewById(R.id.dialog_add_contact_name_et);
        EditText numEt = v.findViewById(R.id.dialog_add_contact_num_et);
        // Each inserted chunk must match p in full or it is dropped. A deletion passes an empty
        // source, which fails the match, but returning "" leaves the deletion as it was.
        nameEt.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            Matcher matcher = p.matcher(source.toString());
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }});
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(v)
                .setNegativeButton(getString(R.string.cancenl), (dialog2, which) -> {
                })
                .setPositiveButton(getString(R.string.text_confirm), null);
        TextView titleTv = new TextView(builder.getContext());
        titleTv.setTextColor(skinType == 0 ? Color.WHITE : Color.BLACK);
        titleTv.setText(getString(R.string.contact_add_title));
        titleTv.setTextSize(22f);
        int padding = QMUIDisplayHelper.dp2px(this, 15);
        titleTv.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(titleTv);
        AlertDialog alertDialog = builder.show();
        if (skinType == 0) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.bg_main_tab)));
        }
        Button positiveBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setOnClickListener(view -> {
            String name = nameEt.getText().toString().trim();
            String num = numEt.getText().toString().trim();
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
                ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_can_not_null);
            } else if (name.getBytes().length > 30) {
                ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_name_too_long);
            } else if (num.length() > 20) {
                ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_num_too_long);
            } else {
                String itemKey = name + num;
                // An existing name+number key gets a toast and the dialog closes without any
                // change.
                if (contactMap.keySet().contains(itemKey)) {
                    ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_exist);
                    alertDialog.dismiss();
                    return;
                }

                contactMap.put(itemKey, new ContactBean(name, num));
                alertDialog.dismiss();
                handleContactMap(contactMap);
                refresh();
                isSync = true;
                ContactSync();
            }

        });
    }

    /**
     * Rebuilds the adapter list from contactMap in map order. Any list filtered by a search is
     * replaced by the full list.
     */
    private void refresh(){
        LogUtils.e("通讯录： " + JsonUtils.toJson(contactMap));
        contactBeanList.clear();
        contactBeanList.addAll(contactMap.values());
        adapter.updateData(contactBeanList);
    }

    /**
     * Shows the empty-list text when the map is null or empty, and the list otherwise.
     */
    private void handleContactMap(Map<String, ContactBean> beanMap) {
        if (beanMap != null && beanMap.size() > 0) {
            noContactTv.setVisibility(View.GONE);
            listRl.setVisibility(View.VISIBLE);
        } else {
            noContactTv.setVisibility(View.VISIBLE);
            listRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 returns picked contacts as JSON plus the record list. They are merged, and
        // then the whole map goes to SortContactActivity. Code 1001 returns the map from that
        // screen under "contactList".
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                if (data != null) {
                    String selectContacts = data.getStringExtra("selectContacts");
                    addressBook = (List<ContactBean>) data.getSerializableExtra("record");
                    resultContact(selectContacts);

                    Intent intent = new Intent(ContactActivity.this, SortContactActivity.class);
                    intent.putExtra("sortContact", JsonUtils.toJson(contactMap));
                    startActivityForResult(intent, 1001);
                }
            } else if (requestCode == 1001) {
                String selectContacts = data.getStringExtra("contactList");
                addressBook = (List<ContactBean>) data.getSerializableExtra("record");
                resultContact(selectContacts);
            }
        }
    }

    /**
     * Merges contacts returned as JSON into contactMap after fitting each one to the device
     * limits.
     */
    private void resultContact(String selectContacts) {
        if (!TextUtils.isEmpty(selectContacts)) {
            LogUtils.e("onActivityResult selectContacts: " + selectContacts);
            Gson gson = new Gson();
            Map<String, ContactBean> itemMap = gson.fromJson(selectContacts, new TypeToken<LinkedHashMap<String, ContactBean>>() {
            }.getType());
            if (itemMap != null && itemMap.size() > 0) {
                Map<String, ContactBean> temp = new LinkedHashMap<>();
                Iterator<String> it = itemMap.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    ContactBean contactBean = itemMap.get(key);
                    if (contactBean != null) {
                        //限制名称和手机号位数
                        while (contactBean.getName().getBytes().length > 30) {
                            contactBean.setName(contactBean.getName().substring(0, contactBean.getName().length() - 1));
                        }
                        String num;
                        if (TextUtils.isEmpty(contactBean.getSelectNum())) {
                            num = contactBean.getNumList().get(0);
                        } else {
                            num = contactBean.getSelectNum();
                        }
                        // The number is cut to at most 20 chars.
                        while (num.length() > 20) {
                            num = num.substring(0, num.length() - 1);
                        }
                        // Only the chosen number is kept.
                        List<String> numList = new ArrayList<>();
                        numList.add(num);
                        contactBean.setNumList(numList);
                        if (!TextUtils.isEmpty(contactBean.getSelectNum())) {
                            contactBean.setSelectNum(num);
                        }

                        // The key is built from the trimmed values, so it matches the name+num
                        // lookups in the adapter callbacks.
                        temp.put(contactBean.getName() + num, contactBean);
                    }
                }

                // Entries whose key already exists are overwritten.
                contactMap.putAll(temp);
                itemMap.clear();
                temp.clear();

                handleContactMap(contactMap);
                refresh();

            }
            // Set whenever non-empty JSON came back, even if nothing was parsed from it.
            isSync = true;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LogUtils.e("onQueryTextChange: " + newText);
        // An empty query brings back the full list.
        if (!TextUtils.isEmpty(newText)) {
            adapter.updateData(searchItem(newText));
        } else {
            adapter.updateData(contactBeanList);
        }
        return false;
    }

    /**
     * A contact matches when its name contains the input, ignoring case, or when its chosen number
     * (selectNum, else the first number) contains it, with case kept. For example, "12" matches
     * "Ann" with number "4123".
     */
    public List<ContactBean> searchItem(@NonNull String input) {
        List<ContactBean> result = new ArrayList<>();
        for (int i=0; i<contactBeanList.size(); i++) {
            if (contactBeanList.get(i).getName().toLowerCase().contains(input.toLowerCase())) {
                result.add(contactBeanList.get(i));
            } else if (TextUtils.isEmpty(contactBeanList.get(i).getSelectNum())) {
                if (contactBeanList.get(i).getNumList().get(0).contains(input)) {
                    result.add(contactBeanList.get(i));
                }
            } else {
                if (contactBeanList.get(i).getSelectNum().contains(input)) {
                    result.add(contactBeanList.get(i));
                }
            }
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen pauses.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The connect and notify events need no handling here; only disconnection acts.
     */
    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onNotifyFail(String tag) {

    }

    @Override
    public void onNotifySuccess(String tag) {

    }

    /**
     * Sets the window's alpha (0 to 1); the add popup uses it to dim the page behind it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void deleteList(ContactBean contactBean) {
        if (addressBook != null && addressBook.size() > 0) {
            // Walks backwards so removing index i does not skip the next element. Matching is by
            // name only, so every record with that name is removed.
            for (int i = addressBook.size() - 1; i >= 0; i--) {
                if (addressBook.get(i).getName().equals(contactBean.getName())) {
                    addressBook.remove(i);
                }
            }
        }
        // The database record found by name is deleted as well.
        RecordContactBean recordContactBean = DataManagerFactory.getInstance().getRecordContactManager().queryData(contactBean.getName());
        if (recordContactBean != null){
            recordContactBean.setIsSelect(false);
            DataManagerFactory.getInstance().getRecordContactManager().delete(recordContactBean);
        }


    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in init.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    /**
     * Any device setting event closes the sync dialog. For key 20 it also shows the result and
     * saves contactMap to preferences, whether the setting succeeded or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        if(dialogSync!=null){
            dialogSync.dismiss();
        }
        if (event.getKey() == 20) {
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            SpUtils.saveJsonData("key_select_contact", contactMap);
        }

    }

    @Override
    public void onDisConnected() {
        // Losing the connection closes the sync dialog, which would otherwise wait for a device
        // reply.
        if (dialogSync!=null){
            dialogSync.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (cusPermissionPop!=null){
            cusPermissionPop.dismiss();
        }
        // Counts as granted only if there is at least one result and every result is granted; an
        // empty result counts as denied.
        boolean permission = grantResults.length > 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permission = false;
                break;
            }
        }
        // For code 1003, a grant opens the picker with addressBook under "record" and request code
        // 1000, so onActivityResult carries on as with the direct path. A denial offers the
        // settings page.
        if(requestCode==1003){
            if (permission) {
                Intent intent = new Intent(ContactActivity.this, SelectContactActivity.class);
                intent.putExtra("record", (Serializable) addressBook);
                startActivityForResult(intent, 1000);

            } else {
                showQMUIDialog(getString(R.string.permission_no_contact_msg));
            }
        }
    }
    /**
     * A dialog that cannot be dismissed by tapping outside it, offering cancel or the app's
     * settings page.
     */
    private void showQMUIDialog(String message) {
        QMUIDialog messageDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.hint_text)
                .setMessage(message)
                .addAction(getString(R.string.cancenl), (dialog1, index) -> {
                    dialog1.dismiss();
                })
                .addAction(getString(R.string.go_set), (dialog1, index) -> {
                    dialog1.dismiss();
                    goSettingPage();
                })
                .create();
        messageDialog.setCancelable(false);
        messageDialog.show();
    }
    private void goSettingPage() {
        // Opens the system app-details settings for this package as a new task.
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

}
