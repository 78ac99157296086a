/*
 * Starts the app process: it publishes itself as a static singleton, then initializes the
 * database, network client, logging, receivers, BLE stack, notification channels, fonts, the sport
 * module and crash reporting, in that order. Later code reaches shared state through
 * getApplication(): the two loaded typefaces, the screen-on and power-saving flags, and the top
 * activity tracked by the lifecycle listener. Units read from the cached user info are pushed into
 * AppConfig here, and the sport module receives the stored user id, which updateUid can replace
 * later.
 */
package com.brirolor.soufit;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.soufit.aider.PushAiderHelper;
import com.brirolor.soufit.appstatus.ActivityLifecycleListener;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.SoundPlayUtil;
import com.brirolor.soufit.cameraModule.CameraSateReceiver;
import com.brirolor.soufit.errorHandle.ErrorCaught;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.receiver.ScreenStateReceiver;
import com.brirolor.soufit.service.JobSchedulerManager;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.sportmodule.SportConfigure;
import com.tencent.bugly.crashreport.CrashReport;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.WriteLogUtils;

public class MyApp extends Application {

    /**
     * Null until onCreate runs; anything calling getApplication() earlier, including loading
     * Constants, gets null.
     */
    private static MyApp instance;
    private final boolean isDebug = false;
    private Typeface numberTypeface;
    private Typeface pingFangBoldTypeface;
    /**
     * Starts true and changes only through setScreenOn.
     */
    private boolean isScreenOn = true;
    /**
     * Loaded in onCreate from the POWER_SAVING preference and updated afterwards through
     * setPowerSavingOn.
     */
    private boolean isPowerSavingOn = false;
    private ActivityLifecycleListener lifecycleListener;

    public static MyApp getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: the network URL choice just below and the Constants fields call
        // getApplication(), and would see null without this assignment.
        instance = this;

        DaoManager.init(this);

        // The system property soufit.api.url points the app at another server (the API stand-in
        // for runs and tests); the vendor's address is the default.
        NetWorkManager.getInstance().init(System.getProperty("soufit.api.url",
                getApplication().isDebug() ? "https://dev.backend.example/api/" : "https://api.vendor.example/api/"));
        WriteLogUtils.init(this, false);
        PushAiderHelper.getAiderHelper().start(this);
        //注册相机状态广播接收器
        CameraSateReceiver cameraSateReceiver = new CameraSateReceiver();
        // From API 26 this calls the registerReceiver overload that also takes a flags argument;
        // older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(cameraSateReceiver, CameraSateReceiver.createIntentFilter(), 2);
        } else {
            registerReceiver(cameraSateReceiver, CameraSateReceiver.createIntentFilter());
        }
        lifecycleListener = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(lifecycleListener);
        closeLog();
        initBle();
        SoundPlayUtil.init(this);

        //创建通知渠道
        if (Build.VERSION.SDK_INT >= 26) {
            // Two channels are created; the sport channel's id must equal the one passed to
            // setChannelId below, or sport notifications would target a channel that does not
            // exist.
            NotificationChannel notificationChannel = new NotificationChannel("com.brirolor.soufit.notification", "Soufit", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService("notification");
            NotificationChannel notificationSportChannel = new NotificationChannel("com.brirolor.soufit.notification.sport", "Soufit", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(notificationChannel);
            manager.createNotificationChannel(notificationSportChannel);
        }
        //数字字体
        numberTypeface = Typeface.createFromAsset(getAssets(), "BebasNeue.otf");
        //pingFangBold
        pingFangBoldTypeface = Typeface.createFromAsset(getAssets(), "PingFangBold.ttf");

        // This local variable shadows the static instance field; the application singleton itself
        // is not changed.
        SportConfigure instance = SportConfigure.getInstance();
        instance.init(this);
        instance.setNotificationIconId(R.mipmap.notification_logo);
        instance.setChannelId("com.brirolor.soufit.notification.sport");
        instance.setNumberTypeface(numberTypeface);
        instance.setPingFangBoldTypeface(pingFangBoldTypeface);
        // The user id comes from the stored login info at startup; updateUid replaces it after a
        // later login.
        instance.setUserId(AppConfig.getInstance().getLoginInfo().getUid());
        instance.setSkinType(AppConfig.getInstance().getSkinType());

        // Defaults to false when the preference has never been saved.
        isPowerSavingOn = (Boolean) SpUtils.getData(Constants.POWER_SAVING, false);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        /**
         * 动态注册系统服务的广播接收者
         */
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(new ScreenStateReceiver(), filter, 2);
        } else {
            registerReceiver(new ScreenStateReceiver(), filter);
        }

        // Loads the native library at startup; if it cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and application creation fails.
        System.loadLibrary("hello-libs");
        //开机自启动
        boolean selfStart = (boolean) SpUtils.getData(Constants.KEY_SELF_START, false);
        if (selfStart) startJob();

        //获取本地缓存的用户信息
        UserInfoBean userInfoBean = SpUtils.getShareData(Constants.KEY_USER_INFO, UserInfoBean.class);
        if (userInfoBean != null) {
            // An institution value of 1 means metric and any other value means imperial; likewise
            // temp_unit 1 selects Celsius. AppConfig keeps its defaults when no user info is
            // cached.
            boolean metric = userInfoBean.getInstitution() == 1;
            AppConfig.getInstance().setMetric(metric);
            boolean cel = userInfoBean.getTemp_unit() == 1;
            AppConfig.getInstance().setTemp(cel);
        }

        // a setting points the crash reports at this machine for runs and tests
        if (System.getProperty("soufit.bugly.url") != null) {
            // Must run before initCrashReport so reports go to the overriding server from the
            // start.
            CrashReport.setServerUrl(System.getProperty("soufit.bugly.url"));
        }
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // uncaught crashes are written to crash.log and sent to the server's error log
        new ErrorCaught(this);
    }

    /**
     * Public so other screens can start the scheduler when the self-start setting is turned on.
     */
    public void startJob() {
        JobSchedulerManager.getJobSchedulerInstance(this).startJobScheduler();
    }

    /**
     * Always returns false, so every debug branch that checks it takes the release path.
     */
    public boolean isDebug() {
        return false;
    }

    private void initBle() {
        MBleManager.getInstance().init(this);
        NotifyWriteUtils.getInstance();
    }

    private void closeLog() {
        LogUtils.setLog(true);
    }

    /**
     * MultiDex must be installed here, before onCreate, so classes in secondary dex files can
     * load.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public Typeface getNumberTypeface() {
        return numberTypeface;
    }

    public Typeface getPingFangBoldTypeface() {
        return pingFangBoldTypeface;
    }

    public boolean isScreenOn() {
        return isScreenOn;
    }

    public void setScreenOn(boolean screenOn) {
        isScreenOn = screenOn;
    }

    public boolean isPowerSavingOn() {
        return isPowerSavingOn;
    }

    public void setPowerSavingOn(boolean powerSavingOn) {
        isPowerSavingOn = powerSavingOn;
    }

    /**
     * Returns null until onCreate has registered the lifecycle listener.
     */
    public Activity getTopActivity() {
        return lifecycleListener != null ? lifecycleListener.getTopActivity() : null;
    }

    /**
     * Changes only the id held by SportConfigure; the stored login info is left as it was.
     */
    public void updateUid(String uid) {
        SportConfigure instance = SportConfigure.getInstance();
        instance.setUserId(uid);
    }
}
