/*
 * Screen that lists the device's alarms in a swipe-to-delete list and keeps them in the shared
 * AlarmBean held by AppConfig. init registers for EventBus and BLE state, then writes a read
 * command; the AlarmBean reply reaches receiveAlarmInfo, which closes the loading dialog and
 * refills the list. Switch toggles and swipe deletes change the shared bean and write the whole
 * bean back with setAlarm, and a DeviceSettingEvent with key 16 reports the outcome. Rows and the
 * add image open AlarmSettingActivity with "value" 1 or 0, and a RESULT_OK return triggers another
 * read.
 */
package com.brirolor.soufit.function.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.device.adapter.AlarmAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends BaseActivity implements BleStateListener {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.alarm_recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.bgAlarm)
    LinearLayout bgAlarm;
    private AlarmAdapter adapter;
    private QMUITipDialog tipDialog;
    //页面返回
    private final int REQUEST_CODE = 100;
    /**
     * Alarm whose delete is waiting for a key 16 result; non-null marks that pending delete, and
     * deleteAction keeps its previous action so a failure can restore it.
     */
    private AlarmBean.Alarm deleteAlarm;
    private int deleteAction;

    @Override
    protected void beforeContent() {
        super.beforeContent();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    protected void init() {
        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        adapter = new AlarmAdapter(R.layout.item_device_alarm);
        adapter.setOnSwitchChangeListener((position, checked) -> {
            // When the device is busy, notifyItemChanged rebinds the row from its data, so the
            // switch flips back to the stored state.
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();
                // The row's alarm index, not its list position, is the key into the alarm map; for
                // example, toggling on the row at position 2 whose index is 5 sets powerSwitch to
                // 1 on map entry 5 before the whole bean is sent.
                AppConfig.getInstance().getAlarmBean().getAlarmList().get(adapter.getData().get(position).getIndex()).setPowerSwitch(checked ? 1 : 0);
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(AppConfig.getInstance().getAlarmBean()));
            } else {
                adapter.notifyItemChanged(position);
            }
        });

        // 为SwipeRecyclerView的Item创建菜单就两句话，不错就是这么简单：
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击监听。
        recyclerView.setOnItemMenuClickListener(listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(this, AlarmSettingActivity.class);
            intent.putExtra("value", 1);
            // Passes the alarm's index, which the settings screen can use to find the same map
            // entry.
            intent.putExtra("alarmIndex", ((AlarmBean.Alarm) adapter1.getData().get(position)).getIndex());
            startActivityForResult(intent, REQUEST_CODE);
        });
        // The dialog is built after the listeners are set up, but they only use it when a callback
        // fires, which happens after init finishes.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // The first read is sent without showing the dialog; receiveAlarmInfo dismisses it anyway
        // when the reply arrives.
        NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAlarmInfo(AlarmBean alarmBean) {
        tipDialog.dismiss();
        refreshRecycler(alarmBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent event) {
        // Key 16 results count only while the dialog is showing, so a result that arrives after
        // the dialog was dismissed, for example by a disconnect, changes nothing.
        if (event.getKey() == 16) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
                if (event.isSuccess()) {
                    ToastTool.showNormalShort(this, R.string.setting_success_text);
                    // A successful delete is followed by a fresh read so the list matches the
                    // device; a successful toggle is not re-read.
                    if (deleteAlarm != null) {
                        tipDialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
                        deleteAlarm = null;
                    }
                } else {
                    ToastTool.showNormalShort(this, R.string.setting_fail_text);
                    // On failure the delete is undone in memory: the same object was put back into
                    // the map at its index, so restoring its action restores the entry, and the
                    // count rises by the one the delete took away.
                    if (deleteAlarm != null) {
                        deleteAlarm.setAction(deleteAction);
                        AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                        alarmBean.setCurrentNum(alarmBean.getCurrentNum() + 1);
                        deleteAlarm = null;
                    }
                }
            }
        }
    }

    /**
     * Replaces the rows with the map's values in the map's iteration order; the bgAlarm
     * placeholder is visible only when there are no rows.
     */
    private void refreshRecycler(AlarmBean alarmBean) {
        adapter.getData().clear();
        adapter.getData().addAll(alarmBean.getAlarmList().values());
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() > 0) {
            bgAlarm.setVisibility(View.GONE);
        } else {
            bgAlarm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads only when AlarmSettingActivity returns RESULT_OK for this request code; a
        // cancel leaves the list unchanged.
        if (requestCode == REQUEST_CODE && Activity.RESULT_OK == resultCode) {
            tipDialog.show();
            NotifyWriteUtils.getInstance().write(CommandUtils.getAlarm());
        }
    }

    @OnClick({R.id.alarm_add_img})
    public void onClick(View view) {
        if (view.getId() == R.id.alarm_add_img) {//添加
            if (BleUtils.isDeviceIdle()) {
                // Adding is allowed only once the bean is loaded and currentNum is below maxNum;
                // for example, with maxNum 5 and currentNum 5 a toast appears instead. A null bean
                // is only logged, and nothing at all happens while the device is busy.
                if (AppConfig.getInstance().getAlarmBean() != null
                        && AppConfig.getInstance().getAlarmBean().getMaxNum() > AppConfig.getInstance().getAlarmBean().getCurrentNum()) {
                    Intent intent = new Intent(this, AlarmSettingActivity.class);
                    intent.putExtra("value", 0);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    if (AppConfig.getInstance().getAlarmBean() == null) {
                        LogUtils.e("AppConfig.getInstance().getAlarmBean()==null");
                        return;
                    }
                    ToastTool.showNormalShort(this, getString(R.string.text_alarm_num_max));
                }
            }
        }
    }

    // 菜单点击监听。
    private final OnItemMenuClickListener listener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // deleteAlarm stays set until a key 16 result; a successful one then triggers the read
            // again.
            if (BleUtils.isDeviceIdle()) {
                // The alarm is not removed from the map: its action is set to 0, currentNum drops
                // by one and the whole bean is written. Any menu click counts as a delete because
                // each row has only that one menu item.
                tipDialog.show();
                deleteAlarm = adapter.getData().get(position);
                deleteAction = deleteAlarm.getAction();
                deleteAlarm.setAction(0);
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                alarmBean.getAlarmList().put(deleteAlarm.getIndex(), deleteAlarm);
                alarmBean.setCurrentNum(alarmBean.getCurrentNum() - 1);
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
                // The menu closes only when the delete is sent; on a busy device it stays open.
                menuBridge.closeMenu();
            }
        }
    };
    /**
     * 创建菜单：
     */
    private final SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Each row gets one 95dp delete item on its right side.
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setWidth(QMUIDisplayHelper.dp2px(this, 95))
                .setImage(R.mipmap.icon_alarm_delete);
        rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
    };

    @Override
    protected void onDestroy() {
        // Undoes the two registrations made in init so this activity gets no further events or BLE
        // callbacks.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected() {
        // Frees the screen from the loading dialog when the link drops; after that,
        // receiveSetResult ignores any key 16 result because the dialog is no longer showing.
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onNotifySuccess(String type) {

    }

    @Override
    public void onNotifyFail(String type) {

    }
}
