/*
 * Shows the cached devices, marks the one connected over BLE, and lets the user delete devices or
 * reconnect to one. init() styles the title bar by skin type, sets list spacing and adapter
 * callbacks, and registers for EventBus and BLE state callbacks. It then fills the list from
 * AppConfig's device cache. Deleting takes two steps: a confirmed item is removed from the list
 * and its MAC is added to deleList, and the title bar's right button toggles delete mode and
 * passes the gathered MACs to AppConfig.unBindDevice. Disconnects and main-thread string events
 * refresh the current device's entry, and onDestroy undoes both registrations.
 */
package com.brirolor.soufit.function.device;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.function.device.adapter.DeviceMgAdapter;
import com.brirolor.soufit.function.device.bean.DeviceMgBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagAcivity extends BaseActivity implements BleStateListener {

    /**
     * 0 gives white title text and the icon_back arrow; any other value gives the light title
     * colour and the grey arrow.
     */
    private int skinType = 0;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.device_mg_list)
    RecyclerView recyclerView;
    private DeviceMgAdapter mgAdapter;
    /**
     * MACs confirmed for deletion in the current delete-mode session, handed to unBindDevice when
     * the right button is pressed.
     */
    private List<String> deleList = new ArrayList<>();

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.my_equipment, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightImage(R.mipmap.icon_dial_delete);
        setDeleMode(false);

        // Entering delete mode first clears deleList, so that press passes an empty array to
        // unBindDevice. Leaving delete mode passes every MAC confirmed since then.
        tb_title.setRightCallback(view -> {
            if (mgAdapter != null) {
                boolean showDel = mgAdapter.isShowDelMode();
                if(!showDel)
                deleList.clear();
                setDeleMode(!showDel);
                String[] delMacs = deleList.toArray(new String[0]);
                AppConfig.getInstance().unBindDevice(delMacs);
            }
        });
        EventBus.getDefault().register(this);

       recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Full spacing at the list's outer edges, half spacing between items
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int total = parent.getAdapter().getItemCount();
                int spacing = QMUIDisplayHelper.dpToPx(12);
                outRect.left = spacing;
                outRect.right = spacing;
                // Adjacent items each contribute 6 dp, so the gap between them totals 12 dp,
                // matching the outer edges. With three items, position 0 gets 12 dp top and 6 dp
                // bottom, position 1 gets 6 and 6, and position 2 gets 6 top and 12 bottom.
                outRect.top = position == 0 ? spacing : spacing / 2;
                outRect.bottom = position == total - 1 ? spacing : spacing / 2;
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        mgAdapter = new DeviceMgAdapter();
        recyclerView.setAdapter(mgAdapter);
        mgAdapter.setOnDelectListener(new DeviceMgAdapter.OnDelectListener() {
            @Override
            public void onDelectItem(DeviceMgAdapter adapter, int positon, DeviceMgBean deviceBean) {
                CustomBottomSheetDialog bottomSheetDialog = DialogHelper.getBottomSheetDialog(DeviceManagAcivity.this, getString(R.string.delect_device_text));
                bottomSheetDialog.setOnCancelClickListener(v -> bottomSheetDialog.dismiss());
                bottomSheetDialog.setOnSureClickListener(v -> {
                    bottomSheetDialog.dismiss();
                    // Confirming only queues the MAC and removes the row; the device is unbound
                    // later, when delete mode is left through the title button.
                    deleList.add(deviceBean.getMac());
                    mgAdapter.removeAt(positon);
                });
                bottomSheetDialog.show();
            }
        });

        mgAdapter.setOnItemConnectListener(new DeviceMgAdapter.onItemConnectListener() {
            @Override
            public void onReconnectItem(DeviceMgAdapter adapter, int posi, DeviceMgBean deviceBean) {
                Intent intent = new Intent(DeviceManagAcivity.this, BleConnectActivity.class);
                // BleConnectActivity receives the MAC to reconnect under the "value" extra.
                intent.putExtra("value", deviceBean.getMac());
                startActivity(intent);
            }
        });
        // Paired with removeConnectStateListener in onDestroy.
        MBleManager.getInstance().addConnectStateListener(this);
        initData();

    }

    /**
     * Copies each non-null cache entry into the list. An entry counts as connected only when its
     * MAC equals the BLE manager's current address and the link is up.
     */
    private void initData() {
        Map<String, DeviceMgBean> maps = AppConfig.getInstance().getDeviceCaches();
        Set<String> macs = maps.keySet();
        List<DeviceMgBean> datas = new ArrayList<>();
        String connMac = MBleManager.getInstance().getDeviceAddress();
        boolean isConnect = MBleManager.getInstance().isConnect();
        for (String mac : macs) {
            DeviceMgBean deviceBean = maps.get(mac);
            if(deviceBean!=null) {
                deviceBean.setConnect(deviceBean.getMac().equals(connMac) && isConnect);
                datas.add(deviceBean);
            }
        }
        // Sets the skin type before the list, so rows are bound with the right theme.
        mgAdapter.setSkyType(skinType);
        mgAdapter.setList(datas);

    }
    private void setDeleMode(boolean isDele) {
        if (tb_title != null && mgAdapter != null) {
            // The right icon shows a confirm mark in delete mode and a delete mark otherwise.
            tb_title.setRightImage(isDele ? R.mipmap.dev_confirm_icon : R.mipmap.icon_dial_delete);
            mgAdapter.setShowDelMode(isDele);
        }
    }

    /**
     * Of the BLE callbacks, only onDisConnected acts; the others leave the list unchanged.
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
    public void onNotifyFail(String notifyId) {

    }

    @Override
    public void onNotifySuccess(String notifyId) {

    }

    @Override
    public void onDisConnected() {
        // Marks AppConfig's current device as disconnected and pushes it to the adapter so its row
        // updates.
        DeviceMgBean deviceBean = AppConfig.getInstance().getCurrDeviceBean();
        deviceBean.setConnect(false);
        if (mgAdapter != null) {
            mgAdapter.setCurrConnectDevice(deviceBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String event) {
        LogUtils.e("device=====" + event);
        DeviceMgBean currDeviceBean = AppConfig.getInstance().getCurrDeviceBean();
        if (event.equals("event_refresh_device_battery")) {
            int battery = AppConfig.getInstance().getBatteryBean().getBattery();
            DeviceMgBean deviceBean = AppConfig.getInstance().getCurrDeviceBean();
            deviceBean.setDevBatty(battery);
            AppConfig.getInstance().setCurrDeviceBean(deviceBean);
        }
        // Name and MAC come from the DEVICE_INFO shared-preferences entry when present, otherwise
        // from the BLE manager.
        DeviceBean cacheDevice = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if(cacheDevice==null){
            currDeviceBean.setDevName(MBleManager.getInstance().getDeviceName());
            currDeviceBean.setMac(MBleManager.getInstance().getDeviceAddress());
        } else {
            currDeviceBean.setDevName(cacheDevice.getName());
            currDeviceBean.setMac(cacheDevice.getMac());
        }
        currDeviceBean.setConnect(MBleManager.getInstance().isConnect());
        AppConfig.getInstance().setCurrDeviceBean(currDeviceBean);
        if (mgAdapter != null) {
            mgAdapter.setCurrConnectDevice(currDeviceBean);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters both the EventBus subscription and the BLE listener, so neither calls into
        // the finished activity.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
        super.onDestroy();
    }
}
