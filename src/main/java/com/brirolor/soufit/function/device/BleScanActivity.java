/*
 * Scans for nearby Bluetooth LE devices, lists the named ones sorted by signal strength, and
 * passes the device the user picks, or a MAC read from a QR code, on to BleConnectActivity. init
 * builds the themed title, the result adapter, the animations and the connect dialog, then
 * schedules scanBle 800 ms later. scanBle checks that Bluetooth and location are on, clears
 * earlier results and starts a scan one second later through MBleManager with scanListener. Each
 * new device reaches the main-thread mHandler as message 1000, which appends it, re-sorts and
 * refreshes the list. Message 1 stops the scan after 15 s and message 0 resets the static scan
 * counter; bleSet, devList and BLE_SCAN_TIMES are shared across these callbacks.
 */
package com.brirolor.soufit.function.device;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.listener.BleScanListener;
import com.brirolor.soufit.ble.listener.BleStateListener;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.function.device.adapter.BleSearchResultAdapter2;
import com.brirolor.soufit.function.device.bean.BluetoothPeripheralAndScan;
import com.brirolor.soufit.utils.SingletonHolder;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.soufit.view.blesearch.BleSearchView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.welie.blessed.BluetoothPeripheral;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleScanActivity extends BaseActivity implements BleStateListener {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.ble_search_title)
    LinearLayout titleLl;
    @BindView(R.id.ble_search_scan_view)
    BleSearchView mSearchView;
    @BindView(R.id.rl_scan)
    RelativeLayout rlScan;
    @BindView(R.id.ll_scan_info)
    LinearLayout scanInfo;
    @BindView(R.id.iv_scan_view)
    ImageView scanView;
    @BindView(R.id.ble_search_result_list)
    RecyclerView resultList;
    @BindView(R.id.ble_search_refresh_rl)
    RelativeLayout refreshRl;
    @BindView(R.id.ble_search_refresh_tv)
    TextView researchTv;
    @BindView(R.id.ble_search_progress)
    ProgressBar searchProgress;
    @BindView(R.id.tv_scanResult)
    TextView tv_scanResult;//无法扫到设备
    @BindView(R.id.tv_unFindDev)
    TextView tv_unFindDev;
    @BindView(R.id.tv_reScan)
    TextView tv_reScan;
    @BindView(R.id.tv_scan)
    TextView tv_scan;
    @BindView(R.id.ble_search_result_tv)
    TextView resultTv;
    @BindView(R.id.iv_dot1)
    ImageView blDot1;
    @BindView(R.id.iv_dot2)
    ImageView blDot2;
    /**
     * REQUEST_ENABLE_BT and REQUEST_SCAN_QRCODE come back in onActivityResult; CONNECTING,
     * CONNECT_SUCCESS and CONNECT_FAIL are the values of connectState that the connect animation
     * checks when it ends.
     */
    private final int REQUEST_ENABLE_BT = 1001;
    private final int REQUEST_SCAN_QRCODE = 1002;
    private final int CONNECTING = 1003;
    private final int CONNECT_SUCCESS = 1004;
    private final int CONNECT_FAIL = 1005;
    //已经搜到的设备
    private Set<String> bleSet = new HashSet<>();
    //已经扫描到且解析成功的设备
    private BleSearchResultAdapter2 resultAdapter;
    /**
     * Sorted backing list for the adapter; the adapter always gets a new copy of it, never this
     * list itself.
     */
    private List<BluetoothPeripheralAndScan> devList = new ArrayList<>();
    private Dialog mTipDialog;
    private TextView connectStateTv;
    private LottieAnimationView connectStateView;
    private Animation scanAnim;
    private CusPermissionPop cusPermissionPop;
    /**
     * Static counter raised by each scanBle call that really starts a scan and reset to 0 by
     * message 0; while it is non-zero and nothing has been found, the radar animation restarts
     * itself.
     */
    public static int BLE_SCAN_TIMES;

    /**
     * True until the user rescans by hand; when false, scanBle no longer starts the search view,
     * and onClick starts the radar animation itself.
     */
    private boolean isStartAnim = true;
    private boolean is5610Type;
    /**
     * Read when the connect animation ends: CONNECT_SUCCESS dismisses the dialog and closes the
     * screen, CONNECT_FAIL only dismisses it, and CONNECTING does nothing.
     */
    private int connectState = CONNECTING;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_ble_scan;
    }
    @Override
    protected void init() {
        EventBus.getDefault().register(this);//注册
        int skinType = AppConfig.getInstance().getSkinType();//设置当前模式是白天还是夜间模式，0是夜间
        view.setVisibility(view.GONE);//不显示布局
        // The title row is 45 dp high and pushed down by the status bar height, so it sits below
        // the status bar when the layout is drawn fullscreen.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(this,45));
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this),0,0);//设置页面的上间距
        titleLl.setLayoutParams(layoutParams);//设置标题栏布局
        if (skinType == 1) {//白天模式时设置浅色状态栏和返回图标
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            titleBar.setLeftImage(R.mipmap.icon_ui_back);//修改左边图标
        }
        titleBar.setTitle(R.string.add_device, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));//设置 title样式
        titleBar.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);


        // The first scan runs 800 ms after setup, on the same handler that later carries the scan
        // messages.
        mHandler.postDelayed(this::scanBle, 800);
        resultAdapter = new BleSearchResultAdapter2();
        resultList.setAdapter(resultAdapter);//扫描结果列表的适配器
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tapped item is used only while Bluetooth is on; otherwise a toast asks the
                // user to turn it on.
                if(MBleManager.getInstance().isBluetoothEnabled()){//判断蓝牙是否打开
                    AppConfig.getInstance().setPerformUnbind(false);
                    BluetoothPeripheralAndScan object = resultAdapter.getItem(position);
                    // Scanning stops before leaving the screen, and the chosen result goes into
                    // SingletonHolder because showActivity is given only the target class.
                    MBleManager.getInstance().stopScan();//停止扫描
                    SingletonHolder.getInstance().setObject(object);//存储扫描到的蓝牙相关信息

                    showActivity(BleConnectActivity.class);//这里进行跳转
                    // Clears every pending message and runnable, including the 15 s stop and a
                    // startScan still waiting in its one-second delay.
                    mHandler.removeCallbacksAndMessages(null);//跳转时 移除掉未执行完的消息
                    clickMac = object.getBluetoothPeripheral().getAddress();//蓝牙mac
                    clickName = object.getBluetoothPeripheral().getName();//蓝牙名称
                    LogUtils.e("BleScanActivity getName == " + clickName + " getAddress == " + clickMac);
                    AppConfig.getInstance().setOtaUniqueCode("");//ota
                    //5610单独做适配
                    is5610Type = HexUtil.toHexString(object.getScanResult().getScanRecord().getBytes()).contains(":56:10");
                    LogUtils.d("is5610Type: " + is5610Type);
                    AppConfig.getInstance().setIs5610Type(is5610Type);
                    AppConfig.getInstance().setIs5610TypeAndDFU(is5610Type);
                }else{
                    ToastTool.showNormalShort(BleScanActivity.this,getString(R.string.text_hint_ble_open));
                }

            }
        });//Item的点击监听事件
        scanAnim = AnimationUtils.loadAnimation(this, R.anim.ble_scan_search);//扫描动画
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Each time the radar animation ends, it restarts while nothing has been found and
                // the counter is non-zero. Once a device appears, or message 0 resets the counter
                // 15 s after the scan starts, the scan area is hidden and the list is shown
                // instead. For example, if a device is found at 3 s, the list appears when the
                // current animation cycle ends.
                if (bleSet.size() == 0 && BLE_SCAN_TIMES != 0) {
                    scanView.startAnimation(scanAnim);
                } else {
                    scanInfo.setVisibility(View.GONE);
                    scanView.clearAnimation();
                    searchProgress.setVisibility(View.VISIBLE);
                    researchTv.setVisibility(View.GONE);
                    rlScan.setVisibility(View.GONE);
                    resultList.setVisibility(View.VISIBLE);
                    showRightBtn();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });//扫描动画监听
        // When the search view finishes its effect, the list and the refresh row are shown and the
        // result caption is hidden.
        mSearchView.setOnSearchEndListener(() -> {//搜索结束时，改变界面显示
            resultList.setVisibility(View.VISIBLE);
            showRightBtn();
            resultTv.setVisibility(View.GONE);
            refreshRl.setVisibility(View.VISIBLE);
        });//搜索动效监听
        // The search view's own research button runs the same scanBle path.
        mSearchView.setOnResearchClickListener(this::scanBle);//扫描监听
        //扫描连接dialog
        View view1 = getLayoutInflater().inflate(R.layout.dialog_ble_connect, null);//连接状态页面
        connectStateTv = view1.findViewById(R.id.ble_connect_state_tv);//连接状态:  Status
        connectStateView = view1.findViewById(R.id.ble_connect_animation_view);
        connectStateView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                switch (connectState) {
                    case CONNECT_SUCCESS:
                        mTipDialog.dismiss();
                        finish();
                        break;
                    case CONNECT_FAIL:
                        mTipDialog.dismiss();
                        break;
                }
            }
            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }
            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });//状态动画监听
        mTipDialog = new Dialog(this);//提示dialog
        mTipDialog.setContentView(view1);//设置dialog的显示的页面
        // The dialog cannot be cancelled by the user; it closes only in code, when the animation
        // ends, in onRestart or in onDestroy.
        mTipDialog.setCancelable(false);
        Window window = mTipDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is the screen width minus 40 dp; on a 1080 px screen at density 3 that
        // is 1080 - 120 = 960 px.
        params.width = QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 40);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
    private void showRightBtn() {
        tv_scan.setVisibility(View.GONE);
    }
    /**
     * 随夜间日间模式变化动态更换主题
     */
    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme must be set before the content view is created; skin type 0 selects the dark
        // card theme and any other value the light one.
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }
    /**
     * 扫描设备
     */
    private void scanBle() {
        LogUtils.e("scanBle ----- ");
        // Old results are cleared and an empty copy is pushed at once, so stale devices vanish
        // even if Bluetooth turns out to be off.
        if (devList != null) {
            devList.clear();
        }
        if (resultAdapter != null) {
            resultAdapter.setList(new ArrayList<>(devList));
        }
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            // With Bluetooth off, the system enable prompt is opened; onActivityResult either
            // calls scanBle again or closes the screen.
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, REQUEST_ENABLE_BT);
        } else if (Utils.isLocationOn(this)) {
            // Counting here, before the scan starts, keeps the radar animation looping until
            // message 0 resets the counter.
            BLE_SCAN_TIMES++;
            LogUtils.e("scanBle  ---------" + BLE_SCAN_TIMES);
            resultAdapter.setList(null);
            if (isStartAnim) {
                mSearchView.startSearch();//搜索动效开始
                scanView.startAnimation(scanAnim);
            }
            bleSet.clear();
            // Message 1 stops the scan 15 s from now; onPause removes it, since it stops the scan
            // itself.
            mHandler.sendEmptyMessageDelayed(1, 15 * 1000);
            LogUtils.e("scanBle ----- startScan ---------");
            // Any running scan is stopped first, and the new scan starts one second later with
            // scanListener.
            MBleManager.getInstance().stopScan();
            mHandler.postDelayed(() -> MBleManager.getInstance().startScan(scanListener), 1000);
            LogUtils.e("isScanning: " + MBleManager.getInstance().isScanning());
        } else {
            // Location is off, so no scan starts; instead a dialog points the user to the location
            // settings.
            showOpenLocation();
        }
    }
    /**
     * Receives the callbacks of scans started by scanBle and turns them into view changes and
     * handler messages.
     */
    private final BleScanListener scanListener = new BleScanListener() {
        @Override
        public void onScanStart() {
            LogUtils.e("onScanStart ------- onScanStart");
            researchTv.setVisibility(View.GONE);
            // Any earlier message 0 is replaced, so the counter reset and the "no device found"
            // text follow 15 s after the latest scan start.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 15000);
        }
        @Override
        public void onScanFail() {
            LogUtils.e("onScanFail ------- onScanFail");
        }
        //扫描结束
        @Override
        public void onScanStop() {
            // When the scan stops, the search effects end and the refresh text comes back, while
            // the "cannot find device" hint stays hidden.
            mSearchView.searchComplete();
            mSearchView.stopSearch();
            scanView.clearAnimation();
            searchProgress.setVisibility(View.GONE);
            researchTv.setVisibility(View.VISIBLE);
            tv_scanResult.setVisibility(View.GONE);
        }


        @Override
        public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult) {
            // Devices without a name are never listed.
            if (TextUtils.isEmpty(peripheral.getName())){
                return;
            }
            String address = peripheral.getAddress();
            // Only the first sighting of each address posts message 1000. Later adverts from the
            // same device are dropped, so its list entry keeps the RSSI of that first sighting.
            if (!TextUtils.isEmpty(peripheral.getName()) && !bleSet.contains(address)) {
                bleSet.add(address);
                Message msg = Message.obtain();
                msg.what = 1000;
                msg.obj = new BluetoothPeripheralAndScan(peripheral, scanResult);//存储扫描到的设备信息
                mHandler.sendMessage(msg);
            }
            // One device shows the first dot and two or more show the second; the first dot was
            // already made visible by the earlier sighting.
            if (bleSet.size() >= 2) {
                blDot2.setVisibility(View.VISIBLE);
            } else if (!bleSet.isEmpty()) {
                blDot1.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * 扫码结果监听
     */
    private String scanMac;
    private String clickMac;
    private String clickName;
    /**
     * Scan listener for a MAC held in scanMac: finding that address stops the scan, and the stop
     * callback cancels runTimeOut and connects to scanMac.
     */
    private final BleScanListener scanListener2 = new BleScanListener() {
        @Override
        public void onScanStart() {
        }
        @Override
        public void onScanFail() {
        }
        @Override
        public void onScanStop() {
            if (scanMac != null) {
                mHandler.removeCallbacks(runTimeOut);
                MBleManager.getInstance().connect(scanMac);
            }
        }
        @Override
        public void onDiscoverDevice(BluetoothPeripheral peripheral, ScanResult scanResult) {
            if (scanMac != null && peripheral.getAddress().equalsIgnoreCase(scanMac)) {
                mHandler.removeCallbacks(runTimeOut);
                MBleManager.getInstance().stopScan();
            }
        }
    };
    /**
     * Bound to the main looper, so scan callbacks that post here update views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    LogUtils.e("扫描清零");
                    // Runs 15 s after the latest scan start; it ends the radar loop and, if
                    // nothing was found, shows the "no device found" and rescan texts.
                    BLE_SCAN_TIMES = 0;
                    if (bleSet.size() == 0) {
                        tv_scanResult.setText(getString(R.string.no_device_found));
                        tv_reScan.setText(getString(R.string.rescan_ble));
                        tv_reScan.setTextColor(getResources().getColor(R.color.color_yellow_3));
                    }
                    break;
                case 1:
                    MBleManager.getInstance().stopScan();
                    break;
                case 1000://这里是处理扫描到的设备
                    BluetoothPeripheralAndScan object = (BluetoothPeripheralAndScan) msg.obj;
                    devList.add(object);
                    // The whole list is re-sorted on each arrival and a new copy is handed to the
                    // adapter.
                    Collections.sort(devList, comparator);//对集合进行排序
                    resultAdapter.setList(new ArrayList<>(devList));//将数据交给适配器
                    break;
            }
        }
    };
    /**
     * Sorts by RSSI from strongest to weakest: a device at -45 dBm comes before one at -70 dBm,
     * because -45 > -70 returns -1; equal values keep their order.
     */
    public static Comparator comparator = (Comparator<BluetoothPeripheralAndScan>) (o1, o2) -> {
        if (o1.getScanResult().getRssi() == o2.getScanResult().getRssi()) return 0;
        return o1.getScanResult().getRssi() > o2.getScanResult().getRssi() ? -1 : 1;
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                LogUtils.e("enableBt resultCode == " + resultCode);
                // Any result other than cancel runs the scan again; cancelling the Bluetooth
                // prompt closes this screen.
                if (resultCode != RESULT_CANCELED) {
                    scanBle();
                } else {
                    finish();
                }
                break;
            case REQUEST_SCAN_QRCODE:
                if (resultCode == RESULT_OK && null != data) {
                    String scanResult = data.getStringExtra("scanResult");
                    if (TextUtils.isEmpty(scanResult)) {
                        ToastTool.showNormalLong(this, getString(R.string.text_qrcode_cannot_recognize));
                        break;
                    }
                    String deviceMac = null;
                    // Two code forms are read. Text that starts with "LE" and is longer than 20
                    // characters gives characters 3 to 19: "LE-11:22:33:44:55:66x" gives
                    // "11:22:33:44:55:66". Otherwise everything after "?para=" is taken. Either
                    // result must be exactly 17 characters long.
                    if (scanResult.startsWith("LE") && scanResult.length() > 20) {
                        deviceMac = scanResult.substring(3, 20);
                    } else if (scanResult.contains("?para=")) {
                        deviceMac = scanResult.substring(scanResult.indexOf("?para=") + 6);
                    }

                    LogUtils.e("deviceMac: " + deviceMac);
                    // The connect dialog is shown only for a valid code and is dismissed in
                    // onRestart when the user comes back to this screen.
                    if (TextUtils.isEmpty(deviceMac) || deviceMac.length() != 17) {
                        ToastTool.showNormalLong(this, getString(R.string.text_wrong_qrcode));
                    } else {
                        mTipDialog.show();
                        // The QR path stores the MAC as clickMac and passes it to
                        // BleConnectActivity as an extra, not through SingletonHolder.
                        clickMac = deviceMac;
                        showActivity(BleConnectActivity.class, deviceMac);
                    }
                }
                break;
        }
    }
    /**
     * 扫描设备前，检测位置是否打开
     */
    private void showOpenLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The location prompt cannot be cancelled by touching outside it; "go set" opens the
        // system location settings and closes the prompt.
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
        AlertDialog mInfoDialog = builder.create();
        mInfoDialog.show();
        mInfoDialog.setCancelable(false);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the connect dialog that the QR path left open, once the user comes back from the
        // connect screen.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends the search effect, the radar animation and the scan; message 1
        // is dropped because the scan is already stopped.
        mSearchView.stopSearch();//停止搜索
        scanView.clearAnimation();//清除扫描动画
        MBleManager.getInstance().stopScan();//停掉扫描
        mHandler.removeMessages(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the EventBus registration made in init, removes this screen as a connection-state
        // listener, and drops every pending message.
        MBleManager.getInstance().removeConnectStateListener(this);
        mHandler.removeCallbacksAndMessages(null);
        MBleManager.getInstance().stopScan();
        mTipDialog.dismiss();
    }
    @OnClick({R.id.tv_reScan, R.id.ble_search_refresh_tv,R.id.tv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reScan:
            case R.id.ble_search_refresh_tv:
                // A manual rescan is ignored while a scan is still running.
                if (MBleManager.getInstance().isScanning()) return;
                // scanBle is told not to start the search view; the radar animation is started
                // here instead and the texts switch to "searching". These view changes run even
                // when scanBle only opened the Bluetooth prompt.
                isStartAnim = false;
                scanBle();
                searchProgress.setVisibility(View.VISIBLE);
                researchTv.setVisibility(View.GONE);
                scanView.startAnimation(scanAnim);
                tv_scanResult.setText(getString(R.string.scanning_progress));
                tv_scanResult.setVisibility(View.GONE);
                tv_reScan.setText(getString(R.string.searching_available_devices));
                tv_reScan.setTextColor(getResources().getColor(R.color.color_gray_12));
                tv_unFindDev.setVisibility(View.GONE);
                break;
            case R.id.tv_scan://扫码
                //申请相机等权限
                requestCameraPermission();
                break;
        }
    }

    private void requestCameraPermission() {
        if (cusPermissionPop == null) {
            cusPermissionPop = new CusPermissionPop(this);
        }
        cusPermissionPop.showAtLocation(titleLl, Gravity.TOP, 0, 0);
        // From API 31, Bluetooth scan and connect are runtime permissions, so both the tip text
        // and the requested list grow.
        String content = getString(Build.VERSION.SDK_INT >= 31 ? R.string.permission_camera_location_connect_tip : R.string.permission_camera_location_tip);
        cusPermissionPop.setContent(content);
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= 31) { //Build.VERSION_CODES.S
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        requestPermissions(permissionList.toArray(new String[permissionList.size()]), 11002);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (cusPermissionPop != null) {
            cusPermissionPop.dismiss();
        }

        // Starts true only when at least one result came back, so that the loop below can only
        // turn it off.
        boolean locationPermission = grantResults.length > 0;

        // Every requested permission must be granted; an empty grantResults array (interrupted
        // request) counts as not granted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                locationPermission = false;
                break;
            }
        }

        if (locationPermission) {
            // The scan is stopped before the QR scanner opens; its result returns under
            // REQUEST_SCAN_QRCODE.
            MBleManager.getInstance().stopScan();
            showActivityForResult(ScanCodeActivity.class, REQUEST_SCAN_QRCODE);
        } else {
            // If any permission is denied, a dialog that cannot be cancelled offers to open this
            // app's settings page.
            String msg = getString(Build.VERSION.SDK_INT >= 31 ? R.string.permission_camera_location_connect_tip : R.string.permission_camera_location_tip);
            QMUIDialog cusDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.hint_text)
                    .setMessage(msg)
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, index) -> {
                        dialog.dismiss();
                        Utils.goAppSettingPage(this);
                    })
                    .create();
            cusDialog.setCancelable(false);
            cusDialog.show();
        }
    }

    /**
     * Marks the connection as failed when it runs; scanListener2 removes it once the target MAC is
     * seen.
     */
    private Runnable runTimeOut = new Runnable() {
        @Override
        public void run() {
            connectFail();
        }
    };
    //连接设备失败
    private void connectFail() {
        // Runs on the UI thread because the caller may be on another thread. The failure animation
        // plays once, with repeat count 0, so onAnimationEnd fires and dismisses the dialog, since
        // connectState is now CONNECT_FAIL.
        runOnUiThread(() -> {
            connectState = CONNECT_FAIL;
            connectStateView.setAnimation("ble_connect_fail.json");
            connectStateView.setRepeatCount(0);
            connectStateView.playAnimation();
            connectStateTv.setText(R.string.connect_fail_text);
        });
    }
    /**
     * The BleStateListener callbacks have empty bodies here, so connection events do not change
     * this screen.
     */
    @Override
    public void onStartConnect() {//开始连接
    }
    @Override
    public void onConnectFail() {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBindSuccess(String deviceId) {
    }

    @Override
    public void onConnectSuccess() {
    }



    @Override
    public void onDisConnected() {
    }
    @Override
    public void onNotifySuccess(String mac) {
    }
    @Override
    public void onNotifyFail(String mac) {
    }
}
