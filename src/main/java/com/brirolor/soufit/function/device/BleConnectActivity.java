/*
 * Drives one connect-and-bind attempt to a Bluetooth LE peripheral and shows it as a connecting,
 * failed or bound screen. In init it either reuses a peripheral handed over through
 * SingletonHolder, or, when an intent "value" is given, scans for a device whose address is
 * contained in that MAC and connects once it appears. Connection callbacks arrive through the
 * BleStateListener methods. Binding success arrives as an EventBus string, which saves the device
 * under "DEVICE_INFO" and shows the success screen. The shared connectState field decides what the
 * bottom button does, and a Bluetooth-off broadcast or the scan timeout falls back to the failure
 * screen.
 */
package com.brirolor.soufit.function.device;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.aider.PushAiderHelper;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.bean.BluetoothPeripheralAndScan;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SingletonHolder;
import com.brirolor.soufit.utils.Utils;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleConnectActivity extends BaseActivity implements BleStateListener{

    private static final String TAG = "BleConnectActivity:";

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.connect_anim_view)
    LottieAnimationView connect_anim_view;
    @BindView(R.id.tv_bleName)
    TextView tvBleName;
    @BindView(R.id.tv_connect_status)
    TextView tv_connect_status;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.iv_connect_status)
    ImageView iv_connect_status;
    @BindView(R.id.tv_connect_status_des)
    TextView tv_connect_status_des;

    /**
     * These three codes are only compared with connectState, so all that matters is that they
     * differ.
     */
    private final int CONNECTING = 1003;
    private final int CONNECT_SUCCESS = 1004;
    private final int CONNECT_FAIL = 1005;
    /**
     * Starts as CONNECTING, so a tap on tv_sure before any callback disconnects and closes the
     * page.
     */
    private int connectState = CONNECTING;

    private BluetoothPeripheralAndScan deviceAndScan;
    private boolean is5610Type;

    /**
     * Being static, the count keeps growing across instances of this activity for the life of the
     * process; it is only logged.
     */
    private static int BLE_SCAN_TIMES;

    /**
     * Holds the uppercased target address. When it is empty, the scan listener reports failure on
     * the first discovered device.
     */
    private String bleMac = "";

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // What 1 is the 15-second scan timeout queued by startScanBle. If no matching device
            // cleared it first, scanning stops and the failure screen is shown.
            if (msg.what == 1) {
                MBleManager.getInstance().stopScan();
                onConnectFail();
            }
        }
    };

    // 扫描到目标mac的设备后 停止扫描并开始连接
    private final BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onScanStart() {
            LogUtils.e(TAG + "onScanStart ------- onScanStart");
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 15*1000);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDiscoverDevice(BluetoothPeripheral scannedPeripheral, ScanResult scanResult) {
            String mac = scannedPeripheral.getAddress();
            if (TextUtils.isEmpty(bleMac)) {
                MBleManager.getInstance().stopScan();
                mHandler.removeMessages(0);
                mHandler.removeCallbacksAndMessages(null);
                // runOnUiThread makes the view changes run on the UI thread, whichever thread
                // delivers this callback.
                runOnUiThread(() -> onConnectFail());
                return;
            }
            if (bleMac.contains(mac)) {
                MBleManager.getInstance().stopScan();
                mHandler.removeMessages(0);
                mHandler.removeCallbacksAndMessages(null);
                deviceAndScan = new BluetoothPeripheralAndScan(scannedPeripheral, scanResult);
                AppConfig.getInstance().setPerformUnbind(false);
                SingletonHolder.getInstance().setObject(deviceAndScan);
                // The raw advertising record is rendered as hex text and searched for ":56:10".
                // The result is stored in AppConfig as both the type flag and the DFU flag.
                String record = HexUtil.toHexString(deviceAndScan.getScanResult().getScanRecord().getBytes());

                is5610Type = record.contains(":56:10");
                AppConfig.getInstance().setIs5610Type(is5610Type);
                AppConfig.getInstance().setIs5610TypeAndDFU(is5610Type);
                AppConfig.getInstance().setOtaUniqueCode("");
                // Posting defers startConnect until this callback returns. Because deviceAndScan
                // is now set, startConnect connects directly instead of scanning again.
                mHandler.post(() -> startConnect());
            }
        }

        @Override
        public void onScanFail() {
            LogUtils.e(TAG + "onScanFail ------- onScanFail");
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeMessages(0);
            onConnectFail();
        }

        @Override
        public void onScanStop() {
            // Stopping the scan clears all pending handler work, including the timeout and any
            // delayed scan start.
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ble_connect;
    }

    @Override
    protected void init() {

        View decorView = getWindow().getDecorView();

        //浅色状态栏，布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }

        // EventBus and the Bluetooth state receiver are registered here and released as pairs in
        // onDestroy.
        EventBus.getDefault().register(this);
        initReceiver();

        tb_title.setTitle(R.string.bandle_device_text, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);

        // Registers for connect callbacks until onDestroy.
        MBleManager.getInstance().addConnectStateListener(BleConnectActivity.this);

        // A peripheral chosen on an earlier screen is expected in SingletonHolder. A non-empty
        // "value" extra makes the page scan for that MAC instead, and the discovered peripheral
        // then replaces the held one.
        deviceAndScan = (BluetoothPeripheralAndScan)SingletonHolder.getInstance().getObject();
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value)) {
            startConnect(value);
            return;
        }
    // bleMac is still empty here, so startConnect skips its rescan branch and connects to the held
    // peripheral.
    startConnect();

    }

    @Override
    protected void onDestroy() {
        // Clearing the handler first keeps the timeout and the delayed scan start from firing
        // after teardown.
        mHandler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().stopScan();
        MBleManager.getInstance().removeConnectStateListener(this);
        EventBus.getDefault().unregister(this);
        unregisterReceiver(blueReceiver);
        super.onDestroy();
    }

    /**
     * Connects to the held peripheral and recomputes the is5610Type flags from its scan record.
     * When no peripheral is held but a MAC is known, it scans instead, and discovery calls back
     * into this method. The retry button also comes here.
     */
    private void startConnect() {
//        deviceAndScan 为空时 按mac重新扫描
        if (null == deviceAndScan && !TextUtils.isEmpty(bleMac)) {
            startConnect(bleMac);
            return;
        }
        onStartConnect();
        MBleManager.getInstance().connect(deviceAndScan.getBluetoothPeripheral());

        AppConfig.getInstance().setPerformUnbind(false);
        AppConfig.getInstance().setOtaUniqueCode("");

        String record = HexUtil.toHexString(deviceAndScan.getScanResult().getScanRecord().getBytes());
        is5610Type = record.contains(":56:10");
        LogUtils.d("is5610Type: "+is5610Type);

        AppConfig.getInstance().setIs5610Type(is5610Type);
        AppConfig.getInstance().setIs5610TypeAndDFU(is5610Type);
    }

    /**
     * An empty value shows the failure screen without scanning. Otherwise the MAC is uppercased
     * before the containment test in onDiscoverDevice uses it.
     */
    private void startConnect(String value) {
        bleMac = value;
        if (TextUtils.isEmpty(bleMac)) {
            onConnectFail();
            return;
        }
        bleMac = bleMac.toUpperCase();
        startScanBle();
    }

    /**
     * Reads the peripheral name from deviceAndScan, so it needs a held peripheral.
     */
    @Override
    public void onStartConnect() {
        connectState = CONNECTING;
        tv_connect_status_des.setVisibility(View.GONE);
        iv_connect_status.setVisibility(View.GONE);
        connect_anim_view.setVisibility(View.VISIBLE);
        tvBleName.setText(getString(R.string.current_paired_device) + deviceAndScan.getBluetoothPeripheral().getName());
        connect_anim_view.playAnimation();
        tv_connect_status.setText(R.string.patient_and_do_not_exit);
        tv_sure.setText(R.string.cancenl);
    }

    @Override
    public void onConnectSuccess() {

    }

    /**
     * Setting CONNECT_FAIL makes the tv_sure button retry through startConnect.
     */
    @Override
    public void onConnectFail() {
        connectState = CONNECT_FAIL;
        iv_connect_status.setVisibility(View.VISIBLE);
        tv_connect_status_des.setVisibility(View.VISIBLE);
        connect_anim_view.setVisibility(View.GONE);
        tv_connect_status_des.setText(getString(R.string.connect_fail_des));
        tv_connect_status.setText(getString(R.string.binding_failed));
        iv_connect_status.setImageResource(R.mipmap.icon_connect_fail);
        tv_sure.setText(getString(R.string.ble_reconnect));
    }

    @Override
    public void onDisConnected() {
        LogUtils.i("onDisConnected");
        onConnectFail();
    }

    /**
     * Behaviour depends on connectState. While connecting, tv_sure disconnects and closes the
     * page. After a failure it retries. After binding it closes this page and also BleScanActivity
     * if that is open. The description text only reacts after binding, when it opens
     * notification-access settings.
     */
    @OnClick({R.id.tv_connect_status_des, R.id.tv_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_connect_status_des:
                if (connectState == CONNECT_SUCCESS) {
                    PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                }
                break;
            case R.id.tv_sure:
                if (connectState == CONNECTING) {
                    MBleManager.getInstance().disconnect();
                    finish();
                } else if (connectState == CONNECT_FAIL) {
                    startConnect();
                } else if (connectState == CONNECT_SUCCESS) {
                    // close the scan page as well
                    if (ActivityCollectorUtils.getActivity(BleScanActivity.class) != null) {
                        ActivityCollectorUtils.getActivity(BleScanActivity.class).finish();
                    }
                    finish();
                }
                break;
            default:break;
        }
    }


    @Override
    public void onNotifySuccess(String uuid) {
        LogUtils.i("uuid");
    }

    @Override
    public void onNotifyFail(String uuid) {
        LogUtils.i("uuid");
    }

    /**
     * String events are delivered on the main thread. "event_device_bind_success" stores the
     * address, name and bound flag under "DEVICE_INFO", creating the bean when none is stored,
     * then shows the success screen. Any other string apart from the connect-fail one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceBind(String msg) {
        switch (msg) {
            case "event_device_bind_success":
                DeviceBean deviceBean = SpUtils.getShareData("DEVICE_INFO",DeviceBean.class);
                if (deviceBean == null) {
                    deviceBean = new DeviceBean(deviceAndScan.getBluetoothPeripheral().getAddress(), deviceAndScan.getBluetoothPeripheral().getName(), true);
                    SpUtils.saveJsonData("DEVICE_INFO", deviceBean);
                } else{
                    LogUtils.e("clickName : "+deviceAndScan.getBluetoothPeripheral().getName()+"   clickMac: "+deviceAndScan.getBluetoothPeripheral().getAddress());
                    deviceBean.setMac(deviceAndScan.getBluetoothPeripheral().getAddress());
                    deviceBean.setName(deviceAndScan.getBluetoothPeripheral().getName());
                    deviceBean.setBind(true);
                    SpUtils.saveJsonData("DEVICE_INFO",deviceBean);
                }
                setConnected();
                break;
            case "event_device_connect_fail":
                ToastTool.showNormalShort(this,getString(R.string.connect_fail_text));
                break;
            default:break;
        }
    }

    /**
     * Builds the success screen. The description becomes the success text followed by the settings
     * text, and only the appended part is styled green and underlined.
     */
    private void setConnected() {
        connectState = CONNECT_SUCCESS;
        iv_connect_status.setVisibility(View.VISIBLE);
        tv_connect_status_des.setVisibility(View.VISIBLE);
        connect_anim_view.setVisibility(View.GONE);
        tv_connect_status.setText(getString(R.string.text_bind_success));
        iv_connect_status.setImageResource(R.mipmap.icon_connect_success);
        tv_sure.setText(R.string.text_next);

        String tvDesStr = getString(R.string.connect_success_des);
        String tvDesCopyStr = getString(R.string.connect_success_setting);
        SpannableString styledText = new SpannableString(tvDesStr + tvDesCopyStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(BleConnectActivity.this, R.color.color_green_8));
                ds.setUnderlineText(true);
            }
        };
        // The span runs from the end of tvDesStr to the end of the joined text. For example,
        // lengths 10 and 4 give a span from 10 to 14.
        styledText.setSpan(clickableSpan, tvDesStr.length(), tvDesStr.length() + tvDesCopyStr.length(), 0);
        tv_connect_status_des.setText(styledText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The guards run in order. If Bluetooth is off, the failure screen is shown and enabling is
     * requested with code 1800. If location is off, a dialog is shown. Neither case starts a scan.
     * Otherwise the 15-second timeout is queued, any running scan is stopped, the connecting
     * screen is shown, and scanning starts one second later.
     */
    private void startScanBle() {
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            onConnectFail();
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1800);
            return;
        }
        if (!Utils.isLocationOn(this)) {
            showOpenLocation();
            return;
        }
        BLE_SCAN_TIMES += 1;
        LogUtils.e(TAG+ "scanBle  ---------" + BLE_SCAN_TIMES);
        mHandler.sendEmptyMessageDelayed(1, 15*1000);
        LogUtils.e(TAG+"scanBle ----- startScan ---------");
        MBleManager.getInstance().stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for text that is not a valid Bluetooth
        // address. The shown name falls back to the MAC only when the device is null.
        BluetoothDevice device = adapter.getRemoteDevice(bleMac);
        String name = bleMac;
        if (device != null) {
            name = device.getName();
        }
        connectState = CONNECTING;
        tv_connect_status_des.setVisibility(View.GONE);
        iv_connect_status.setVisibility(View.GONE);
        connect_anim_view.setVisibility(View.VISIBLE);
        tvBleName.setText(getString(R.string.current_paired_device) + name);
        connect_anim_view.playAnimation();
        tv_connect_status.setText(R.string.patient_and_do_not_exit);
        tv_sure.setText(R.string.cancenl);
        // Starting the scan through the handler lets removeCallbacksAndMessages in onDestroy or
        // onScanStop cancel it before it runs.
        mHandler.postDelayed(() -> MBleManager.getInstance().startScan(scanListener), 1000);
        LogUtils.e(TAG+"isScanning: " + MBleManager.getInstance().isScanning());

    }
    // 未打开位置开关
    private void showOpenLocation() {
        // Shows a dialog whose positive button opens the system location settings. Because the
        // dialog is not cancelable, only its buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setInverseBackgroundForced(true);
        builder.setTitle(R.string.hint_text);
        builder.setMessage(R.string.open_location);
        builder.setNegativeButton(R.string.cancenl, null);
        builder.setPositiveButton(R.string.go_set, (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            dialog.dismiss();
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }


    /**
     * Listens for adapter on/off changes. This registration is undone in onDestroy.
     */
    private void initReceiver() {
        // state
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(blueReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(blueReceiver, filter);
        }
    }

    /**
     * On STATE_OFF, pending handler work and any scan are dropped, the link is disconnected and
     * the failure screen is shown. Other adapter states are ignored.
     */
    private final BroadcastReceiver blueReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                if (BluetoothAdapter.STATE_OFF == intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    mHandler.removeMessages(0);
                    mHandler.removeCallbacksAndMessages(null);
                    MBleManager.getInstance().stopScan();
                    MBleManager.getInstance().disconnect();
                    onConnectFail();
                }
            }
        }
    };


}
