/*
 * Drives the device tab: it reads the saved device record and the BLE connection state to switch
 * between an unbound panel and a bound panel showing name, status, battery and a dial preview
 * list, and it routes taps on feature rows to their screens. Connection callbacks from MBleManager
 * and String or DeviceFunEvent posts on EventBus all end in setConnect, which redraws the panels
 * on the UI thread. Binding goes through permission checks that lead either to the scan screen or
 * to a QR scan whose result opens the connect screen. Unbinding clears stored data, sends an
 * unbind command or disconnects, and refreshes after a delay. A main-thread Handler ends the
 * find-device prompt on a timeout and resets the scan counter.
 */
package com.brirolor.soufit.function.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.WatchFaceBean;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.soufit.function.contact.ContactActivity;
import com.brirolor.soufit.function.device.BleConnectActivity;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.device.DevInformationActivity;
import com.brirolor.soufit.function.device.Device5610OtaActivity;
import com.brirolor.soufit.function.device.DeviceManagAcivity;
import com.brirolor.soufit.function.device.DeviceOtaActivity;
import com.brirolor.soufit.function.device.DeviceSettingActivity;
import com.brirolor.soufit.function.device.FactoryRestorationActivity;
import com.brirolor.soufit.function.device.NavigationActivity;
import com.brirolor.soufit.function.device.NotificationAppActivity;
import com.brirolor.soufit.function.device.ScanCodeActivity;
import com.brirolor.soufit.function.device.WeatherPushActivity;
import com.brirolor.soufit.function.device.bean.DeviceMgBean;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.home.activity.adapter.DialPreviewAdapter;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.DialCategoryBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.soufit.view.SaturationView;
import com.brirolor.soufit.view.dialog.ConnectStatesDialog;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Acts both as the PermissionCallback for YCPermissionRequester and as a BleStateListener; init
 * registers it with EventBus and MBleManager, and onDestroy removes both, so the pair must stay
 * balanced or callbacks reach a destroyed fragment.
 */
public class DeviceFragment extends BaseFragment implements PermissionCallback,BleStateListener {


    @BindView(R.id.tv_dev_name)
    TextView tvDevName;
    @BindView(R.id.tv_dev_status)
    TextView tvDevStatus;
    @BindView(R.id.rl_unBind)
    RelativeLayout rlUnBind;
    @BindView(R.id.rl_binding)
    RelativeLayout rlBinding;
    @BindView(R.id.tv_delete_device)
    TextView tvDeleteDevice;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_dev_count)
    TextView tv_dev_count;
    @BindView(R.id.bar_layout_v)
    View bar_layout_v;
    @BindView(R.id.other_layout)
    View other_layout;
    @BindView(R.id.tv_moreSetting)
    View tv_moreSetting;
    @BindView(R.id.home_nested_scroll)
    View itemgroupLayout;
    @BindView(R.id.dial_recyclerView)
    RecyclerView dialRecyclerView;
    @BindView(R.id.defult_load_dial_layout)
    LinearLayout defultdialLayout;
    @BindView(R.id.ll_navi)
    LinearLayout llNavi;
    @BindView(R.id.fragment_history_root_ll)
    LinearLayout deviceLl;
    /**
     * Request code shared by every startActivityForResult call to ScanCodeActivity and checked in
     * onActivityResult; changing it in one place alone would drop scan results.
     */
    private final int REQUEST_SCAN_QRCODE = 1005;
    @BindView(R.id.rl_permission_setting)
    View rl_permission_setting;

    @BindView(R.id.battery_iv)
    ImageView batteryImg;

    /**
     * Holds only the find-device popup, so the connection callbacks and the timeout handler can
     * dismiss it wherever the prompt was opened from.
     */
    private PopupWindow popupWindow;
    /**
     * Non-cancelable loading dialog shown while an unbind runs; it is dismissed by the delayed
     * block in unBindOperator or by onDisConnected, whichever comes first.
     */
    private QMUITipDialog tipDialog;
    private DialPreviewAdapter dialAdapter;

    /**
     * Handler message code for ending a find-device prompt; it must differ from 4, which the same
     * handler treats as the scan-counter reset.
     */
    private final int FIND_BRACELET_TIMEOUT = 0x3EF;
    /**
     * Guards against sending a second find command while one is active; it is set on the find tap
     * and cleared by the timeout message and by every connection callback that dismisses the
     * popup.
     */
    private boolean isFindBracelet = false;

    public DeviceFragment() {
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void init() {
        // Registration happens before setConnect so that events posted while the first refresh is
        // running are not lost.
        EventBus.getDefault().register(this);
        MBleManager.getInstance().addConnectStateListener(this);
        tipDialog = new QMUITipDialog.Builder(mActivity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.setCancelable(false);
        // The adapter must be attached before setConnect, because setConnect can call getMallData,
        // whose callback writes into dialAdapter.
        dialAdapter = new DialPreviewAdapter(R.layout.item_dial_preview);
        dialRecyclerView.setAdapter(dialAdapter);
        setConnect();
        // The result of this query is read but not stored, so the call only has an effect through
        // the request itself.
        getAICheckOff();
    }

    /**
     * AI开关查询
     */
    private void getAICheckOff() {
        // The sign is computed from all parameters already in the map, so it has to be the last
        // entry added.
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("name", getString(R.string.app_name));
        params.put("version", getAppVersion());
        params.put("brand", PhoneDeviceUtil.getDeviceBrand());
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getAiartCheckOff(params), checkOffBean -> {
            if (checkOffBean != null) {
                checkOffBean.getOpen_switch();
                checkOffBean.getBuy_switch();
            }
        }, throwable -> Log.e("getAICheckOff", "====" + throwable.toString()));
    }

    public String getAppVersion() {
        try {
            // Looks up this app's own package; on NameNotFoundException the method falls through
            // and returns an empty string, which then goes out as the version parameter.
            PackageInfo packageInfo = getContext().getApplicationContext()
                    .getPackageManager().getPackageInfo(getContext().getApplicationContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setViewEnabled(boolean enable) {
        // Feature areas follow the enable flag (saturation 1 when enabled, 0 when not), while the
        // header, device count, bind row, permission row and delete button below are always kept
        // at 1 so they stay usable without a connected device.
        SaturationView.getInstance().saturationView(enable ? 1f : 0f,
                other_layout,
                tv_moreSetting,
                itemgroupLayout);
        SaturationView.getInstance().saturationView(1,
                bar_layout_v,
                tv_dev_count,
                rlUnBind,
                rl_permission_setting,
                tvDeleteDevice);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the tab while the unbound panel shows re-reads the stored record, since
        // binding may have finished on another screen.
        if (rlUnBind.getVisibility() == View.VISIBLE) {
            rlUnBind.setClickable(true);
            setConnect();
        }
        // Battery refresh: devices that report battery get a command; others get a direct read of
        // the standard GATT Battery Service and its Battery Level characteristic.
        if (mActivity.isConnect()) {
            if (AppConfig.getInstance().getDeviceFun().isSupportBatteryReport()) {
                NotifyWriteUtils.getInstance().write(CommandUtils.requestBattery());
            } else {
                NotifyWriteUtils.getInstance().read("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb");
            }
        }
    }

    /**
     * Synchronized and posted to the UI thread because it is called from EventBus handlers, BLE
     * callbacks and delayed Handler runs as well as from lifecycle methods.
     */
    private synchronized void setConnect() {
        mActivity.runOnUiThread(() -> {
            // Device count comes from the cached device list, so it is refreshed on every redraw
            // even when the bind state is unchanged.
            tv_dev_count.setText(AppConfig.getInstance().getDeviceCaches().size() + "个");
            DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            // Three outcomes: no record or an empty MAC shows the unbound panel and blanks the
            // record; a MAC with isBind true shows the bound panel; a MAC with isBind false shows
            // the unbound panel but leaves the stored record untouched.
            if (deviceBean == null || TextUtils.isEmpty(deviceBean.getMac())) {
                //未绑定
                rlUnBind.setClickable(true);
                rlUnBind.setVisibility(View.VISIBLE);
                rlBinding.setVisibility(View.GONE);
                tvDeleteDevice.setVisibility(View.GONE);
                defultdialLayout.setVisibility(View.VISIBLE);
                dialRecyclerView.setVisibility(View.GONE);
                setViewEnabled(false);
                // A record that exists but has no MAC is rewritten with bind false and empty MAC
                // and name, so later reads find a consistent unbound record.
                if (deviceBean != null) {
                    deviceBean.setBind(false);
                    deviceBean.setMac("");
                    deviceBean.setName("");
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                }
            } else {
                if (deviceBean.isBind()) {
                    rlUnBind.setVisibility(View.GONE);
                    rlBinding.setVisibility(View.VISIBLE);
                    tvDeleteDevice.setVisibility(View.VISIBLE);
                    // The navigation row is shown only when the device's function flags include
                    // navigation push.
                    llNavi.setVisibility(AppConfig.getInstance().getDeviceFun().isNavigationPush() ? View.VISIBLE : View.GONE);
                    // A null name becomes an empty string before trim so the label never shows
                    // "null".
                    String deviceName = deviceBean.getName() == null ? "" : deviceBean.getName();
                    tvDevName.setText(String.format("%s", deviceName.trim()));
                    if (MBleManager.getInstance().isConnect()) {
                        tvDevStatus.setText(R.string.connected);
                    } else {
                        tvDevStatus.setText(R.string.not_connected);
                    }
                    // Dial previews are requested on every bound redraw; the request's callback
                    // alone decides whether the list or the default layout is visible.
                    getMallData();
                    setViewEnabled(MBleManager.getInstance().isConnect());
                    // The bound panel itself is dimmed to saturation 0 while disconnected, in
                    // addition to the feature areas handled by setViewEnabled.
                    SaturationView.getInstance().saturationView(rlBinding, MBleManager.getInstance().isConnect() ? 1f : 0f);
                } else {
                    // Unlike the no-MAC case, this branch only changes views and does not rewrite
                    // DEVICE_INFO.
                    rlUnBind.setClickable(true);
                    rlUnBind.setVisibility(View.VISIBLE);
                    rlBinding.setVisibility(View.GONE);
                    tvDeleteDevice.setVisibility(View.GONE);
                    defultdialLayout.setVisibility(View.VISIBLE);
                    dialRecyclerView.setVisibility(View.GONE);
                    setViewEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_dev_count, R.id.iv_more, R.id.rl_unBind, R.id.tv_delete_device, R.id.tv_moreSetting, R.id.ll_find_dev,
            R.id.ll_dev_message, R.id.ll_dev_contacts, R.id.rl_devInfo, R.id.tv_view_dial, R.id.rl_ota_upgrade, R.id.rl_restore_factory,
            R.id.ll_push_weather, R.id.rl_permission_setting, R.id.ll_navi
    })
    public void onClick(View view) {
        // Many rows require a connection or an idle device before opening their screen; rows
        // without a check (messages, weather, device list, more menu) open regardless of
        // connection.
        switch (view.getId()) {
            case R.id.ll_dev_message:
                showActivity(NotificationAppActivity.class);
                break;
            case R.id.ll_navi:
                // Navigation needs both a connection and fine location permission; without the
                // permission a dialog explains why, and only confirming it starts request 1003,
                // whose grant opens NavigationActivity in onRequestPermissionsResult.
                if (!isBleConnect()) return;
                boolean permission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                if (!permission) {
                    String msg = getString(R.string.permission_no_location_msg);
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                            .setTitle(getString(R.string.permission_not_obtained))
                            .setMessage(msg)
                            .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                            .addAction(getString(R.string.text_confirm), (dialog1, index) -> {
                                dialog1.dismiss();
                                // The permission banner is created once and reused;
                                // onRequestPermissionsResult dismisses it when the system answer
                                // arrives.
                                if (cusPermissionPop == null) {
                                    cusPermissionPop = new CusPermissionPop(getContext());
                                }
                                cusPermissionPop.showAtLocation(statusBarView, Gravity.TOP, 0, 0);
                                cusPermissionPop.setContent(getString(R.string.permission_loaction_tip));
                                List<String> permissionList = new ArrayList<>();
                                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1003);
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    showActivity(NavigationActivity.class);
                }
                break;
            case R.id.ll_find_dev:
                // Both the idle check and the flag are needed: the flag stops a second tap from
                // restarting the 15-second timeout and sending another find command while the
                // popup is up.
                if (BleUtils.isDeviceIdle() && !isFindBracelet) {
                    isFindBracelet = true;
                    // Any pending timeout is removed first so exactly one timeout message is
                    // queued, and it fires 15000 ms after this tap.
                    handler.removeMessages(FIND_BRACELET_TIMEOUT);
                    handler.sendEmptyMessageDelayed(FIND_BRACELET_TIMEOUT, 15000);
                    NotifyWriteUtils.getInstance().write(CommandUtils.findWatch());
                    showFind();
                }
                break;
            case R.id.ll_dev_contacts:
                if (isBleConnect()) {
                    showActivity(ContactActivity.class);
                }
                break;
            case R.id.ll_push_weather:
                showActivity(WeatherPushActivity.class);
                break;
            case R.id.iv_more:
                setMoreDialog();
                break;
            case R.id.tv_dev_count:
                showActivity(DeviceManagAcivity.class);
                break;
            case R.id.rl_unBind:
                LogUtils.e("scanBle  ---------" + BleScanActivity.BLE_SCAN_TIMES);
                // Passing false makes checkScanPermission open the scan screen directly once
                // permissions are granted, instead of going through startSearch.
                checkScanPermission(false);
                break;
            case R.id.tv_delete_device:
                // Unbinding is refused while a data transfer is in progress, since the unbind
                // clears stored data and may disconnect mid-sync.
                if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE) {
                    ToastTool.showNormalShort(MyApp.getApplication(), R.string.device_synchronous_text);
                    return;
                }
                CustomBottomSheetDialog bottomSheetDialog = DialogHelper.getBottomSheetDialog(getContext(), getString(R.string.unbind_device_text));
                bottomSheetDialog.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });
                bottomSheetDialog.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loading dialog is shown before unBindOperator starts so it covers
                        // the 3-second delay the unbind waits before refreshing.
                        tipDialog.show();
                        unBindOperator();
                        bottomSheetDialog.dismiss();
                        AppConfig.getInstance().setPerformUnbind(true);
                    }
                });
                bottomSheetDialog.show();
                break;
            case R.id.tv_moreSetting:
                if (isBleConnect()) {
                    showActivity(DeviceSettingActivity.class);
                }
                break;
            case R.id.rl_devInfo:
                if (isBleConnect()) {
                    showActivity(DevInformationActivity.class);
                }
                break;
            case R.id.tv_view_dial:
                if (BleUtils.isDeviceIdle()) {
                    showActivity(DialActivity.class);
                }
                break;
            case R.id.rl_ota_upgrade:
                // With a connected device flagged as 5610 DFU the plain OTA screen opens without
                // the idle check; otherwise an idle device is required and the OTA flag picks
                // which OTA screen opens.
                boolean isIs5610TypeAndDFU = mActivity.isConnect() && AppConfig.getInstance().isIs5610TypeAndDFU();
                if (isIs5610TypeAndDFU) {
                    showActivity(DeviceOtaActivity.class);
                } else {
                    if (BleUtils.isDeviceIdle())
                        showActivity(AppConfig.getInstance().getDeviceFun().isOTA() ? Device5610OtaActivity.class : DeviceOtaActivity.class);
                }
                break;
            case R.id.rl_restore_factory:
                if (BleUtils.isDeviceIdle())
                    showActivity(FactoryRestorationActivity.class);
                break;
            //打开权限设置说明网页
            case R.id.rl_permission_setting:
                // Opens an in-app web page of keep-alive instructions, passing the system language
                // and the app's system code as query parameters.
                mActivity.showActivityForWebView(getString(R.string.keep_alive_title), "https://app.example/web/runset/index?lang=" + PhoneDeviceUtil.getSystemLanguage() + "&sys_code=" + Utils.getSysCode());
                break;
        }
    }


    /**
     * Finds the bonded device with the given address (the last match if several) and calls the
     * hidden BluetoothDevice.removeBond through reflection; it returns that call's result, false
     * if reflection throws, and true when nothing is bonded or no address matches.
     */
    private boolean removeBond(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonds = adapter.getBondedDevices();
        if (bonds.size() > 0) {
            BluetoothDevice device = null;
            for (BluetoothDevice bond : bonds) {
                if (bond.getAddress().equals(mac)) {
                    device = bond;
                }
            }

            if (device != null) {
                try {
                    Method createBond = device.getClass().getMethod("removeBond");
                    return (Boolean) createBond.invoke(device);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }

    private void startSearch(boolean isCheck) {
        // Only a caller passing false is stopped while a connection is in progress; with true the
        // method goes on and cancels the pending connection below.
        if (!isCheck) {
            if (MBleManager.getInstance().isConnecting()) {
                ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                return;
            }
        }
        // Before opening the scan screen any running scan is stopped and any half-made connection
        // dropped, so the scan screen starts from an idle manager; a connected device only gets a
        // toast.
        if (!MBleManager.getInstance().isConnect()) {
            if (MBleManager.getInstance().isScanning()) {
                MBleManager.getInstance().stopScan();
            }
            if (MBleManager.getInstance().isConnecting()) {
                MBleManager.getInstance().disconnect();
            }
            showActivity(BleScanActivity.class);
        } else {
            ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
        }
    }


    private void unBindOperator() {
        // Today's device data for the logged-in user is deleted using today's date in the
        // yyyy_MM_dd format, so records from earlier days are kept.
        DataManagerFactory.getInstance().clearTodayDeviceData(AppConfig.getInstance().getLoginInfo().getUid(), DateUtil.yyyy_MM_dd.format(new Date()));
        SpUtils.clearShareData("last_heart_rate");
        SpUtils.clearShareData("last_blood_pressure");
        SpUtils.clearShareData("last_blood_oxygen");
        SpUtils.clearShareData("last_uric_acid");
        SpUtils.clearShareData("last_glucose_data");
        SpUtils.clearShareData("last_blood_fat");
        //清空健康默认卡片排序
        SpUtils.clearShareData("home_new_card_order");
        // A missing record is replaced by a fresh one so that an unbound record is always written
        // back; the bind code is cleared here as well, which setConnect's own reset does not do.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean == null) deviceBean = new DeviceBean();
        if (deviceBean != null) {
            deviceBean.setBind(false);
            deviceBean.setBindCode("");
            deviceBean.setMac("");
            deviceBean.setName("");
        }
        SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
        LogUtils.w("isConnect: " + MBleManager.getInstance().isConnect());
        // A connected device is told to unbind itself; a device that is not connected just has any
        // pending connection dropped.
        if (MBleManager.getInstance().isConnect()) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendUnbindDevice());
        } else {
            MBleManager.getInstance().disconnect();
        }

        // Both the stored classic Bluetooth address and the current BLE address are unbonded,
        // since they can differ; removeBond's results are ignored.
        String btMac = (String) SpUtils.getData("key_bt_mac", "");
        String deviceMac = MBleManager.getInstance().getDeviceAddress();
        LogUtils.d("btMac: " + btMac);
        removeBond(btMac);
        removeBond(deviceMac);

        // Reads the BLE address before the delayed disconnect below, while the manager still holds
        // it.
        AppConfig.getInstance().unBindDevice(deviceMac);
        // The 3000 ms delay gives the unbind command time to be sent before the forced disconnect;
        // the delayed block then notifies other screens, redraws this tab and closes the loading
        // dialog.
        handler.postDelayed(() -> {
            ToastTool.showNormalLong(mActivity, getString(R.string.text_unbind_bluetooth_3));
            MBleManager.getInstance().disconnect();
            EventBus.getDefault().post("event_unbind_device");
            EventBus.getDefault().post("event_clear_data");
            setConnect();
            tipDialog.dismiss();
        }, 3000);
        AppConfig.getInstance().setPerformUnbind(true);
    }

    private void showFind() {
        // Every call builds a new popup and dims the activity background to 0.5; the dismiss
        // listener restores full alpha however the popup closes.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_find_device, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        Utils.backgroundAlpha(0.5f, mActivity);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });
        TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
        // Cancel sends the timeout message at once instead of waiting for the 15 seconds, so the
        // handler clears the flag and sends the stop-find command.
        cancelBtn.setOnClickListener(v -> {
            popupWindow.dismiss();
            handler.removeMessages(FIND_BRACELET_TIMEOUT);
            handler.sendEmptyMessage(FIND_BRACELET_TIMEOUT);
        });
        popupWindow.showAtLocation(deviceLl, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that carries data is handled; cancelled or empty returns are
        // ignored without a message.
        if (requestCode == REQUEST_SCAN_QRCODE && Activity.RESULT_OK == resultCode && data != null) {
            // 处理扫码结果
            String result = data.getStringExtra("scanResult");
            if (TextUtils.isEmpty(result)) {
                ToastTool.showNormalLong(mActivity, getString(R.string.text_qrcode_cannot_recognize));
            } else {
                String deviceMac = null;
                // Two accepted formats: a string starting with "LE" longer than 20 characters
                // yields characters 3 to 19, and a string containing "?para=" yields everything
                // after it; for example "LE:AA:BB:CC:DD:EE:FF" (20 characters) fails the length
                // test, while the same with one more trailing character yields
                // "AA:BB:CC:DD:EE:FF".
                if (result.startsWith("LE") && result.length() > 20) {
                    deviceMac = result.substring(3, 20);
                } else if (result.contains("?para=")) {
                    int indexOf = result.indexOf("?para=");
                    deviceMac = result.substring(indexOf + 6);
                }
                LogUtils.e("deviceMac: " + deviceMac);
                // A MAC in colon form is 17 characters, so anything else (for example a "?para="
                // value with extra query text) is rejected as a wrong code.
                if (TextUtils.isEmpty(deviceMac) || deviceMac.length() != 17) {
                    ToastTool.showNormalLong(mActivity, getString(R.string.text_wrong_qrcode));
                } else {
                    // The scanned address is kept in scanMac for the scan listener and handed to
                    // the connect screen under the "value" extra.
                    scanMac = deviceMac;
                    Intent intent = new Intent(getActivity(), BleConnectActivity.class);
                    intent.putExtra("value", deviceMac);
                    startActivity(intent);
                }
            }
        }
    }

    private String scanMac;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDeviceFunction(DeviceFunEvent event) {
        // Device function flags changed, so the panels are redrawn, for example to show or hide
        // the navigation row.
        setConnect();
    }


    @Override
    public void onStartConnect() {
        // A new connection attempt ends any find-device prompt, which would otherwise stay open
        // with its flag set until the timeout.
        isFindBracelet = false;
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onConnectSuccess() {
        isFindBracelet = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onConnectFail() {

    }

    @Override
    public void onDisConnected() {
        isFindBracelet = false;
        // Closes every dialog this fragment may have open, redraws to the disconnected state and
        // marks the current device bean as not connected.
        if (connectStatesDialog != null && connectStatesDialog.isShowing()) {
            connectStatesDialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        setConnect();
        // Reads, changes and writes back the current device bean so other screens see the connect
        // flag as false.
        DeviceMgBean deviceMgBean = AppConfig.getInstance().getCurrDeviceBean();
        deviceMgBean.setConnect(false);
        AppConfig.getInstance().setCurrDeviceBean(deviceMgBean);
    }

    @Override
    public void onNotifyFail(String data) {
    }

    @Override
    public void onNotifySuccess(String data) {
        // Any successful notify ends the find prompt, so the popup closes as soon as the device
        // reacts.
        isFindBracelet = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    private ConnectStatesDialog connectStatesDialog;

    /**
     * The only place connectStatesDialog is created; until it runs, onDisConnected finds it null
     * and skips it.
     */
    private void initConnectStatesDialog() {
        connectStatesDialog = new ConnectStatesDialog(mActivity);
    }

    /**
     * Receives every String posted on EventBus on the main thread; specific messages trigger extra
     * work, but every message goes on to rebuild the current device bean and schedule a redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String message) {
        // Ends the find prompt from outside by sending the timeout message immediately.
        if ("event_stop_finddev".equals(message)) {
            handler.sendEmptyMessage(FIND_BRACELET_TIMEOUT);
        }
        DeviceMgBean deviceMgBean = AppConfig.getInstance().getCurrDeviceBean();
        // On a bind-success message only the bean refresh below runs; a battery message updates
        // the icon and copies the battery level into the bean, and a device-info message reloads
        // dial previews.
        if (!"event_device_bind_success".equals(message)) {
            if (message.equals("event_refresh_device_battery")) {
                //刷新电量
                setDeviceBattery();
                deviceMgBean.setDevBatty(AppConfig.getInstance().getBatteryBean().getBattery());
            } else if (message.equals("event_device_info")) {
                getMallData();
            }
        }
        // Without a stored record the name and address are taken from the live BLE manager and the
        // new record is treated as bound; it is used only to fill the bean and is not saved.
        DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        if (deviceBean == null) {
            deviceBean = new DeviceBean();
            deviceBean.setName(MBleManager.getInstance().getDeviceName());
            deviceBean.setMac(MBleManager.getInstance().getDeviceAddress());
            deviceBean.setBind(true);
            if (deviceBean.getMac() == null || !deviceBean.getMac().equals(MBleManager.getInstance().getDeviceAddress())) {
                deviceBean.setUpdate(false);
            }
        }
        // The bean takes name and MAC from the record and connection, type and platform from live
        // state, so it can mix stored and current values.
        deviceMgBean.setDevName(deviceBean.getName());
        deviceMgBean.setMac(deviceBean.getMac());
        deviceMgBean.setConnect(MBleManager.getInstance().isConnect());
        deviceMgBean.setDevtype(MBleManager.getInstance().getDeviceType());
        deviceMgBean.setPlatform(AppConfig.getInstance().getDeviceFun().getPlatform());
        AppConfig.getInstance().setCurrDeviceBean(deviceMgBean);
        // 延时刷新页面
        handler.postDelayed(() -> setConnect(), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations from init; a missing removal would leave callbacks pointing
        // at views of a destroyed fragment.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().removeConnectStateListener(this);
    }

    private void setMoreDialog() {
        View contentV = LayoutInflater.from(mActivity).inflate(R.layout.dialog_more_controls, null);
        PopupWindow window = new PopupWindow(contentV, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is dimmed as the popup is built; the dismiss listener restores it on any
        // close, including outside taps.
        Utils.backgroundAlpha(0.5f, mActivity);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, mActivity);
            }
        });
        TextView tv_add = (TextView) contentV.findViewById(R.id.tv_all_data);
        TextView tv_scan = (TextView) contentV.findViewById(R.id.tv_two);
        tv_add.setText(getString(R.string.add_device));
        tv_scan.setText(getString(R.string.text_scan_qr));
        tv_add.setOnClickListener(view -> {
            window.dismiss();
            // Passing true sends the add path through startSearch, which also cancels a pending
            // connection before opening the scan screen.
            checkScanPermission(true);
        });
        tv_scan.setOnClickListener(view -> {
            // The perform-unbind flag is cleared before the checks below, so it is false even when
            // scanning is then refused.
            AppConfig.getInstance().setPerformUnbind(false);
            window.dismiss();
            if (MBleManager.getInstance().isConnect()) {
                ToastTool.showNormalShort(mActivity, R.string.text_bracelet_connect);
                return;
            }

            // Scanning a QR code is pointless without Bluetooth, since the result is used to
            // connect; the method stops here with a toast.
            if (!MBleManager.getInstance().isBluetoothEnabled()) {
                ToastTool.showNormalShort(mActivity, getString(R.string.text_enable_ble));
                return;
            }

            String msg = getString(R.string.permission_no_scan_connect);
            // Camera and fine location are always required; on Android 12 and later Bluetooth scan
            // and connect permissions are also required, and all must be granted for isGrant to be
            // true.
            boolean isGrant = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            //优选再判断Android12地权限，Android12需要蓝牙搜索和蓝牙连接权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                msg = getString(R.string.permission_no_scan_connect12);
                isGrant = isGrant
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            }

            // Granted: open the QR scanner at once; otherwise show the banner and ask for the same
            // list with code 11002, whose grant opens the scanner from onRequestPermissionsResult.
            if (isGrant) {
                AppConfig.getInstance().setPerformUnbind(false);
                startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
            } else {
                if (cusPermissionPop == null) {
                    cusPermissionPop = new CusPermissionPop(getContext());
                }
                cusPermissionPop.showAtLocation(statusBarView, Gravity.TOP, 0, 0);
                String content = getString(R.string.permission_camera_location_tip);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    content = getString(R.string.permission_camera_location_connect_tip);
                }
                cusPermissionPop.setContent(content);
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                    permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 11002);
            }
        });
        // Anchored under the more icon, aligned to its end edge.
        window.showAsDropDown(ivMore, 0, 0, Gravity.END);
    }

    /**
     * Bound to the main looper so handleMessage can touch views and popups whatever thread sent
     * the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 扫描过于频繁的限制到期后重置计数
            if (msg.what == 4) {
                // Message 4 is only sent by checkScanPermission's throttle branch, so the counter
                // returns to 0 about 15 seconds after the too-frequent toast.
                BleScanActivity.BLE_SCAN_TIMES = 0;
            } else if (msg.what == FIND_BRACELET_TIMEOUT) {
                // Clears the flag, closes the prompt if open and tells the watch to stop; it runs
                // both on the 15-second timeout and on immediate sends from cancel or the stop
                // event.
                isFindBracelet = false;
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
                NotifyWriteUtils.getInstance().write(CommandUtils.stopFindWatch());
            }
        }
    };

    /**
     * Auto-connect for a scanned QR address: a matching discovery stops the scan, and the
     * resulting stop callback connects to scanMac.
     */
    private final BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult result) {
            // Addresses are compared ignoring case because scanned text may use a different letter
            // case than the peripheral reports.
            if (scanMac != null && peripheral.getAddress().equalsIgnoreCase(scanMac)) {
                MBleManager.getInstance().stopScan();
            }
        }

        @Override
        public void onScanStop() {
            // Any scan stop with a known scanMac leads to a connect, including stops that were not
            // caused by a match.
            if (scanMac != null) {
                MBleManager.getInstance().connect(scanMac);
            }
        }

        @Override
        public void onScanFail() {
        }

        @Override
        public void onScanStart() {
        }
    };

    private CusPermissionPop cusPermissionPop;

    /**
     * Location is always needed for BLE scanning here; Android 12 and later also need scan and
     * connect permissions, and isGrant is true only when all are granted.
     */
    private void checkScanPermission(boolean isCheck) {
        boolean isGrant = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        //优选再判断Android12地权限，Android12需要蓝牙搜索和蓝牙连接权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isGrant = isGrant
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        // When BleScanActivity has counted 4 scans the request is refused with a toast; otherwise
        // missing permissions are requested with code 1001 and granted ones lead straight to
        // scanning.
        if (BleScanActivity.BLE_SCAN_TIMES != 4) {
            if (!isGrant) {
                String msg = getString(R.string.permission_no_location_msg);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    msg = getString(R.string.dialog_msg_permission_ble_android12);
                }
                if (cusPermissionPop == null) {
                    cusPermissionPop = new CusPermissionPop(getContext());
                }
                cusPermissionPop.showAtLocation(statusBarView, Gravity.TOP, 0, 0);
                String content = getString(R.string.permission_loaction_tip);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    content = getString(R.string.permission_location_scan_connnect_tip);
                }
                cusPermissionPop.setContent(content);
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
                    permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
                }
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 1001);
            } else {
                // true (add-device menu) goes through startSearch; false (unbound panel tap) does
                // the same stop-scan and disconnect steps inline but does nothing at all when
                // already connected.
                if (isCheck) {
                    startSearch(true);
                } else {
                    if (!MBleManager.getInstance().isConnect()) {
                        if (MBleManager.getInstance().isScanning()) {
                            MBleManager.getInstance().stopScan();
                        }
                        if (MBleManager.getInstance().isConnecting()) {
                            MBleManager.getInstance().disconnect();
                        }
                        showActivity(BleScanActivity.class);
                    }
                }
            }
        } else {
            ToastTool.showNormalLong(mActivity, getString(R.string.scan_too_frequently_20));
            // In this branch BLE_SCAN_TIMES is 4, so the delayed message has what 4 and the
            // handler resets the counter 15000 ms later.
            handler.sendEmptyMessageDelayed(BleScanActivity.BLE_SCAN_TIMES, 15 * 1000);
        }
    }

    /**
     * Builds the camera request with the same tip text for the first and repeat prompts, and
     * passes it to the YCPermissionRequester flow, which reports back through the callbacks below.
     */
    private void requestCameraPermission() {
        RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo();
        requestPermissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        requestPermissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        String tip = getString(R.string.take_photo_message);
        requestPermissionInfo.setPermissionMessage(tip);
        requestPermissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        requestPermissionInfo.setPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionMessage(tip);
        requestPermissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        requestPermissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(requestPermissionInfo);
    }

    private void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        // The requester is created once with the first info passed in; later calls reuse it and
        // keep that first info.
        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        }
        ycPermissionRequester.requestPermission(this, this);
    }

    private YCPermissionRequester ycPermissionRequester = null;

    @Override
    public void onGetAllPermission() {
        // Reached when the requester reports every permission granted; it opens the QR scanner
        // with the shared request code.
        startActivityForResult(new Intent(mActivity, ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // A repeat prompt is only run when the stored info has a non-empty again message, checking
        // whether the denied permissions were set to never ask again.
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage())) {
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, list);
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }
        // An empty grantResults array (interrupted request) counts as not granted.
        boolean isGrantAllPermission = grantResults.length > 0;
        // A single denied entry is enough: for example {GRANTED, DENIED} sets the flag false and
        // stops the loop.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGrantAllPermission = false;
                break;
            }
        }
        // Request codes: 1001 scan permissions, 1002 camera for taking photos, 11002 QR scan, 1003
        // navigation location; denials of the first three offer the settings dialog, and a 1003
        // denial is ignored.
        if (requestCode == 1001) {
            if (isGrantAllPermission) {
                startSearch(true);
            } else {
                String msg = getString(R.string.permission_no_location_msg);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    msg = getString(R.string.dialog_msg_permission_ble_android12);
                }
                showQMUIDialog(msg);
            }
        } else if (requestCode == 1002) {
            if (isGrantAllPermission) {
                showActivity(BaseCameraTakePhotoActivity.class);
            } else {
                showQMUIDialog(getString(R.string.take_photo_message2));
            }
        } else if (requestCode == 11002) {
            if (isGrantAllPermission) {
                startActivityForResult(new Intent(getContext(), ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
            } else {
                String tips = getString(R.string.permission_camera_location_tip);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    tips = getString(R.string.permission_camera_location_connect_tip);
                }
                showQMUIDialog(tips);
            }
        } else if (requestCode == 1003) {
            if (isGrantAllPermission)
                showActivity(NavigationActivity.class);
        }
    }

    /**
     * Non-cancelable dialog whose confirm action opens the app's system settings page so the user
     * can grant what was denied.
     */
    private void showQMUIDialog(String msg) {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                .setTitle(R.string.hint_text)
                .setMessage(msg)
                .addAction(getString(R.string.cancenl), (dialog1, index) -> dialog1.dismiss())
                .addAction(getString(R.string.go_set), (dialog1, index) -> {
                    dialog1.dismiss();
                    Utils.goAppSettingPage(mActivity);
                })
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setDeviceBattery() {
        // Skipped entirely while the battery icon is hidden, or when device functions or the
        // battery value are not yet known.
        if (batteryImg.getVisibility() == View.VISIBLE) {
            if (AppConfig.getInstance().getDeviceFun() == null) return;
            if (AppConfig.getInstance().getBatteryBean() == null) return;
            final int battery = AppConfig.getInstance().getBatteryBean().getBattery();
            // Devices of type 2 on platform 0, 1 or 2 use a four-step icon set; all other devices
            // use a six-step set.
            if (MBleManager.getInstance().getDeviceType() == 2) {
                int platform = AppConfig.getInstance().getDeviceFun().getPlatform();
                if (platform == 0
                        || platform == 1
                        || platform == 2) {
                    // Four-step thresholds: 100 is full, 66 to 99 three bars, 33 to 65 two, below
                    // 33 one; for example 66 shows three bars and 65 shows two.
                    if (battery == 100) {//电量满格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_4 : R.mipmap.icon_2502_device_battery_4_light);
                    } else if (battery >= 66) {//电量为三格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_3 : R.mipmap.icon_2502_device_battery_3_light);
                    } else if (battery >= 33) {//电量为两格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_2 : R.mipmap.icon_2502_device_battery_2_light);
                    } else {//电量为1格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_2502_device_battery_1 : R.mipmap.icon_2502_device_battery_1_light);
                    }
                } else {
                    // Six-step thresholds use strict greater-than: 85 and up full, 70 to 84 five,
                    // 50 to 69 four, 30 to 49 three, 10 to 29 two, 9 and below one; for example 70
                    // shows five and 69 shows four.
                    if (battery > 84) {//电量满格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                    } else if (battery > 69) {//电量为五格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                    } else if (battery > 49) {//电量为四格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                    } else if (battery > 29) {//电量为三格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                    } else if (battery > 9) {//电量为两格
                        batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                    } else  //电量为一格
                        batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
                }
            } else {
                // Same six-step thresholds as above for devices that are not type 2; the lowest
                // step uses one icon for both skin types.
                if (battery > 84) {//电量满格
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_6 : R.mipmap.icon_device_battery_6_light);
                } else if (battery > 69) {//电量为五格
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light);
                } else if (battery > 49) {//电量为四格
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_4 : R.mipmap.icon_device_battery_4_light);
                } else if (battery > 29) {//电量为三格
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_3 : R.mipmap.icon_device_battery_3_light);
                } else if (battery > 9) {//电量为两格
                    batteryImg.setImageResource(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_2 : R.mipmap.icon_device_battery_2_light);
                } else //电量为一格
                    batteryImg.setImageResource(R.mipmap.icon_device_battery_1);
            }
        }
    }

    /**
     * Builds a dial-category query from the connected device's traits and fills the preview list
     * with the first category that has dials.
     */
    private void getMallData() {
        WatchFaceBean watchFaceBean = SpUtils.getShareData("watch_face_setting", WatchFaceBean.class);
        Map<String, String> params = Constants.getPubQueryMap();
        // Type 1 devices take feature, resolution and screen shape from HryDeviceInfo, with the
        // feature string chosen by temperature support; other devices send their feature bytes as
        // hex plus values from the device function flags.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            params.put("feature", HryDeviceInfo.getInstance().isShowTemperature() ? "3F" : "1F");
            params.put("format_id", "2");
            params.put("rid", String.valueOf(HryDeviceInfo.getInstance().getDeviceResolutionRatio()));
            params.put("shape", String.valueOf(HryDeviceInfo.getInstance().getDeviceScreenShape()));
        } else {
            String pName = HexUtil.toHexString(BleUtils.getDeviceFeature());
            params.put("feature", pName);
            params.put("rid", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceResolutionRatio()));
            params.put("shape", String.valueOf(AppConfig.getInstance().getDeviceFun().getDeviceShape()));
            // Platform 9 sends format_id 7 and no platform parameter; every other platform sends
            // its platform number instead.
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 9) {
                params.put("format_id", "7");
            } else {
                params.put("platform", String.valueOf(AppConfig.getInstance().getDeviceFun().getPlatform()));
            }
        }
        int codeFormat = AppConfig.getInstance().getDeviceFun().getCodeFormat();
        // A code format of 8 or more overrides any format_id set above, for example format 9
        // replaces the "2" or "7".
        if (codeFormat >= 8) {
            params.put("format_id", String.valueOf(codeFormat));
        }
        params.put("bundle_id", "21");
        params.put("is_payment", "0");
        // Without saved watch face settings the size limit defaults to 51200.
        params.put("binsize", String.valueOf(watchFaceBean == null ? 51200L : watchFaceBean.getDefaultDialSize()));
        params.put("limit", "3");
        // Signing must come after every parameter, since the sign is computed over the map's
        // current contents.
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getCategoryDial(params), dialCategoryBeen -> {
            // Old previews are cleared before filling, so an empty or null response leaves the
            // list empty and the default layout shows.
            dialAdapter.getData().clear();
            LogUtils.i("dialList---->" + JsonUtils.toJson(dialCategoryBeen));
            if (dialCategoryBeen != null && dialCategoryBeen.size() > 0) {
                // Only the first category with a non-empty dial list is used; for categories
                // [empty, A with 3 dials, B] the list shows A's dials and B is ignored.
                for (DialCategoryBean categoryBean : dialCategoryBeen) {
                    if (categoryBean.getDialList() != null && categoryBean.getDialList().size() > 0) {
                        dialAdapter.setList(categoryBean.getDialList());
                        break;
                    }
                }
            }
            // Visibility follows the adapter's contents after filling, so the list and the default
            // placeholder are never shown together.
            boolean isDialList = dialAdapter.getData().size() > 0;
            dialRecyclerView.setVisibility(isDialList ? View.VISIBLE : View.GONE);
            defultdialLayout.setVisibility(isDialList ? View.GONE : View.VISIBLE);
        }, throwable -> LogUtils.i("dialList---->" + throwable));
    }
}
