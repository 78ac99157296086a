/*
 * Shows the four sport modes (walking, running, indoor running, cycling) as pages of a ViewPager2,
 * with four header labels acting as its tab indicator, and launches SportActivity for the selected
 * mode. The start button runs a chain. It may first ask the watch for its supported linkage types
 * over BLE and wait for the EventBus reply. It then checks the watch's list, location and
 * activity-recognition permissions, and that location services are on. For linkage devices it asks
 * before restarting a sport already running on the device, then opens SportActivity and sends the
 * device a delayed start command. Pause, continue and end events from the sport screen are
 * forwarded to the device, and error acks from the watch cancel the pending start. A "more" popup
 * leads to BLE scanning or QR scanning once the needed permissions are present.
 */
package com.brirolor.soufit.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.UnitChangeEvent;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.device.ScanCodeActivity;
import com.brirolor.soufit.function.home.fragment.adapter.SportVpAdapter;
import com.brirolor.soufit.function.sport.ModeRecordActivity;
import com.brirolor.soufit.function.sport.SportSettingActivity;
import com.brirolor.soufit.function.sport.SportTargetActivity;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.CusPermissionPop;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.bean.SportLinkageAck;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Registered with SportEndHelper so the mode pages reload finished records after a sport ends.
 * Acts as the PermissionCallback for the camera request made through YCPermissionRequester.
 */
public class SportFragment extends BaseFragment implements SportEndHelper.SportEndListener , PermissionCallback {
    @BindView(R.id.sport_root_ll)
    View rootLayout;

    @BindView(R.id.fragment_sport_view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.fragment_sport_walking_title_tv)
    TextView walkingTitleTv;
    @BindView(R.id.fragment_sport_run_title_tv)
    TextView runTitleTv;
    @BindView(R.id.fragment_sport_indoor_title_tv)
    TextView indoorTitleTv;
    @BindView(R.id.fragment_sport_cycling_title_tv)
    TextView cyclingTitleTv;
    @BindView (R.id.fragment_sport_more_iv)
    ImageView fragment_sport_more_iv;
    /**
     * Header labels in pager order (walking, run, indoor, cycling), filled in init.
     * changeIndicator indexes this list by page position, so the order must match the adapter's
     * pages.
     */
    private ArrayList<TextView> indicatorList = new ArrayList<>();
    //页面: 0步行 1跑步 2室内跑步 3单车
    //sportMode: 0步行 1跑步 2单车 3室内跑步
    private int sportMode  = 0;
    /**
     * Page index set by the pager callback. ModeRecordActivity receives this page numbering under
     * the "sportMode" extra, not the sportMode value.
     */
    private  int currentPage = 0;
    private SportVpAdapter adapter;
    private QMUIDialog qmuiDialog;
    /**
     * Created at the end of init. It only delays and cancels synDeviceGorun.
     */
    private Handler handler;
    /**
     * Set to true by the start button, and cleared when the linkage-type reply is used or an error
     * ack arrives. onDeviceBind therefore only starts a sport in answer to this fragment's own
     * request.
     */
    private boolean isNormal; //运动指令可以执行
    /**
     * Request code for launching ScanCodeActivity for a result.
     */
    private final int REQUEST_SCAN_QRCODE=1005;
    /**
     * Explanation popup shown while the sport permission request is pending. It is created lazily
     * and reused.
     */
    private  CusPermissionPop cusPermissionPop;

    @Override
    protected void init() {
        // Paired with unRegisterListener in onDestroyView. The EventBus registration below is
        // paired with unregister in onDestroy.
        SportEndHelper.getInstance().registerListener(this);
        EventBus.getDefault().register(this);
        indicatorList.add(walkingTitleTv);
        indicatorList.add(runTitleTv);
        indicatorList.add(indoorTitleTv);
        indicatorList.add(cyclingTitleTv);
        // One page per item. The integers 0 to 3 are the page positions that changeIndicator maps
        // to sport modes.
        adapter = new SportVpAdapter(R.layout.view_fragment_sport_mode_choose, Arrays.asList(0, 1,2,3));
        adapter.setOnPagerViewClick(new SportVpAdapter.OnPagerViewClickListener() {
            @Override
            public void onModeRecordClick() {
                Intent intent=new Intent(mActivity, ModeRecordActivity.class);
                // Sends the page index, so indoor running arrives as 2 although its sportMode is
                // 3.
                intent.putExtra("sportMode",currentPage);
                startActivity(intent);

            }

            @Override
            public void onStartSportClick() {
                // Must be set before the request is written, so that the reply delivered to
                // onDeviceBind is accepted.
                isNormal = true;
                // With a connected device that reports linkage types, this writes the type request.
                // startSport runs when the watch's list arrives (onDeviceBind).
                if(MBleManager.getInstance().isConnect() && AppConfig.getInstance().getDeviceFun().isSupportSportLinkageType()){
                    NotifyWriteUtils.getInstance().write(CommandUtils.requestSportLinkageType());
                }else {
                    startSport();
                }

            }

            @Override
            public void onSportTargetClick() {
                Intent intent=new Intent(mActivity , SportTargetActivity.class);
                intent.putExtra("sportMode" , sportMode);
                startActivity(intent);
            }

            @Override
            public void onSportSetClick() {
                showActivity(SportSettingActivity.class);
            }

        });
        viewPager.setAdapter(adapter);
        // The page callback is the only path that updates currentPage, sportMode and the header
        // styling, whether the user swipes or taps a header.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                changeIndicator(position);
            }
        });
        // Loads the logged-in user's finished sport records. A null or empty result leaves the
        // adapter's initial data untouched.
        List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
        if (list != null && list.size() > 0) {
            adapter.updateData(list);
        }
        // Created last. startSportActWrite and rmeoveSynDeviceGorun use it, so both depend on init
        // having run.
        handler=new Handler();
    }

    @Override
    public void onSportEnd() {
        // Same reload as in init, so the pages reflect the record that just ended.
        List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
        if (list != null && list.size() > 0) {
            adapter.updateData(list);
        }
    }

    /**
     * Runs the checks in a fixed order: the watch's supported types first, then permissions, and
     * finally goSportActivity. A failed check ends the chain with a toast or a permission request.
     */
    private void startSport() {
        // The type check applies only to linkage devices with a cached type list. When no list is
        // cached, the sport is allowed without the check.
        if(AppConfig.getInstance().getDeviceFun().isSportLinkage() && AppConfig.getInstance().getSupportLinkageType() != null){
            if(!supportSport(sportMode)){
                ToastTool.showNormalLong(mActivity,"当前运动不在列表中，请在设备”更多运动“中将当前类型添加至运动列表");
                return;
            }
        }
        boolean isGetAllNormalPermission = false;
        int a = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        int b = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both fine and coarse location must be granted to count as having the basic permissions.
        if (a == PackageManager.PERMISSION_GRANTED && b == PackageManager.PERMISSION_GRANTED) {
            isGetAllNormalPermission = true;
        }
        boolean isGetAllSpecialPermission = false;
        // From API 29 activity recognition is also required, and it is only checked when location
        // is already granted. Below API 29 location alone is enough.
        if (Build.VERSION.SDK_INT >= 29) {
            if (isGetAllNormalPermission) {
                if (ActivityCompat.checkSelfPermission(mActivity, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED) {
                    isGetAllSpecialPermission = true;
                }
            }
        } else {
            isGetAllSpecialPermission = isGetAllNormalPermission;
        }
        if (!isGetAllSpecialPermission) {
            List<String> permissionList = new ArrayList<>();
            // Only fine location is requested, plus activity recognition on API 29 and later.
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (Build.VERSION.SDK_INT >= 29) {
                permissionList.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
            String[] stringPermissions = new String[permissionList.size()];
            if(cusPermissionPop==null){
                cusPermissionPop=new CusPermissionPop(getContext());
            }
            // The popup stays at the top of the screen while the system dialog is open, and
            // onRequestPermissionsResult dismisses it.
            cusPermissionPop.showAtLocation(statusBarView,Gravity.TOP,0,0);
            String tip=Build.VERSION.SDK_INT >= 29?getString(R.string.permission_location_recognition_tip)
                    :getString(R.string.permission_loaction_tip);
            cusPermissionPop.setContent(tip);
            // Code 1002 is matched in onRequestPermissionsResult, which continues to
            // goSportActivity only if every result is granted.
            requestPermissions(permissionList.toArray(stringPermissions), 1002);
        } else {
            goSportActivity();
        }

    }

    /**
     * Device states 0 to 3 count as the device already being in a sport. For example, state 2
     * shows the confirm dialog, while state 4 or no entity goes straight to startSportActWrite.
     * Cancel leaves the device and the app as they are.
     */
    private void isRestart() {
        SportLinkageEntity curSportLinkageEntity = AppConfig.getInstance().getCurSportLinkageEntity();
        if(curSportLinkageEntity != null && (curSportLinkageEntity.getState()>=0 && curSportLinkageEntity.getState()<4)){
            QMUIDialog qmuiDialog1 = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle("")
                    .setMessage("检测到蓝牙设备正在运动模式是否退出设备当前运动重新开始？")
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                    .addAction(getString(R.string.text_confirm), (dialog, index) -> {
                        startSportActWrite();
                        dialog.dismiss();
                    }).create();
            // Not cancelable, so the user must pick one of the two actions.
            qmuiDialog1.setCancelable(false);
            qmuiDialog1.show();
        }else {
            startSportActWrite();
        }
    }

    /**
     * Converts the app mode to the device's type code with Utils.getMode and scans the cached byte
     * list for it. Returns false when no list is cached or the code is absent.
     */
    private boolean supportSport(int sportType){
        boolean isSupport = false;
        if(AppConfig.getInstance().getSupportLinkageType() == null){
            return isSupport;
        }
        byte [] bytes = AppConfig.getInstance().getSupportLinkageType();
        for (byte item : bytes){
            if(item == Utils.getMode(sportType)){
                isSupport = true;
                break;
            }
        }
        return isSupport;
    }

    private void goSportActivity() {
        // Location services must be on before any sport starts. Otherwise the dialog only offers
        // the system location settings, and the user has to press start again.
        if(SportUtils.isLocationOn(mActivity)){
            // Linkage devices go through the restart check and the delayed device command. Other
            // devices open SportActivity directly, with no command sent.
            if(AppConfig.getInstance().getDeviceFun().isSportLinkage()){
                isRestart();
            }else {
                startSportAct();
            }
        }else {
            QMUIDialog gpsDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(R.string.sport_open_gps_title))
                    .setMessage(getString(R.string.sport_open_gps_msg))
                    .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, index) -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                    }).create();
            gpsDialog.setCancelable(false);
            gpsDialog.show();
        }
    }

    /**
     * Otherwise restarts the 4-second device-start timer and opens SportActivity right away, so
     * the app screen opens before the watch is told to start.
     */
    private void startSportActWrite() {
        //开始状态 不做处理
        if(MBleManager.getInstance().isConnect() && AppConfig.getInstance().getDeviceFun().isSportLinkage() && BleUtils.isDeviceIdle() == false){
            return;
        }
        // Removing first keeps at most one pending start command, and restarts the delay on
        // repeated starts.
        handler.removeCallbacks(synDeviceGorun);
        // An error ack within these 4000 ms cancels the command through rmeoveSynDeviceGorun.
        handler.postDelayed(synDeviceGorun , 4000);
        startSportAct();
    }

    private void startSportAct(){
        Intent intent = new Intent(mActivity, SportActivity.class);
        intent.putExtra("sportMode", sportMode);
        // The sportLinkage flag is only added when the host activity's isConnectForNull check
        // passes. Otherwise the extra is absent.
        if(mActivity.isConnectForNull()){
            intent.putExtra("sportLinkage" , AppConfig.getInstance().getDeviceFun().isSportLinkage());
        }
        // Passes the unit setting at start time, from AppConfig.isMetric.
        intent.putExtra("startUnit" , AppConfig.getInstance().isMetric());
        startActivity(intent);
    }

    /**
     * Maps page positions to sport modes with 2 and 3 swapped. For example, page 3 (cycling) gives
     * sportMode 2 and page 2 (indoor) gives 3. Other positions pass through unchanged.
     */
    private synchronized void changeIndicator(int currentPage) {
        switch (currentPage){
            case 0:
                sportMode = 0;
                break;
            case 1:
                sportMode = 1;
                break;
            case 2:
                sportMode = 3;
                break;
            case 3:
                sportMode = 2;
                break;
            default:
                sportMode = currentPage;
                break;
        }
        // The selected header is drawn black at size 20, and the other headers in the swatch color
        // at size 15.
        for (int i = 0; i < indicatorList.size(); i++) {
            TextView textView = indicatorList.get(i);
            if (i != currentPage) {
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.watch_face_text_swatches_5_13));
                textView.setTextSize(15);
            } else {
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                textView.setTextSize(20);
            }
        }
    }


    @OnClick({R.id.fragment_sport_walking_title_rl, R.id.fragment_sport_run_title_rl, R.id.fragment_sport_indoor_title_rl , R.id.fragment_sport_cycling_title_rl
 , 2131297214, R.id.fragment_sport_more_iv})
    public void onViewClicked(View view) {
        int position = 0;
        // Each header tap maps to its page position. The pager callback then updates sportMode and
        // the header styling.
        switch (view.getId()) {
            case R.id.fragment_sport_walking_title_rl:
                position = 0;
                break;
            case R.id.fragment_sport_run_title_rl:
                position = 1;
                break;
            case R.id.fragment_sport_indoor_title_rl:
                position = 2;
                break;
            case R.id.fragment_sport_cycling_title_rl:
                position = 3;
                break;
            case R.id.fragment_sport_more_iv:
                setMoreDialog();
                break;
        }

        // Moving the pager triggers onPageSelected, which does the rest of the selection work.
        viewPager.setCurrentItem(position);
    }

    /**
     * Reuses the dialog_more_controls layout with its two labels renamed to "add device" and "scan
     * QR". The window is dimmed to 0.5 alpha while the popup is shown and restored on dismiss.
     */
    private void setMoreDialog(){
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_more_controls, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Utils.backgroundAlpha(0.5f,mActivity);
        // Focusable with outside touches enabled, so a tap outside the popup dismisses it and
        // restores the alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f,mActivity);
            }
        });
        TextView tv_all_data = contentView.findViewById(R.id.tv_all_data);
        TextView tv_two = contentView.findViewById(R.id.tv_two);
        tv_all_data.setText(getString(R.string.add_device));
        tv_two.setText(getString(R.string.text_scan_qr));
        tv_all_data.setOnClickListener(v -> {
            popupWindow.dismiss();
            //先判断权限
            boolean preGranted = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean scanPermisionGranted = false;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                 scanPermisionGranted = preGranted && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            }else {
                scanPermisionGranted = preGranted;
            }
            if(!scanPermisionGranted){
                QMUIDialog mQMUIDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(getString(R.string.permission_no_location_title))
                        .setMessage(getString(R.string.permission_no_location_msg))
                        .addAction(getString(R.string.cancenl), (dialog, index) -> dialog.dismiss())
                        .addAction(getString(R.string.go_set), (dialog, index) -> {
                            Utils.goAppSettingPage(mActivity);
                            dialog.dismiss();
                        }).create();
                mQMUIDialog.setCancelable(false);
                mQMUIDialog.show();
            }else {
                // A connection in progress or an existing connection only shows a toast. Otherwise
                // any running scan is stopped before BleScanActivity opens.
                if (MBleManager.getInstance().isConnecting()){
                    ToastTool.showNormalShort(getActivity(), getString(R.string.connectting_text));
                }else if (!MBleManager.getInstance().isConnect()) {
                    if(MBleManager.getInstance().isScanning()){
                        MBleManager.getInstance().stopScan();
                    }
                    if(MBleManager.getInstance().isConnecting()){
                        MBleManager.getInstance().disconnect();
                    }
                    showActivity(BleScanActivity.class);
                } else {
                    ToastTool.showNormalShort(getActivity(), getString(R.string.text_bracelet_connect));
                }
            }
        });
        tv_two.setOnClickListener(v -> {
            popupWindow.dismiss();
            // QR scanning is only offered while no device is connected. It first goes through the
            // camera permission request.
            if(!MBleManager.getInstance().isConnect()){
                requestCameraPermission();
            }else {
                ToastTool.showNormalShort(mActivity, R.string.text_bracelet_connect);
            }
        });
        // Anchored below the "more" icon and aligned to its end edge.
        popupWindow.showAsDropDown(fragment_sport_more_iv, 0, 0, Gravity.END);
    }

    private Runnable startRun=new Runnable() {
        @Override
        public void run() {
            startSportActWrite();
            qmuiDialog.dismiss();
        }
    };

    // 延时向设备发送运动开始的联动指令
    private Runnable synDeviceGorun = new Runnable() {
        @Override
        public void run() {
            if(AppConfig.getInstance().getDeviceFun().isSportLinkage() && MBleManager.getInstance().isConnect()){
                NotifyWriteUtils.getInstance().write(CommandUtils.settingSportLinkage(Utils.getMode(sportMode), 1));
            }
        }
    };


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SportEndHelper.getInstance().unRegisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the records and forces a full redraw, so every page shows the new unit. The redraw
     * runs even when there are no records.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUnitChange(UnitChangeEvent event) {
        List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
        if (list != null && list.size() > 0) {
            adapter.updateData(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * EventBus delivers every posted String to both this method and onSportActivityEvent. Each
     * method ignores the strings it does not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceBind(String event) {
        if (event.equals("event_clear_data")) {
            List<SportDataBean> list = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd(AppConfig.getInstance().getLoginInfo().getUid());
            adapter.updateData(list);
        } else if (event.equals("event_sport_linkage_type") && isNormal) {
            // The watch answered the type request of the start button.
            isNormal = false;
            startSport();
        }
    }

    /**
     * Built from the first RequestPermissionInfo it receives and then reused, so later calls keep
     * that first info.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    /**
     * Maps the sport screen's pause, continue and end events to device states 2, 3 and 4. Any
     * other string leaves state at 0, which the guard below skips. For example,
     * "SPORTACTIVITY_PAUSE" writes settingSportLinkage(getMode(sportMode), 2). State 1 is only
     * sent by synDeviceGorun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSportActivityEvent(String event) {
        int state = 0;
        switch (event) {
            case "SPORTACTIVITY_PAUSE":
                state =  2;
                break;
            case "SPORTACTIVITY_CONTINUE":
                state =  3;
                break;
            case "SPORTACTIVITY_END":
                state =  4;
                break;
        }

        if(state>=2 && AppConfig.getInstance().getDeviceFun().isSportLinkage() && MBleManager.getInstance().isConnect()){
            NotifyWriteUtils.getInstance().write(CommandUtils.settingSportLinkage(Utils.getMode(sportMode), state));
        }
    }

    /**
     * 运动联动ack
     * @param sportLinkageAck
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSportLinkageAck(SportLinkageAck sportLinkageAck){
        // Ack states 5, 6, 7, 8 and 255 each show their own message and cancel the pending start
        // command. Any other state changes nothing here.
        if(sportLinkageAck.getState() == 5){
            ToastTool.showNormalShort(getContext(), "手表锁屏中，请解锁后重试");
            rmeoveSynDeviceGorun();
        }else if(sportLinkageAck.getState() == 6){
            ToastTool.showNormalShort(getContext(), "手表充电中，请退出充电后重试");
            rmeoveSynDeviceGorun();
        }else if(sportLinkageAck.getState() == 7){
            ToastTool.showNormalShort(getContext(), "检测到手表已在运动中，是否结束当前运动重新开始");
            rmeoveSynDeviceGorun();
        }else if(sportLinkageAck.getState() == 8){
            ToastTool.showNormalShort(getContext(), "手表通话中，请结束通话后重试");
            rmeoveSynDeviceGorun();
        }else if(sportLinkageAck.getState() == 255){
            ToastTool.showNormalShort(getContext(), "运动联动异常");
            rmeoveSynDeviceGorun();
        }
    }

    private void rmeoveSynDeviceGorun(){
        // Also clears isNormal, so a late linkage-type reply no longer starts a sport.
        isNormal = false;
        handler.removeCallbacks(synDeviceGorun);
    }
    /**
     * Fills in both the first and the "again" texts. onPermissionsDenied only goes on to the
     * never-ask-again check when the again-message is present.
     */
    private void requestCameraPermission(){
        RequestPermissionInfo permissionInfo = new RequestPermissionInfo();
        permissionInfo.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        permissionInfo.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        permissionInfo.setPermissionMessage(getString(R.string.take_photo_message));
        permissionInfo.setPermissionCancelText(getString(android.R.string.cancel));
        permissionInfo.setPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionMessage(getString(R.string.take_photo_message));
        permissionInfo.setAgainPermissionSureText(getString(android.R.string.ok));
        permissionInfo.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(permissionInfo);
    }

    /**
     * 请求权限
     *
     * @param requestPermissionInfo 权限信息
     */
    private void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }

        if (ycPermissionRequester == null) {
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);
        }
        // The requester reports back through this fragment's PermissionCallback methods.
        // onGetAllPermission then opens the QR scanner.
        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        // Started for a result with REQUEST_SCAN_QRCODE as the request code.
        startActivityForResult(new Intent(mActivity, ScanCodeActivity.class), REQUEST_SCAN_QRCODE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Stops when there is no info or no again-message. Otherwise the requester checks whether
        // the denied permissions were set to never ask again.
        RequestPermissionInfo requestPermissionInfo = ycPermissionRequester.getPermissionInfo();
        if (requestPermissionInfo == null || TextUtils.isEmpty(requestPermissionInfo.getAgainPermissionMessage())) {
            return;
        }
        ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(this, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed for any request code before the results are examined.
        if(cusPermissionPop!=null){
            cusPermissionPop.dismiss();
        }
        //运动权限
        if(requestCode==1002){
            // An empty grantResults array (interrupted request) counts as not granted.
            boolean grantAllPermission=grantResults.length > 0;
            // A single denied permission is enough to treat the whole request as refused.
            for(int result:grantResults){
                if(result != PackageManager.PERMISSION_GRANTED){
                    grantAllPermission=false;
                    break;
                }
            }
            if(grantAllPermission){
                goSportActivity();
            }else {
                // From API 29 the dialog names the sport (activity recognition) permission, and
                // earlier versions name location. This matches what startSport requested.
                String permissionToast=Build.VERSION.SDK_INT >= 29?getString(R.string.permission_no_sport_title)
                        :getString(R.string.permission_no_location_title);
                String messageToast=Build.VERSION.SDK_INT >= 29?getString(R.string.permission_no_sport_msg)
                        :getString(R.string.permission_no_location_msg);
                QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                        .setTitle(permissionToast)
                        .setMessage(messageToast)
                        .addAction(getString(R.string.cancenl), (dailog, index) -> dailog.dismiss())
                        .addAction(getString(R.string.go_set), (dailog, index) -> {
                            dailog.dismiss();
                            goSettingPage();
                        }).create();
                dialog.setCancelable(false);
                dialog.show();
            }
            return;
        }

    }
    /**
     * Opens this app's details page in system settings, where the denied permissions can be
     * granted by hand.
     */
    private void goSettingPage(){
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
