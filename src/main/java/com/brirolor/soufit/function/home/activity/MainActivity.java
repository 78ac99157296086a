/*
 * Hosts the app's four main pages in a swipeable pager kept in step with a bottom radio-button
 * bar, and acts as the hub that reacts to the connected watch, to app foreground/background
 * changes, to broadcasts and to event-bus messages. Startup work in init registers the broadcast
 * receivers and the skin, camera, app-status and user-info listeners; onDestroy releases the
 * receivers and those helper listeners. Watch notifications arriving in onNotifySuccess decide
 * whether the shared write helper runs in normal data mode or firmware-update mode. Find-phone
 * requests from the watch drive a sound, a notification and a dialog that every stop path tears
 * down together. Each onResume rechecks the login token, then refreshes level data and member
 * steps from the server.
 */
package com.brirolor.soufit.function.home.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.bean.WeatherBean;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.aider.NPNotificationService;
import com.brirolor.soufit.aider.NotificationMsgUtil;
import com.brirolor.soufit.aider.PushAiderHelper;
import com.brirolor.soufit.appstatus.AppStatusHelper;
import com.brirolor.soufit.base.activity.BaseReconnectBlueActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.ota.OTANotifyWriteUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.SoundPlayUtil;
import com.brirolor.soufit.event.DataSyncCompleteEvent;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.event.FindPhoneEvent;
import com.brirolor.soufit.function.camera.activity.BaseCameraTakePhotoActivity;
import com.brirolor.soufit.function.camera.cfg.CameraSateHelper;
import com.brirolor.soufit.function.device.Device5610OtaActivity;
import com.brirolor.soufit.function.home.fragment.DeviceFragment;
import com.brirolor.soufit.function.home.fragment.HomeFragment;
import com.brirolor.soufit.function.home.fragment.MyFragment;
import com.brirolor.soufit.function.home.fragment.SportFragment;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.function.userinfo.update.UserListener;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.observerModule.LevelUpdateHelper;
import com.brirolor.soufit.receiver.NotificationDeleteReceiver;
import com.brirolor.soufit.service.MsgPushService;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.skin.SkinChangeHelper;
import com.brirolor.soufit.utils.AppUpdateUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.SportConfigure;
import com.brirolor.sportmodule.bean.SportShowUserInfoBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.map.navi.TencentNavi;
import com.tencent.navi.surport.utils.DeviceUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ycpermission.runchinaup.core.RequestPermissionInfo;
import ycpermission.runchinaup.core.YCPermissionRequester;
import ycpermission.runchinaup.core.callback.PermissionCallback;

/**
 * Also serves as the permission callback for the camera request, the camera result callback, the
 * user-info update listener and the skin change listener, all registered in init or onCreateMap.
 */
public class MainActivity extends BaseReconnectBlueActivity implements PermissionCallback, CameraSateHelper.CameraCallback, UserListener, SkinChangeHelper.SkinChangeListener {

    @BindView(R.id.main_tab_rg)
    RadioGroup tabRg;

    @BindView(R.id.main_container_vp)
    ViewPager containerVp;
    /**
     * The four page fragments, created fresh or recovered from the fragment manager in
     * onCreateMap.
     */
    private HomeFragment homeFragment;
    private SportFragment sportFragment;
    private DeviceFragment deviceFragment;
    private MyFragment myFragment;
    /**
     * Created in init and recreated by appV3Run when an update check reports failure.
     */
    private AppUpdateUtils appUpdateUtils;


    /**
     * Created on the first permission request and reused until onGetAllPermission clears it.
     */
    private YCPermissionRequester ycPermissionRequester = null;
    private NotificationManager notificationManager;
    /**
     * Id under which the find-phone notification is posted and cancelled, so every cancel call
     * removes the same entry.
     */
    private int notificationId = 10011;
    private Notification findPhoneNotification;
    private QMUIDialog findPhoneDialog;
    private AudioManager audioManager;
    /**
     * Order here is the tab order: index 0 to 3 must match the radio buttons mapped in
     * onPageSelected and onClick.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Handles the no-login broadcast: wipes the saved login time and login info, opens the login
     * screen without a back button, then closes every other activity and this one so the user
     * cannot return to stale pages.
     */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SpUtils.clearShareData("key_last_login_time");
            SpUtils.clearShareData("key_login_info");
            Intent intentLogin = new Intent(MainActivity.this, LoginActivity.class);
            intentLogin.putExtra("showBackBtn",false);
            startActivity(intentLogin);
            ActivityCollectorUtils.finishOther(LoginActivity.class);
            finish();
        }
    };

    /**
     * Dispatches the local broadcasts registered in init; an action with no matching case is
     * ignored.
     */
    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "com.brirolor.soufit.notification_delete":
                    // The find-phone notification was swiped away, so the dialog and the handler's
                    // message 101 are stopped just as when the watch ends the search.
                    if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
                        findPhoneDialog.dismiss();
                    }
                    mHandler.sendEmptyMessage(101);
                    break;
                case "M2Wear.com.simpleCamera.enterCamera_for_app":
                    // The camera is opened only while isNeedSync is true, the flag set by
                    // onStatusChange.
                    if (isNeedSync) {
                        requestCameraPermission();
                    }
                    break;
                case "com.brirolor.soufit.home_view_update":
                    if (homeFragment != null) {
                        homeFragment.setBottomGrid();
                    }
                    break;
                case PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED:
                    LogUtils.e("ACTION_DEVICE_IDLE_MODE_CHANGED ----- ACTION_DEVICE_IDLE_MODE_CHANGED");
                    break;
                case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED:
                    LogUtils.e("ACTION_POWER_SAVE_MODE_CHANGED ----- ACTION_POWER_SAVE_MODE_CHANGED");
                    break;
            }
        }
    };

    /**
     * Replaces appUpdateUtils with a new instance; handleEvent posts it 10 seconds after a failed
     * update check.
     */
    private Runnable appV3Run = new Runnable() {
        @Override
        public void run() {
            appUpdateUtils = new AppUpdateUtils(MainActivity.this);
        }
    };

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onCreateMap(@Nullable Bundle savedInstanceState) {
        super.onCreateMap(savedInstanceState);
        // Without a connection the body-fat feature flag is turned off; the stored device feature
        // object is written back even when it is null.
        if (!MBleManager.getInstance().isConnect()) {
            DeviceFunEvent temp = AppConfig.getInstance().getDeviceFun();
            if (temp != null) {
                temp.setBmiFat(false);
            }
            AppConfig.getInstance().setDeviceFun(temp);
        }
        // setStatusBar also moves the pager, but the page is set to 0 later in this method after
        // the adapter is attached.
        SkinChangeHelper.getInstance().registerListener(this);
        setStatusBar();
        // After a restore, the pages restored by the fragment manager are reused, and any missing
        // page is built here.
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            sportFragment = new SportFragment();
            deviceFragment = new DeviceFragment();
            myFragment = new MyFragment();
        } else {
            // Matches each restored fragment by type, so at most one of each page is taken from
            // the fragment manager.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    homeFragment = (HomeFragment) f;
                } else if (f instanceof SportFragment) {
                    sportFragment = (SportFragment) f;
                } else if (f instanceof DeviceFragment) {
                    deviceFragment = (DeviceFragment) f;
                } else if (f instanceof MyFragment) {
                    myFragment = (MyFragment) f;
                }
            }
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            if (sportFragment == null) {
                sportFragment = new SportFragment();
            }
            if (deviceFragment == null) {
                deviceFragment = new DeviceFragment();
            }
            if (myFragment == null) {
                myFragment = new MyFragment();
            }
        }

        fragments.add(homeFragment);
        fragments.add(sportFragment);
        fragments.add(deviceFragment);
        fragments.add(myFragment);

        // Four pages with an offscreen limit of 6 keeps every page alive once created, so
        // switching tabs never rebuilds a page.
        containerVp.setOffscreenPageLimit(6);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the rest stay started.
        containerVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        containerVp.setCurrentItem(0, false);
        containerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Syncs the bottom bar after a swipe; onClick does the reverse, moving the pager
                // when a tab is tapped.
                switch (i) {
                    case 0:
                        tabRg.check(R.id.main_tab_health_rbtn);
                        break;
                    case 1:
                        tabRg.check(R.id.main_tab_sport_rbtn);
                        break;
                    case 2:
                        tabRg.check(R.id.main_tab_data_rbtn);
                        break;
                    case 3:
                        tabRg.check(R.id.main_tab_my_rbtn);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.main_tab_health_rbtn, R.id.main_tab_sport_rbtn, R.id.main_tab_data_rbtn, R.id.main_tab_my_rbtn})
    public void onClick(View v) {
        // Each tab id maps to the page index of the fragments list, for example the data tab to
        // index 2, the device page.
        switch (v.getId()) {
            case R.id.main_tab_health_rbtn:
                tabRg.check(R.id.main_tab_health_rbtn);
                containerVp.setCurrentItem(0);
                break;
            case R.id.main_tab_sport_rbtn:
                tabRg.check(R.id.main_tab_sport_rbtn);
                containerVp.setCurrentItem(1);
                break;
            case R.id.main_tab_data_rbtn:
                tabRg.check(R.id.main_tab_data_rbtn);
                containerVp.setCurrentItem(2);
                break;
            case R.id.main_tab_my_rbtn:
                tabRg.check(R.id.main_tab_my_rbtn);
                containerVp.setCurrentItem(3);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 0 selects the dark card theme, any other value the light one; setTheme only
        // affects views inflated after it.
        if (AppConfig.getInstance().getSkinType() == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
        // Both map SDK privacy flags are set to agreed before init starts the navigation SDK with
        // the device id.
        if (!TencentMapInitializer.getAgreePrivacy()) {
            TencentMapInitializer.setAgreePrivacy(true);
        }
        TencentNavi.setUserAgreePrivacy(true);
    }

    @Override
    protected void init() {
        super.init();

        TencentNavi.Config config = new TencentNavi.Config();
        config.setDeviceId(DeviceUtils.getImei(this.getApplicationContext()));
        TencentNavi.init(this, config);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        initTab();
        AppStatusHelper.getInstance().registerAppStatusListener(this);
        // Without notification access the user gets a settings prompt now; with it, the check that
        // the notification listener service really runs waits 60 seconds and prompts again if not.
        if (!PushAiderHelper.getAiderHelper().isNotifyEnable(MyApp.getApplication())) {
            showOpenNotificationAccess();
        } else {
            mHandler.postDelayed(() -> {
                if (!NotificationMsgUtil.isServiceExisted(MainActivity.this, NPNotificationService.class)) {
                    QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                            .setTitle(R.string.hint_text).setMessage(R.string.open_notification_fail)
                            .addAction(R.string.cancenl, (dialog1, index) -> {
                                dialog1.dismiss();
                            })
                            .addAction(R.string.text_confirm, (dialog12, index) -> {
                                PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                                dialog12.dismiss();
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }, 60000L);
        }
        // Both receivers are registered here and unregistered in onDestroy; registering twice or
        // skipping the unregister would leak or throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.soufit.no_login"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tokenReceiver, new IntentFilter("com.brirolor.soufit.no_login"));
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is built once here and reused by each find-phone start.
        initFindPhoneNotification();
        IntentFilter filter = new IntentFilter();
        filter.addAction("M2Wear.com.simpleCamera.enterCamera_for_app");
        filter.addAction("com.brirolor.soufit.createBond");
        filter.addAction("com.brirolor.soufit.notification_delete");
        filter.addAction("com.brirolor.soufit.home_view_update");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mStateReceiver, filter);
        }
        UpdateInfoUtils.init().addListener(this);
        CameraSateHelper.getInstance().registerCallback(this);
        // A cached profile means the user data is already local, so storage type 1 is set
        // directly; otherwise the profile is fetched, its unit settings applied and cached, and a
        // failed fetch leaves the storage type unchanged.
        UserInfoBean infoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (infoBean != null) {
            AppConfig.getInstance().setDataStorageType(1);
        } else {
            RequestUtils.getUserInfo(userInfoEncodeBean -> {
                UserInfoBean userInfoBean = userInfoEncodeBean.getDecodeInfo();
                AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
                AppConfig.getInstance().setTemp(userInfoBean.getTemp_unit() == 1);
                SpUtils.saveJsonData("key_user_info", userInfoBean);
                AppConfig.getInstance().setDataStorageType(1);
            }, throwable -> {
            });
        }
        // The connect guide is shown only on the first start and only when no watch is connecting
        // or connected; the flag is cleared first so the guide opens once.
        boolean isFirstStart = (boolean) SpUtils.getData("isFirst", true);
        if (isFirstStart && !MBleManager.getInstance().isConnecting() && !MBleManager.getInstance().isConnect()) {
            SpUtils.saveData("isFirst", false);
            showActivity(ConnectGuideActivity.class);
        }
        // For a watch that is already connected, sync mode is set, then a characteristic read and
        // the device-features request are staggered at 1 and 2 seconds so the two writes don't
        // overlap.
        if (MBleManager.getInstance().isConnect()) {
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            mHandler.postDelayed(() -> MBleManager.getInstance().readData("0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb")
                    , 1000);
            mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures()), 2000);
        } else if (MBleManager.getInstance().isConnecting()) {
            // A half-finished connection is dropped so the reconnect logic can start over.
            MBleManager.getInstance().disconnect();
        }
        update();
        appUpdateUtils = new AppUpdateUtils(this);
        isLocation();
        // From Android O the push service starts as a foreground service only with fine location
        // granted; a start failure is printed and skipped, leaving the app running without the
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean LOCATION = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (LOCATION) {
                try {
                    startForegroundService(new Intent(MainActivity.this, MsgPushService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            startService(new Intent(MainActivity.this, MsgPushService.class));
        }
    }

    /**
     * Only the commands "start" and "stop" act; any other command is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void findPhoneSuccess(FindPhoneEvent event) {
        if ("start".equals(event.getCommand())) {
            showStartFindPhone();
        } else if ("stop".equals(event.getCommand())) {
            // On stop the dialog is dismissed and dropped, the notification removed, handler
            // message 101 sent and audio focus released.
            if (findPhoneDialog != null) {
                findPhoneDialog.dismiss();
                findPhoneDialog = null;
            }
            notificationManager.cancel(notificationId);
            mHandler.sendEmptyMessage(101);
            abandonAudioFocus();
        }
    }

    private void showStartFindPhone() {
        // A previous dialog is dismissed before a new one replaces the field.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
        }
        // The dialog is built on the current top activity so it appears over whatever screen is
        // open; with no top activity nothing is played or shown.
        if (MyApp.getApplication().getTopActivity() == null) {
            return;
        }
        requestAudioFocus();
        SoundPlayUtil.getLostPlayUtil().play();
        notificationManager.notify(notificationId, findPhoneNotification);
        findPhoneDialog = new QMUIDialog.MessageDialogBuilder(MyApp.getApplication().getTopActivity()).setMessage(getString(R.string.text_phone_found))
                .addAction(getString(R.string.cancenl), (dialog, index) -> {
                    notificationManager.cancel(notificationId);
                    mHandler.sendEmptyMessage(101);
                    abandonAudioFocus();
                    DeviceFunEvent entity = AppConfig.getInstance().getDeviceFun();
                    // The stop command goes back to the watch only if its features say it supports
                    // ending the search from the phone.
                    if (entity != null && entity.isSupportOutFindPhone()) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.stopFindPhone());
                    }
                    dialog.dismiss();
                }).create();
        // With setCancelable(false), back and outside taps don't cancel, so this listener runs
        // only when cancel() is called on the dialog.
        findPhoneDialog.setOnCancelListener(dialog -> {
            notificationManager.cancel(notificationId);
            mHandler.sendEmptyMessage(101);
        });
        findPhoneDialog.setCancelable(false);
        findPhoneDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataSyncComplete(DataSyncCompleteEvent event) {
        // After a sync, the watch's real-time step mode is set from isNeedSync (1 when true, 0
        // when false), unless the stored setting is 2, which is left untouched.
        if (event.isSynchronizing()) {

            LogUtils.e("dataSyncComplete: " + AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() + " isNeedSync: " + isNeedSync);
            if (AppConfig.getInstance().getDeviceSettingInfo().getRealtimeSport() != 2) {
                NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(isNeedSync ? 1 : 0));
            }
        }
    }



    @Override
    protected void onDestroy() {
        // Teardown mirrors init: notification, watch connection, both receivers, the listeners and
        // audio focus are released before super.
        notificationManager.cancel(notificationId);
        MBleManager.getInstance().disconnect();
        unregisterReceiver(tokenReceiver);
        unregisterReceiver(mStateReceiver);
        SkinChangeHelper.getInstance().unRegisterListener(this);
        CameraSateHelper.getInstance().unRegisterCallback(this);
        AppStatusHelper.getInstance().unregisterAppStatusListener(this);
        abandonAudioFocus();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the token age is checked each time the screen returns to the
        // front.
        login();
    }

    @Override
    public void onStatusChange(boolean needSync) {
        LogUtils.e("app main status change == " + needSync);
        // A true value records the current time through addLimitTime before the flag changes.
        if (needSync) {
            AppConfig.getInstance().addLimitTime(System.currentTimeMillis());
        }
        isNeedSync = needSync;
        // Half a second later the new mode is written only if the watch is idle and notifications
        // are open; device type 1 takes its own command, the others take the real-time sport
        // command. The lambda uses the parameter, so a later change of isNeedSync does not affect
        // this write.
        mHandler.postDelayed(() -> {
            if (BleUtils.isDeviceIdle(false) && isNotifyOpen) {
                if (MBleManager.getInstance().getDeviceType() == 1) {//Hry设备
                    HryWriteCommandToBle.setStepAutoUpdate(needSync);
                } else {
                    NotifyWriteUtils.getInstance().write(CommandUtils.setRealtimeSport(needSync ? 1 : 0));
                }
            }
        }, 500);

        // A find-phone dialog still open when the app's status changes is closed with its
        // notification and handler message.
        if (findPhoneDialog != null && findPhoneDialog.isShowing()) {
            findPhoneDialog.dismiss();
            mHandler.sendEmptyMessage(101);
            notificationManager.cancel(notificationId);
        }

    }

    //监听Back键按下事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.e("keyCode: KEYCODE_BACK");
            // 退到后台而不是结束页面
            moveTaskToBack(true);
            return true;
        } else {
            // Other keys return false without calling super, so the activity's default key
            // handling is not applied.
            return false;
        }
    }

    @Override
    public void onNotifySuccess(String uuid) {
        // Comparisons use equalsIgnoreCase, so the upper-case literal below still matches a
        // lower-case uuid.
        LogUtils.e("ble onNotifySuccess: " + uuid + " " + NotifyWriteUtils.getInstance().getDataStatus());
        // These two characteristics mark the normal data channel: the connected event is posted,
        // update mode is left, and the write queue is reset only when idle, so a sync already
        // under way is not wiped.
        if ("00002aac-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid) ||
                "81eea002-e735-49ec-8a11-7e32cae1e14e".equalsIgnoreCase(uuid)) {
            EventBus.getDefault().post("event_device_connected");
            NotifyWriteUtils.getInstance().setOTA(false);
            if (NotifyWriteUtils.getInstance().getDataStatus() == DataStatus.IDLE) {
                NotifyWriteUtils.getInstance().restAll();
            }
            isNotifyOpen = true;
            NotifyWriteUtils.getInstance().setNotifyOpen(isNotifyOpen);
            // Device features are requested one second after the notification opens.
            mHandler.postDelayed(() -> NotifyWriteUtils.getInstance().write(CommandUtils.getDeviceFeatures()), 1000);
        } else if ("00002aa8-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid) ||
                "a149b002-fd80-47c2-a5e1-cb26b44667a7".equalsIgnoreCase(uuid)) {
            // While the firmware-update screen is open it handles this characteristic itself, so
            // nothing is switched here.
            if (ActivityCollectorUtils.isActivityExist(Device5610OtaActivity.class)) {
                return;
            }
            NotifyWriteUtils.getInstance().setOTA(true);
            NotifyWriteUtils.getInstance().restAll();
            OTANotifyWriteUtils.getInstance().setOTAReady();
        } else if ("6e400003-b5a3-f393-e0a9-e50e24dcca9f".equalsIgnoreCase(uuid)) {
            NotifyWriteUtils.getInstance().setOTA(false);
            NotifyWriteUtils.getInstance().restAll();
            NotifyWriteUtils.getInstance().setDataStatus(DataStatus.SYNCHRONIZE);
            isNotifyOpen = true;
            NotifyWriteUtils.getInstance().setNotifyOpen(isNotifyOpen);
            NotifyWriteUtils.getInstance().read("0000180a-0000-1000-8000-00805f9b34fb", "00002a27-0000-1000-8000-00805f9b34fb");
        } else if ("0000ff01-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            NotifyWriteUtils.getInstance().setOTA(true);
            NotifyWriteUtils.getInstance().restAll();
            OTANotifyWriteUtils.getInstance().setOTAReady();
        } else if ("00001107-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            NotifyWriteUtils.getInstance().setOTA(true);
            NotifyWriteUtils.getInstance().restAll();
            OTANotifyWriteUtils.getInstance().setOTAReady();
        }
    }

    @Override
    public void onNotifyFail(String uuid) {
    }

    @Override
    public void onStartConnect() {
    }

    /**
     * Builds the camera request, including the texts for the second prompt after a denial, and
     * hands it to requestPermission.
     */
    public void requestCameraPermission() {
        RequestPermissionInfo info = new RequestPermissionInfo();
        info.setPermissionArr(new String[]{Manifest.permission.CAMERA});
        info.setPermissionTitle(getResources().getString(R.string.permission_agin_title));
        info.setPermissionMessage(getString(R.string.take_photo_message));
        info.setPermissionCancelText(getString(android.R.string.cancel));
        info.setPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionMessage(getString(R.string.take_photo_message));
        info.setAgainPermissionSureText(getString(android.R.string.ok));
        info.setAgainPermissionCancelText(getString(android.R.string.cancel));
        requestPermission(info);
    }

    /**
     * A null request is logged and skipped. An existing requester is reused, so a different info
     * passed while one is alive is ignored.
     */
    public void requestPermission(RequestPermissionInfo requestPermissionInfo) {
        if (requestPermissionInfo == null) {
            LogUtils.e("权限列表为空，不请求");
            return;
        }
        if (ycPermissionRequester == null)
            ycPermissionRequester = new YCPermissionRequester(requestPermissionInfo);

        ycPermissionRequester.requestPermission(this, this);
    }

    @Override
    public void onGetAllPermission() {
        LogUtils.e("有权限，打开相机");
        // The camera opens only with a watch connected, 300 ms later and only if the requester was
        // not cleared meanwhile; the requester is then nulled so the next request starts fresh.
        if (MBleManager.getInstance().isConnect()) {
            mHandler.postDelayed(() -> {
                if (ycPermissionRequester != null) {
                    showActivity(BaseCameraTakePhotoActivity.class);
                }
                ycPermissionRequester = null;
            }, 300);
        }
    }

    @Override
    public void onPermissionsGranted(int defineCode, List<String> curGetPermissions) {

    }

    @Override
    public void onPermissionsDenied(int defineCode, List<String> deniedPermissions) {
        // A denial tells the connected watch to leave camera mode through a broadcast.
        if (MBleManager.getInstance().isConnect()) {
            Intent intent = new Intent("M2Wear.com.simpleCamera.exitCamera_for_dev");
            sendBroadcast(intent);
        }
        RequestPermissionInfo permissionInfo = ycPermissionRequester.getPermissionInfo();
        // A never-ask-again check runs only when a second-prompt message was configured.
        if (permissionInfo != null && !TextUtils.isEmpty(permissionInfo.getAgainPermissionMessage()))
            ycPermissionRequester.checkDeniedPermissionsNeverAskAgain(MainActivity.this, deniedPermissions);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only while a request is outstanding.
        if (ycPermissionRequester != null) {
            ycPermissionRequester.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
        }
    }

    /**
     * 跳转到打开通知开关界面
     */
    private void showOpenNotificationAccess() {
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                .setTitle(R.string.hint_text).setMessage(R.string.open_notification_access)
                .addAction(R.string.cancenl, (dialog1, index) -> {
                    dialog1.dismiss();
                })
                .addAction(R.string.go_set, (dialog12, index) -> {
                    PushAiderHelper.getAiderHelper().goToSettingNotificationAccess(MyApp.getApplication());
                    dialog12.dismiss();
                }).create();
        dialog.setCancelable(false);
        // The dialog is shown only while the activity is not finishing, which avoids showing a
        // window on a closing activity.
        if (!MainActivity.this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void update() {
        // Copies the cached profile into the sport module; with no cached profile it returns
        // without changes, and a missing head image path becomes "".
        UserInfoBean userInfoEntity = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String headImg = (String) SpUtils.getData("key_user_head_path", "");
        if (userInfoEntity == null)
            return;

        SportShowUserInfoBean sportUserInfoBean = new SportShowUserInfoBean();
        sportUserInfoBean.setUserName(userInfoEntity.getNickname());
        sportUserInfoBean.setHeadImgPath(headImg);
        sportUserInfoBean.setGender(userInfoEntity.getSex());
        sportUserInfoBean.setHeight(userInfoEntity.getStature());
        sportUserInfoBean.setWeight(userInfoEntity.getWeight());
        SportConfigure.getInstance().setUserInfo(sportUserInfoBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 stops the find-phone sound, called with true.
        if (requestCode == 10000) {
            SoundPlayUtil.getLostPlayUtil().stop(true);
        }
    }

    private void initFindPhoneNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);     // 设置PendingIntent
        PendingIntent intent = null;
        // From Android S a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
        // there; tapping the notification reopens this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Dismissing the notification fires NotificationDeleteReceiver; FLAG_CANCEL_CURRENT
        // replaces any earlier pending broadcast with this one.
        Intent dismissIntent = new Intent(this, NotificationDeleteReceiver.class)
                .setAction("notification_cancelled");
        PendingIntent deleteIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deleteIntent = PendingIntent.getBroadcast(this, 0, dismissIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            deleteIntent = PendingIntent.getBroadcast(this, 0, dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        // 设置通知
        Notification.Builder builder;
        // From Android O a notification must name a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this, "com.brirolor.soufit.notification");
        } else {
            builder = new Notification.Builder(this);
        }
        findPhoneNotification = builder
                .setContentIntent(intent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.device_is_found_phone))
                .setSmallIcon(R.mipmap.notification_logo)
                .setAutoCancel(true)
                .setDeleteIntent(deleteIntent)
                .build();
    }

    /**
     * Renews the token once half its lifetime has passed, otherwise either sends the user to login
     * or refreshes level data directly.
     */
    private void login() {
        long lastLoginTime = (long) SpUtils.getData("key_last_login_time", 0L);
        int expires_in = AppConfig.getInstance().getLoginInfo().getExpires_in();

        // Times are compared in seconds and expires_in is halved with integer division. Example: a
        // login saved at 1,000,000,000 ms (1,000,000 s) with expires_in 7200 renews once the clock
        // passes 1,003,600 s. A missing login time reads as 0, which forces renewal.
        if (System.currentTimeMillis() / 1000 > lastLoginTime / 1000 + expires_in / 2) {

            Map<String, String> requestMap = Constants.getPubQueryMap();
            String mySign = SignUtils.getSign(requestMap, true);
            requestMap.put("sign", mySign);

            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginRenew(requestMap),
                    loginBean -> {
                        // The renewed authcode, uid and lifetime overwrite the stored login info
                        // before level data is fetched; level data is fetched on failure too.
                        UUIDLoginBean infoEntity = AppConfig.getInstance().getLoginInfo();
                        infoEntity.setAuthcode(loginBean.getAuthcode());
                        infoEntity.setUid(loginBean.getUid());
                        infoEntity.setExpires_in(loginBean.getExpires_in());
                        AppConfig.getInstance().setLoginInfo(infoEntity);
                        getLevelList();
                        getMemberLevel();
                    }, throwable -> {
                        getLevelList();
                        getMemberLevel();
                    });
            RequestUtils.postAddMemberLife();
        } else {
            // Inside the first half of the lifetime, an expired login per Utils.isLoginExpire
            // opens the login screen and skips the refresh.
            if (Utils.isLoginExpire()) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("showBackBtn", false);
                startActivity(intent);
            } else {

                getLevelList();
                getMemberLevel();
                RequestUtils.postAddMemberLife();
            }
        }
    }


    /**
     * Caches the level list and notifies observers; this request is signed with false, unlike the
     * others here.
     */
    private void getLevelList() {
        Map<String, String> requestMap = Constants.getPubQueryMap();
        String mySign = SignUtils.getSign(requestMap, false);
        requestMap.put("sign", mySign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getLevelList(requestMap),
                list -> {
                    SpUtils.saveJsonData("sport_level_list", list);
                    LevelUpdateHelper.getInstance().notifyLevelUpdate();
                }, throwable -> {
                    LogUtils.e("getLevelList");
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(String event) {
        // String events from the event bus; unmatched strings are ignored.
        switch (event) {
            case "event_open_camera":
                if (isNeedSync) {
                    requestCameraPermission();
                } else {
                    // When the camera cannot open, device types 2 and 3 get a camera-close command
                    // with argument 2.
                    if (MBleManager.getInstance().getDeviceType() == 2 || MBleManager.getInstance().getDeviceType() == 3) {
                        NotifyWriteUtils.getInstance().write(CommandUtils.sendCameraClose(2));
                    }
                }
                break;
            case Constants.EVENT_PUSH_WEATHER:
            case Constants.EVENT_DEVICE_CONNECTED:
                pushWeather();
                break;
            case "event_get_updatev3":

                // A failed update check schedules appV3Run 10 seconds later; removing pending runs
                // first keeps repeated failures from stacking retries.
                if (!appUpdateUtils.isSuccess()) {
                    mHandler.removeCallbacks(appV3Run);
                    mHandler.postDelayed(appV3Run, 10000);
                }
                break;
        }
    }

    @Override
    public void onTakePhotoSuccess(String photoPath) {
        // Device types 2 and 3 get the same capture command whether the photo succeeded or failed.
        if (MBleManager.getInstance().getDeviceType() == 2 || MBleManager.getInstance().getDeviceType() == 3) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
        }
    }

    @Override
    public void onTakePhotoFailure(int errorCode) {
        if (MBleManager.getInstance().getDeviceType() == 2 || MBleManager.getInstance().getDeviceType() == 3) {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendPhotoCap());
        }
    }

    /**
     * With weather push on, fetches the weather for the phone's last known place, keeps it for the
     * home card and the watch's weather requests, and sends it to the watch.
     */
    private void pushWeather() {
        // Nothing runs unless the weather push preference is on and coarse location is granted.
        if (!(boolean) SpUtils.getData("isPushWeather", false)
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Uses the network provider's last known location without asking for a new fix; no
        // location skips the push.
        Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            return;
        }
        // A geocoder failure is logged and the previous city name is kept, so the request still
        // goes out.
        try {
            List<Address> places = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (places != null && !places.isEmpty()) {
                AppConfig.getInstance().setCityName(places.get(0).getLocality());
            }
        } catch (IOException e) {
            LogUtils.e("geocoder: " + e.getMessage());
        }
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));
        // The sign is computed after lat and lon are added, so it covers them.
        params.put("sign", SignUtils.getSign(params, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getWeather(params), weather -> {
            // An empty or missing forecast list stores and sends nothing.
            if (weather.getList() == null || weather.getList().isEmpty()) {
                return;
            }
            String city = AppConfig.getInstance().getCityName();
            AppConfig.getInstance().setNetWeatherBean(weather);
            // Saves the first entry with the time and city so the home card and later watch
            // requests can reuse it.
            SpUtils.saveJsonData(Constants.KEY_LAST_WEATHER, new WeatherBean(System.currentTimeMillis(), city, weather.getList().get(0)));
            // The watch receives data only when idle: watches with the new weather feature get the
            // first entry alone, others the whole list.
            if (BleUtils.isDeviceIdle(false)) {
                NotifyWriteUtils.getInstance().write(AppConfig.getInstance().getDeviceFun().isSupportNewWeather()
                        ? CommandUtils.sendNewWeatherInfo(weather.getList().get(0), city) : CommandUtils.sendWeatherInfo(weather.getList(), city));
            }
        }, throwable -> LogUtils.e("getWeather: " + throwable.getMessage()));
    }

    /**
     * Merges the server's total steps and level into the local record for the current uid, then
     * notifies level observers.
     */
    private void getMemberLevel() {
        Map<String, String> requestMap = Constants.getPubQueryMap();
        String mySign = SignUtils.getSign(requestMap, true);
        requestMap.put("sign", mySign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getMemberLevel(requestMap),
                memberLevelBean -> {
                    AllHistoryStepBean stepBean = DataManagerFactory.getInstance().getAllHistoryStepManager().query(AppConfig.getInstance().getLoginInfo().getUid());
                    // With no local record one is created from the server values and marked
                    // unsynced.
                    if (stepBean == null) {
                        stepBean = new AllHistoryStepBean();
                        stepBean.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
                        stepBean.setIsSync(false);
                        stepBean.setSteps(memberLevelBean.getStep_total());
                        stepBean.setLevelName(memberLevelBean.getLevel_name());
                        stepBean.setLevelId(String.valueOf(memberLevelBean.getLevel_id()));
                    } else if (memberLevelBean.getStep_total() > stepBean.getSteps()) {
                        stepBean.setSteps(memberLevelBean.getStep_total());
                        stepBean.setLevelName(memberLevelBean.getLevel_name());
                        stepBean.setLevelId(String.valueOf(memberLevelBean.getLevel_id()));
                    }
                    stepBean.setLoadTime(System.currentTimeMillis());
                    DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(stepBean);

                    LevelUpdateHelper.getInstance().notifyLevelUpdate();
                }, throwable -> {
                    LogUtils.e("getMemberLevel");
                });
    }


    private void setStatusBar() {
        int appType = AppConfig.getInstance().getSkinType();
        // Dark skin keeps the default status bar icons; the light skin adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons. Both lay content under the status bar,
        // from Android M only.
        boolean isDark = appType == 0;
        View decorView = getWindow().getDecorView();
        if (isDark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        containerVp.setCurrentItem(1, false);
    }

    @Override
    public void onSkinChange() {
        setStatusBar();
    }

    private void initTab() {
    }

    private void isLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Prompts on every init while GPS is off; "go set" opens the system location settings.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this).setTitle(getString(R.string.sport_open_gps_title)).setMessage(getString(R.string.sport_open_gps_msg))
                    .addAction(getString(R.string.cancenl), (dialog1, index) -> {
                        dialog1.dismiss();
                    })
                    .addAction(getString(R.string.go_set), (dialog12, index) -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog12.dismiss();
                    }).create();
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onDisConnected() {
        super.onDisConnected();
        abandonAudioFocus();
    }

    /**
     * Focus changes are ignored; the listener exists so the same object can be passed to both
     * request and abandon.
     */
    AudioManager.OnAudioFocusChangeListener onAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
        }
    };

    /**
     * Asks for music-stream focus so the find-phone sound plays; the result is returned but the
     * caller ignores it.
     */
    private boolean requestAudioFocus() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int requeatFocusResult = audioManager.requestAudioFocus(onAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return requeatFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void abandonAudioFocus() {
        // audioManager is set only by requestAudioFocus, so before any find-phone start this call
        // does nothing.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(onAudioFocusChange);
        }

    }
}
