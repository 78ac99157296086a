/*
 * Keeps a saved, bound BLE device connected for as long as a subclass screen lives. A main-looper
 * Handler drives the retries. init queues the first RECONNECT_DEVICE message, and disconnects,
 * connect failures, Bluetooth turning on, screen on/off and minute ticks queue it again. Each pass
 * in reConnectDevice either starts a scan, whose listener picks the device's address and connects
 * when the scan stops, or connects straight to the saved MAC. The DeviceBean saved under
 * "DEVICE_INFO" is shared state that is reloaded on each pass, and String EventBus events drive
 * OTA handling: querying OTA info, fetching firmware config and showing a blocking update prompt.
 */
package com.brirolor.soufit.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.BleConstants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.appstatus.AppStatusHelper;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.AliAuthUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.SoundPlayUtil;
import com.brirolor.soufit.event.SyncDataEvent;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.device.Device5610OtaActivity;
import com.brirolor.soufit.function.device.DeviceOtaActivity;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.WriteLogUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseReconnectBlueActivity extends BaseActivity implements BleStateListener, AppStatusHelper.AppStatusListener {

    /**
     * Bound to the main looper in the constructor, so every message and posted scan runs on the UI
     * thread; onDestroy clears everything queued on it.
     */
    protected Handler mHandler;
    /**
     * Message codes handled by the constructor's handler: STOP_FIND_PHONE stops the lost-phone
     * sound and CONNECT_QUERY_OTA writes the OTA info request.
     */
    protected final int STOP_FIND_PHONE = 101;
    protected final int CONNECT_QUERY_OTA=102;
    /**
     * Read from the adapter in init, then kept current by the state-change receiver; every
     * reconnect path requires it to be true.
     */
    private boolean isBtOpen = false;//蓝牙是否开启
    private boolean isBtReopen = false;//蓝牙是否重新开启

    /**
     * 表示是否开启通知，默认false，断开连接时重置为false
     */
    protected boolean isNotifyOpen = false;

    /**
     * Saved device loaded from shared preferences, possibly null; getNewAddress is only reached
     * after a non-null check on it.
     */
    private DeviceBean device;
    /**
     * Counts direct connect attempts below API 26; reConnectDevice cycles it 1, 2, then back to 0,
     * and a value of 0 means the next pass scans instead of connecting.
     */
    private int connectTimes = 0;
    /**
     * On API 26 and up only the first reconnect pass scans; later passes connect straight to the
     * saved MAC.
     */
    private boolean isFirst = true;
    /**
     * Set by the OTA_5610_SUCCESS event; shortens the post-disconnect retry delay from 10 s to 2
     * s.
     */
    private boolean isOta5610Success;
    /**
     * Set from the last matching scan record; when true, onScanStop connects to the address from
     * getNewAddress instead of the saved MAC.
     */
    private boolean is5610TypeAndDFU;
    private AlertDialog mNoticeDialog;
    private boolean isActivityFront = true;

    public static boolean isNeedSync = true;
    private final int RECONNECT_DEVICE = 100;//重连设备
    /**
     * 5000 ms, used by most queued retries; onDisConnected picks its own delays.
     */
    private final int RECONNECT_DEVICE_TIME = 5000;//重连设备间隔
    public BaseReconnectBlueActivity(){
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Reconnects only when Bluetooth is on, no scan or OTA screen is open and nothing
                // is connected; otherwise the message is dropped until the next trigger queues
                // another one.
                if (msg.what == RECONNECT_DEVICE) {
                    LogUtils.d("BaseReconnectBlueActivity--RECONNECT_DEVICE " +MBleManager.getInstance().isConnect()+"   isBtOpen: "+isBtOpen);
                    if (isBtOpen&& !ActivityCollectorUtils.isActivityExist(BleScanActivity.class)&& !ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class) && !MBleManager.getInstance().isConnect()) {
                        reConnectDevice();
                    }
                }else if (msg.what == STOP_FIND_PHONE) {
                    SoundPlayUtil.getLostPlayUtil().stop(true);
                }else if (msg.what == CONNECT_QUERY_OTA){
                    NotifyWriteUtils.getInstance().write(CommandUtils.requestOTAInfo());
                }
            }
        };
    }


    @Override
    protected void init() {
        // Must be set before the first RECONNECT_DEVICE fires 500 ms later, because both the
        // handler and reConnectDevice require it.
        isBtOpen = MBleManager.getInstance().isBluetoothEnabled();
        MBleManager.getInstance().addConnectStateListener(this);
        EventBus.getDefault().register(this);
        device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        initReceiver();
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,500);
    }
    @SuppressLint("MissingPermission")
    private void reConnectDevice() {
        // While an OTA screen is open the pass is deferred: the check is queued again every 5 s
        // rather than dropped.
        if (ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) || ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
            mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,RECONNECT_DEVICE_TIME);
            return;
        }
        // Fine location is always required; on Android 12 (S) and later BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT must also be granted. Without them the pass returns and queues no
        // further retry.
        boolean isGpsAccurNess = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isNearByDevice =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?  isGpsAccurNess && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED : isGpsAccurNess;
        if (!isNearByDevice){
            return;
        }
        // Reloaded on every pass, so a bind or unbind saved elsewhere is picked up; the pass is
        // also skipped while AppConfig reports an unbind in progress.
        device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        LogUtils.d("performUnbind: "+ AppConfig.getInstance().isPerformUnbind() + " isBluetoothEnabled: "+MBleManager.getInstance().isBluetoothEnabled());
        if (device != null&&device.isBind() && !MBleManager.getInstance().isConnect()&&isBtOpen&&!AppConfig.getInstance().isPerformUnbind()) {
            // Below API 26 a counter of 0 means scan; otherwise connect directly. Trace: pass 1 at
            // 0 scans and onScanStop raises the counter to 1; the next passes raise it to 2, then
            // 3 (reset to 0), each connecting directly; the pass after that sees 0 and scans
            // again.
            if (Build.VERSION.SDK_INT < 26) {//Build.VERSION_CODES.O
                LogUtils.e("BaseReconnectBlueActivity reConnectDevice connectTimes == "+connectTimes);
                if (connectTimes == 0 && !MBleManager.getInstance().isScanning()) {
                    MBleManager.getInstance().startScan(scanListener);
                } else {
                    // A scan still running ends in onScanStop's own connect, so no second attempt
                    // is started here.
                    if (MBleManager.getInstance().isScanning()) {
                        return;
                    }
                    connectTimes++;
                    if (connectTimes > 2) {
                        connectTimes = 0;
                    }
                    MBleManager.getInstance().connect(device.getMac());
                }
            } else {
                // Any running scan is stopped before a new scan starts or a direct connect is
                // made.
                if (MBleManager.getInstance().isScanning()) {
                    MBleManager.getInstance().stopScan();
                }
                LogUtils.e("BaseReconnectBlueActivity 设备信息："+ device.getMac());
                if (isFirst) {
                    isFirst = false;
                    MBleManager.getInstance().startScan(scanListener);
                } else {
                    MBleManager.getInstance().connect(device.getMac());
                }
            }
        }
    }

    /**
     * Reconnect scan callbacks: onDiscoverDevice only records the match and stops the scan, and
     * the connect itself is issued from onScanStop.
     */
    private final BleScanListener scanListener = new BleScanListener() {

        @Override
        public void onScanStart() {

        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult) {
            // Ignores scan results once the bound device is already connected.
            if (device != null && device.isBind() && MBleManager.getInstance().isConnect()) {
                return;
            }
            // Matches either the saved MAC or its adjusted form, both case-insensitively. The
            // isEmpty guard keeps an empty peripheral address from matching the empty string that
            // getNewAddress returns for an empty MAC.
            if (device != null && (peripheral.getAddress().equalsIgnoreCase(device.getMac()) || (!TextUtils.isEmpty(peripheral.getAddress()) && peripheral.getAddress().equalsIgnoreCase(getNewAddress())))) {
                LogUtils.d("BaseReconnectBlueActivity onDiscoverDevice："+ peripheral.getAddress());
                // True when the hex text of the raw scan record contains ":56:10". The value is
                // stored in both AppConfig flags and later decides which address onScanStop
                // connects to.
                is5610TypeAndDFU = HexUtil.toHexString(scanResult.getScanRecord().getBytes()).contains(":56:10");
                LogUtils.d("is5610Type: " + is5610TypeAndDFU);
                AppConfig.getInstance().setIs5610Type(is5610TypeAndDFU);
                AppConfig.getInstance().setIs5610TypeAndDFU(is5610TypeAndDFU);
                MBleManager.getInstance().stopScan();
            }
        }

        @Override
        public void onScanFail() {
            LogUtils.d("BaseReconnectBlueActivity onScanFail");
        }

        @Override
        public void onScanStop() {
            // A saved but unbound device never leads to a connect from a scan; a null device is
            // skipped by the check below.
            if (device != null && !device.isBind()) {
                return;
            }
            boolean isLastatyOta = ActivityCollectorUtils.getLastActivity() instanceof Device5610OtaActivity ? true : false;
            LogUtils.d("BaseReconnectBlueActivity onScanStop");
            if (device != null) {
                connectTimes++;
                // No connect is started while one is already in progress, while the scan screen is
                // open, or when the saved MAC is empty.
                if (!MBleManager.getInstance().isConnecting() && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class) && !TextUtils.isEmpty(device.getMac())) {
                    MBleManager.getInstance().connect(is5610TypeAndDFU ? getNewAddress() : device.getMac());
                }
            }
        }

        // DFU 模式下地址最后一个字节与 0x55 异或
        private String getNewAddress() {
            String address = device.getMac();
            if (TextUtils.isEmpty(address))
                return "";
            // Replaces the last two hex characters with that byte XOR 0x55. For example, a MAC
            // ending in "1A" gives 0x1A ^ 0x55 = 0x4F, so the new address ends in "4F". An empty
            // MAC returns an empty string.
            address = address.substring(0, address.length() - 2) + HexUtil.formatHexString(HexUtil.hexStringToBytes(address.substring(address.length() - 2))[0] ^ 0x55).toUpperCase();
            return address;
        }
    };
    /**
     * Queues reconnects on Bluetooth state changes, minute ticks and screen on/off; location
     * provider changes are registered but do nothing.
     */
    private final BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    final int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Turning Bluetooth off drops the link and blocks every reconnect path until
                    // STATE_ON arrives.
                    if (blueState == BluetoothAdapter.STATE_OFF) {
                        isBtOpen = false;
                        MBleManager.getInstance().disconnect();
                        return;
                    }
                    if (blueState == BluetoothAdapter.STATE_ON) {
                        isBtOpen = true;
                        isBtReopen = true;
                        // With no saved device, nothing is scanned and no reconnect is queued from
                        // here.
                        if (device == null) {
                            return;
                        }
                        // Same permission rule as reConnectDevice, with the added condition that
                        // the scan screen must not be open.
                        boolean isGpsAccurNess = ActivityCompat.checkSelfPermission(BaseReconnectBlueActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && !ActivityCollectorUtils.isActivityExist(BleScanActivity.class);
                        boolean isNearByDevice = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? isGpsAccurNess : isGpsAccurNess && ActivityCompat.checkSelfPermission(BaseReconnectBlueActivity.this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(BaseReconnectBlueActivity.this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
                        if (isNearByDevice&&!AppConfig.getInstance().isPerformUnbind()) {
                            mHandler.postDelayed(() ->{
                                MBleManager.getInstance().startScan(scanListener);
                            },1500);
                        }
                        // Removing first leaves exactly one pending reconnect, 5 s out.
                        mHandler.removeMessages(RECONNECT_DEVICE);
                        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,RECONNECT_DEVICE_TIME);
                    }
                    break;
                case Intent.ACTION_TIME_TICK: {
                    // Each minute tick queues another reconnect check 5 s later.
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,RECONNECT_DEVICE_TIME);
                    Calendar calendar = Calendar.getInstance();
                    // Minutes since midnight; for example, 00:05 gives 0*60+5 = 5.
                    int curMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_TIME_TICK curMin: " + curMin);
                    // For curMin 4 to 6 (00:04 to 00:06), while isConnectForNull() holds and the
                    // data status is IDLE, today's data is requested unless "last_step_sync" lies
                    // within 300 s of the current epoch seconds. For example, a sync 200 s ago
                    // skips the request.
                    if (curMin > 3 && curMin < 7 && isConnectForNull() && NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                        long sync_time = (long) SpUtils.getData("last_step_sync", 0L);
                        long cur_time = System.currentTimeMillis() / 1000;
                        if (cur_time - sync_time > 300) {
                            NotifyWriteUtils.getInstance().write(CommandUtils.getTodayData());
                        }
                    }
                    // Because the tick fires once a minute, this posts the sync event once a day,
                    // at 00:01.
                    if (curMin == 1) {
                        EventBus.getDefault().post(new SyncDataEvent(true, 0));
                    }
                    break;
                }
                case Intent.ACTION_SCREEN_ON: {
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_ON");
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,RECONNECT_DEVICE_TIME);
                    break;
                }
                case Intent.ACTION_SCREEN_OFF: {
                    LogUtils.i("BaseReconnectBlueActivity myReceiver: ACTION_SCREEN_OFF");
                    mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE,RECONNECT_DEVICE_TIME);
                    break;
                }

            }
        }
    };

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // From API 26 the flagged registerReceiver overload is used with RECEIVER_EXPORTED; older
        // versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(myReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityFront = false;
    }

    @Override
    public void onDisConnected() {
        LogUtils.e("onDisConnected --------- onDisConnected");
        // A dropped link clears notify and write state, so both must be set up again after
        // reconnecting.
        isNotifyOpen = false;
        NotifyWriteUtils.getInstance().restAll();
        // Any pending retry is replaced, so only one is queued.
        mHandler.removeMessages(RECONNECT_DEVICE);
        //如果是OTA升级成功，2秒后重连，否则10秒后重连
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, isOta5610Success ? 2000 : 10000);
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.e("mainActivity onConnectSuccess----");
        WriteLogUtils.initWrite("连接成功 onConnectSuccess");
        // A true result from reading the OTA notify characteristic opens the 5610 OTA screen
        // below, unless an OTA screen is already open.
        boolean openNotifyChannel = MBleManager.getInstance().readData(BleConstants.OTAServerUuid5610,BleConstants.OTANotifyUuid5610);
        if (!ActivityCollectorUtils.isActivityExist(DeviceOtaActivity.class) && !ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
            // This local variable shadows the field, so the field keeps its earlier value until
            // reConnectDevice reloads it.
            DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
            if (openNotifyChannel) {
                if (device == null) {
                    // With nothing saved, a record is built from the connected device's address
                    // and name before it is marked bound.
                    device = new DeviceBean(MBleManager.getInstance().getDeviceAddress(), MBleManager.getInstance().getDeviceName(), false);
                }
                device.setBind(true);
                SpUtils.saveJsonData("DEVICE_INFO", device);
                showActivity(Device5610OtaActivity.class, 1);
            }
        }
    }

    @Override
    public void onConnectFail() {
        LogUtils.e("mainActivity 连接失败 onConnectFail");
        WriteLogUtils.initWrite("BaseReconnectBlueActivity 连接失败 onConnectFail");
        // Retries only for a bound device, and only while the scan screen is closed.
        if (device == null || !device.isBind() || ActivityCollectorUtils.isActivityExist(BleScanActivity.class)) {
            return;
        }

        mHandler.removeMessages(RECONNECT_DEVICE);
        mHandler.sendEmptyMessageDelayed(RECONNECT_DEVICE, 5000);
    }


    @Override
    protected void onDestroy() {
        LogUtils.e("BaseReconnectBlueActivity onDestroy removeConnectGattCallback");
        // Teardown order: stop events, disconnect, detach the state listener, clear queued
        // messages so no retry runs after destroy, then unregister the receiver before
        // super.onDestroy.
        EventBus.getDefault().unregister(this);
        MBleManager.getInstance().disconnect();
        AliAuthUtils.getInstance().disconnectLp();
        MBleManager.getInstance().removeConnectStateListener(this);
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(myReceiver);
        super.onDestroy();
    }
    /**
     * EventBus handler for String commands, run on the main thread; strings that match no branch
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaStatusChange(String command) {
        if (TextUtils.equals("OTA_5610_SUCCESS", command)) {
            // Clearing the DFU flag makes onScanStop connect to the saved MAC again.
            isOta5610Success = true;
            is5610TypeAndDFU = false;
        } else if (TextUtils.equals("OTA_INFO_READY", command)) {
            // Firmware config is fetched only when the 5610 OTA screen is not already open.
            if (!ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class))
                RequestUtils.getFirmwareConfig(AppConfig.getInstance().getOtaUniqueCode());
        } else if (TextUtils.equals("OTA_HAS_NEW_VERSION", command)) {
            showOtaDlg();
        }else if (TextUtils.equals("CONNECT_QUERY_OTA", command)) {
            // Removing first collapses repeated requests into a single immediate OTA info write.
            mHandler.removeMessages(CONNECT_QUERY_OTA);
            mHandler.sendEmptyMessage(CONNECT_QUERY_OTA);
        }
    }

    /**
     * Shows a non-cancelable update prompt, at most one at a time, and only while connected.
     */
    private void showOtaDlg() {
        if (!MBleManager.getInstance().isConnect()) {
            return;
        }
        if (mNoticeDialog != null && mNoticeDialog.isShowing()) {
            return;
        }
        // The prompt is hosted on the top activity unless that is the scan screen, in which case
        // this activity hosts it.
        Activity activity = ActivityCollectorUtils.getLastActivity() instanceof BleScanActivity ? this : ActivityCollectorUtils.getLastActivity();
        if (!ActivityCollectorUtils.isActivityExist(activity.getClass())) {//栈顶界面已不存在时改用当前界面
            LogUtils.e("isActivityExist: " + String.valueOf(activity.getClass()));
            activity = this;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setInverseBackgroundForced(true);
        builder.setTitle(getString(R.string.text_check_update));
        builder.setMessage(getString(R.string.ota_can_update));
        //show_tips为1时才允许取消
        if (AppConfig.getInstance().getShow_tips() == 1)
            builder.setNegativeButton(R.string.cancenl,null);
        // If the device is connected and idle, the OTA screen opens. Otherwise the dialog is
        // dismissed and rebuilt, with a toast only during sync, so the prompt stays until an
        // update can start or the link drops.
        builder.setPositiveButton(getString(R.string.text_update), (dialog, which) -> {
            if (isConnect()&&NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                showActivity(Device5610OtaActivity.class);
            } else {
                if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.SYNCHRONIZE) {
                    ToastTool.showNormalLong(BaseReconnectBlueActivity.this,R.string.wait_sync_finish_text);
                }
                mNoticeDialog.dismiss();
                showOtaDlg();
            }
        });
        mNoticeDialog = builder.create();
        // A failed show is caught and its stack trace printed instead of crashing; the cancel
        // settings below still apply to the dialog object.
        try {
            mNoticeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mNoticeDialog.setCanceledOnTouchOutside(false);
        mNoticeDialog.setCancelable(false);
    }
}
