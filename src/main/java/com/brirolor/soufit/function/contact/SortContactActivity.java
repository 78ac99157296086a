/*
 * Lets the user reorder a set of contacts passed in as JSON, then either hand the new order back
 * to the caller or send it to a connected device. init parses the intent extra into
 * contactBeanList and shows it in a drag-to-reorder list, and onMove keeps that list in step with
 * the adapter. The back button returns the ordered contacts as the result. The sync button stores
 * them, shows a blocking popup and writes a binary contact file prefixed with its MD5 digest,
 * which is sent over BLE when the device is idle. Any dismissal of the popup finishes the
 * activity.
 */
package com.brirolor.soufit.function.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.contact.adapter.SortContactAdapter;
import com.brirolor.soufit.function.contact.bean.ContactBean;
import com.brirolor.soufit.function.contact.bean.ContactLengthBean;
import com.brirolor.soufit.function.home.activity.adapter.MyItemTouchHelper;
import com.brirolor.soufit.function.home.activity.listener.OnItemTouchListener;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortContactActivity extends BaseActivity implements OnItemTouchListener {

    /**
     * Working copy of the contacts in display order; onMove refreshes it and saveContact() reads
     * it to build the back-button result.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();
    /**
     * Contacts chosen for sync, keyed by name plus chosen number; filled on each sync press and
     * not cleared between presses, so equal keys overwrite and new keys add up.
     */
    private Map<String, ContactBean> saveContact = new HashMap<>();

    @BindView(R.id.sort_rl)
    RelativeLayout sortRl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.contact_recycler_view)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.sync_btn)
    TextView syncBtn;

    private SortContactAdapter mAdapter;
    private PopupWindow syncPopupWindow;
    /**
     * True while the sync popup is showing; onBackPressed ignores back presses while it is set.
     */
    private boolean isSyncContact;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sort_contact;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // The extra is a JSON object mapping keys to contacts; because it is read into a HashMap,
        // the starting order is that map's iteration order, not the order in the JSON.
        String sortContact = getIntent().getStringExtra("sortContact");
        Map<String, ContactBean> map = new Gson().fromJson(sortContact, new TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        contactBeanList.addAll(map.values());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new SortContactAdapter(R.layout.item_contact_sort);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.updateData(contactBeanList);

        // MyItemTouchHelper gets this activity as its listener, so drags reach onMove below.
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(this);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps settingResult from being called on a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dialogSync() {

        View view = View.inflate(this, R.layout.dialog_contact_sync, null);
        syncPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup takes no touch or key input; back presses are blocked separately through
        // isSyncContact.
        syncPopupWindow.setFocusable(false);
        syncPopupWindow.setTouchable(false);
        syncPopupWindow.setOutsideTouchable(false);
        Utils.backgroundAlpha(0.5f, this);
        syncPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every close of the popup, whether from success, failure, local save, a setting
                // event or an exception, clears the flag, restores the dimmed background and ends
                // the activity.
                isSyncContact = false;
                Utils.backgroundAlpha(1.0f, SortContactActivity.this);
                finish();
            }
        });
        syncPopupWindow.showAtLocation(sortRl, Gravity.CENTER, 0, 0);
        isSyncContact = true;
    }

    @OnClick({R.id.back_iv, R.id.sync_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Built from contactBeanList, so the result keeps the order the user dragged into;
                // the LinkedHashMap keeps that order in the JSON.
                String contact = JsonUtils.toJson(saveContact());

                Intent intent = new Intent();
                intent.putExtra("contactList", contact);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.sync_btn:
                for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                    // Key is the name followed by the selected number, or the first number when
                    // none is selected; e.g. "Ann" with "555" gives "Ann555", so two rows with the
                    // same name and number collapse into one entry.
                    String key = mAdapter.getDataList().get(i).getName() + (TextUtils.isEmpty(mAdapter.getDataList().get(i).getSelectNum()) ? mAdapter.getDataList().get(i).getNumList().get(0) : mAdapter.getDataList().get(i).getSelectNum());
                    saveContact.put(key, mAdapter.getDataList().get(i));
                }
                //如果联系人大于50个，提示联系人数量过多，请删除后在同步
                if (saveContact.size() > 50) {
                    ToastTool.showNormalLong(this, R.string.contact_too_more);
                } else {
                    SpUtils.saveJsonData("key_select_contact", saveContact);
                    // The popup must exist before saving, since saving may dismiss it right away
                    dialogSync();
                    // The file is built from the adapter's list, not from saveContact, so its
                    // order is the on-screen order.
                    saveAsFile(mAdapter.getDataList());
                }
                break;
            default:
                break;
        }
    }

    //保存到文件
    private void saveAsFile(List<ContactBean> list) {
        // Payload layout: byte 0 holds the count and byte 1 stays zero; from byte 2 each contact
        // gets a 4-byte entry (low and high byte of its text offset, name length, number length);
        // the UTF-8 names and numbers follow back to back. A null or empty list gives a single
        // zero byte.
        try {
            byte[] bytes1;
            if (null != list && list.size() > 0) {
                List<ContactLengthBean> contactLengthBeans = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (ContactBean bean : list) {
                    String name = bean.getName();
                    final String num = TextUtils.isEmpty(bean.getSelectNum()) ? bean.getNumList().get(0) : bean.getSelectNum();
                    // Name length counts UTF-8 bytes while number length counts characters; both,
                    // like the count, are cast to byte, so values above 255 wrap.
                    contactLengthBeans.add(new ContactLengthBean(name.getBytes(StandardCharsets.UTF_8).length, num.length()));
                    sb.append(name).append(num);
                }
                String contactJson = sb.toString();
                LogUtils.e("contacts: " + contactJson);
                byte[] bytes2 = contactJson.getBytes(StandardCharsets.UTF_8);//联系人缓存内容
                // Example: two contacts give 2*4+2 = 10 header bytes, so the text starts at index
                // 10.
                bytes1 = new byte[list.size() * 4 + 2 + bytes2.length];
                int locAllSize = 0;
                //联系人总个数
                bytes1[0] = (byte) list.size();
                //第一个联系人的姓名和号码的长度
                bytes1[4] = (byte) contactLengthBeans.get(0).getNameLen();
                // The first entry's offset bytes 2 and 3 stay zero, since its text starts at
                // offset zero.
                bytes1[5] = (byte) contactLengthBeans.get(0).getNumLen();
                // Each further contact: 2-byte offset into the text, then name and number lengths
                for (int i = 1; i < contactLengthBeans.size(); i++) {
                    // Offset is the running sum of earlier name and number lengths; e.g. a first
                    // contact "Al" with "123" gives 2+3 = 5, stored as 0x05, 0x00 in bytes 6 and
                    // 7.
                    locAllSize += (contactLengthBeans.get(i - 1).getNameLen() + contactLengthBeans.get(i - 1).getNumLen());
                    bytes1[i * 4 + 2] = (byte) (locAllSize & 0xFF);
                    bytes1[i * 4 + 3] = (byte) (locAllSize >> 8 & 0xFF);
                    bytes1[i * 4 + 4] = (byte) contactLengthBeans.get(i).getNameLen();
                    bytes1[i * 4 + 5] = (byte) contactLengthBeans.get(i).getNumLen();
                }
                System.arraycopy(bytes2, 0, bytes1, list.size() * 4 + 2, bytes2.length);
                LogUtils.e("bytes: " + HexUtil.encodeHexStr(bytes1));
            } else {
                bytes1 = new byte[1];
            }
            // Deleting the old file makes the write start from an empty file; when it is absent,
            // parent folders are created first.
            File file = new File(Constants.CONTACT_FILE_PATH);
            LogUtils.e("file path: " + file.getPath());
            if (file.exists()) {
                file.delete();
            } else {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            RandomAccessFile rw = new RandomAccessFile(file, "rwd");
            rw.write(bytes1);
            LogUtils.e("file.length: " + file.length());
            // Reads back what was just written, so the digest covers exactly the stored payload.
            FileInputStream fis = new FileInputStream(file);
            final int available = fis.available();
            LogUtils.e("fis.available: " + available);
            final byte[] bytes = new byte[available];
            fis.read(bytes);
            fis.close();
            final String md5 = StringUtils.md5Encode32(bytes);

            LogUtils.e("file md5: " + md5);
            // Rewinds and writes the digest bytes at the start, then the payload again after them,
            // so the final file is digest followed by payload.
            rw.seek(0L);
            final byte[] bytesMd5 = HexUtil.hexStringToBytes(md5);
            rw.write(bytesMd5);
            rw.write(bytes1);
            rw.close();
            SpUtils.saveData("key_contact_md5", md5);
            LogUtils.e("md5 file length: " + file.length());
            // The file is sent only when the device is idle; otherwise the contacts count as saved
            // locally and the popup closes with a save message.
            if (BleUtils.isDeviceIdle()) {
                LogUtils.e("设备连接，同步通讯录");
                // Callbacks wrap UI work in runOnUiThread; finish and error each dismiss the
                // popup, which finishes the activity.
                new OTAUtils(this, (byte) 0x4, (byte) 0x1, file.getAbsolutePath(), "", true)
                        .setCallback(new OTAUtils.Callback() {
                            @Override
                            public void progress(int rate) {
                                // Each progress report posts a string event on the bus.
                                EventBus.getDefault().post("event_syncing_data");
                            }

                            @Override
                            public void OTAFinish() {
                                runOnUiThread(() -> {
                                    ToastTool.showNormalLong(SortContactActivity.this, R.string.contact_synchronize_success);
                                    EventBus.getDefault().post("event_sync_end_data");
                                    syncPopupWindow.dismiss();
                                });
                            }

                            @Override
                            public void OTAError() {
                                runOnUiThread(() -> {
                                    ToastTool.showNormalLong(SortContactActivity.this, R.string.contact_synchronize_fail);
                                    EventBus.getDefault().post("event_sync_end_data");
                                    syncPopupWindow.dismiss();
                                });
                            }
                        });

            } else runOnUiThread(() -> {
                ToastTool.showNormalLong(SortContactActivity.this, R.string.contact_save_success);
                EventBus.getDefault().post("event_sync_end_data");
                syncPopupWindow.dismiss();
            });
        } catch (Exception e) {
            // Any failure in building, writing or hashing only logs and closes the popup, which
            // finishes the activity without setting a result.
            LogUtils.e("Exception: " + e.toString());
            syncPopupWindow.dismiss();
        }
    }

    /**
     * Swipes do nothing; only reordering is handled.
     */
    @Override
    public void onSwiped(int adapterPosition) {
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        // Moves the item one step at a time so the items between shift by one; e.g. 0 to 2 swaps
        // (0,1) then (1,2), putting the first item third.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(mAdapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(mAdapter.getDataList(), i, i - 1);
            }
        }
        //更新UI
        mAdapter.notifyItemMoved(srcPosition, targetPosition);
        // Mirrors the adapter order into contactBeanList so the back button returns the dragged
        // order.
        contactBeanList.clear();
        contactBeanList.addAll(mAdapter.getDataList());
        return true;
    }

    /**
     * Same key rule as the sync path; a later duplicate replaces the value but keeps the first
     * key's position in the LinkedHashMap.
     */
    private Map<String, ContactBean> saveContact() {
        Map<String, ContactBean> map = new LinkedHashMap<>();
        for (int i = 0; i < contactBeanList.size(); i++) {
            String key = contactBeanList.get(i).getName() + (TextUtils.isEmpty(contactBeanList.get(i).getSelectNum()) ? contactBeanList.get(i).getNumList().get(0) : contactBeanList.get(i).getSelectNum());
            map.put(key, contactBeanList.get(i));
        }
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent deviceSettingEvent) {
        // Any device-setting event closes the popup, which also finishes the activity through its
        // dismiss listener.
        if (syncPopupWindow != null) {
            syncPopupWindow.dismiss();
        }
        switch (deviceSettingEvent.getKey()) {
            // Only key 20 is handled: show success or failure, store the sync map and return it as
            // the result.
            case 20:
                ToastTool.showNormalShort(this, deviceSettingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
                SpUtils.saveJsonData("key_select_contact", saveContact);
                String contact = JsonUtils.toJson(saveContact);
                Intent intent = new Intent();
                intent.putExtra("contactList", contact);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //正在同步通讯录，禁止点击
        if (isSyncContact) {
            return;
        }
        super.onBackPressed();
    }

}
