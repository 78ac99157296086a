/*
 * Base screen for the app's activities. onCreate wraps the subclass layout under a status-bar
 * spacer, registers the activity with ActivityCollectorUtils, binds ButterKnife, reads the watch's
 * 24-hour setting and only then calls init(). The beforeContent and onCreateMap hooks let
 * subclasses act at fixed points in that sequence. The class also offers helpers that start
 * screens with a "value" extra, a press-back-twice exit, connection and sync checks that toast on
 * failure, and a permission flow that ends in okPermissions or notPermissions.
 */
package com.brirolor.soufit.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.brirolor.soufit.R;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.WelcomeActivity;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.toast.ToastTool;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.AppUpdateBean;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.AppUtils;
import com.ys.module.utils.StatusBarUtil;

import java.io.Serializable;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Root of the window, built in initStateBar: the spacer first, then the subclass content below
     * it.
     */
    protected LinearLayout layout;

    public LoadingDialog dialog;

    /**
     * 退出系统的统计时间.
     */
    private long mExitTime;

    public final String START_ACTIVITY_EXTRA_TITLE_NAME = "title";
    public final String START_ACTIVITY_EXTRA_VALUE_NAME = "value";
    /**
     * Spacer above the content; it has height 0 until setStateBar gives it the status bar height.
     */
    public View view;
    private boolean disableStatusBar = false;
    /** 24-hour time display, as the watch is set (read before init()). */
    public boolean isHour24 = true;

    /**
     * 禁用状态栏
     */
    public void setDisableStatusBar(boolean disableStatusBar) {
        this.disableStatusBar = disableStatusBar;
    }

    public boolean isDisableStatusBar() {
        return disableStatusBar;
    }

    private static Context updateResources(Context context) {

        Resources resources = context.getResources();

         Locale  locale = Locale.forLanguageTag("ar");
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);

        LocaleList localeList = new LocaleList(locale);

        LocaleList.setDefault(localeList);

        configuration.setLocales(localeList);

        context = context.createConfigurationContext(configuration);

        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //设置屏幕一直都是竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before super.onCreate and before any content is set, so a subclass can call
        // setDisableStatusBar here and have it checked later in this method.
        beforeContent();
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating the activity, so a new task is started
        // on WelcomeActivity and the old task is cleared.
        if (savedInstanceState != null) {//被异常杀死后，跳回主页面
            Intent flagIntent = new Intent(this, WelcomeActivity.class);
            flagIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(flagIntent);
        }
        // Must come before ButterKnife.bind, which needs the content views, and before
        // setStateBar, which needs the spacer.
        initStateBar();
        ActivityCollectorUtils.addActivity(this,getClass());
        ButterKnife.bind(this);
        onCreateMap(savedInstanceState);
        if(!isDisableStatusBar()){
            setStateBar();
        }
        dialog = new LoadingDialog(this);
        // Device type 1 takes the flag from HryDeviceInfo; any other type reads AppConfig's
        // setting, where 1 means 24-hour.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            isHour24 = HryDeviceInfo.getInstance().isHour24();
        } else {
            isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        }
        init();
    }

    /**
     * Needs the spacer that initStateBar creates; it is called from onCreate unless the status bar
     * is disabled.
     */
    public void setStateBar() {
        // A screen that names a colour gets it behind the status bar.
        if (initColor() != 0) {
            view.setBackgroundResource(initColor());
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    private void initStateBar() {
        layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout, null, false);
        view = new View(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = 0;
        view.setLayoutParams(lp);
        layout.addView(view);
        // The layout is passed only so the inflater can resolve layout params (attachToRoot is
        // false); those params are then replaced so the content fills the rest of the column.
        View contentView = LayoutInflater.from(this).inflate(setLayoutId(), layout, false);
       contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(contentView);
        setContentView(layout);
    }

    /**
     * Can change the spacer colour at any time after onCreate, whatever initColor returned.
     */
    public void setbg(int id) {
        view.setBackgroundResource(id);
    }

    public int initAlph() {
        return 0;
    }

    /**
     * Colour resource of the status-bar spacer; 0 keeps the window background.
     */
    public int initColor() {
        return 0;
    }

    /**
     * True when the last update check stored a newer app version than this one.
     */
    public boolean isHasNewVersion() {
        // Nothing stored under "key_update_info" gives null and so false; otherwise the stored
        // base_version must be strictly greater than this build's versionCode.
        AppUpdateBean info = SpUtils.getShareData("key_update_info", AppUpdateBean.class);
        return info != null && info.getBase_version() > AppUtils.getVersionCode(this);
    }

    /**
     * 物理(Back)键的监听类.
     */
    protected boolean isExit(int keyCode) {
        // Presses more than 2000 ms apart only toast: a first press at t=10000 (mExitTime 0)
        // toasts and stores 10000, a press at 11500 (gap 1500) finishes, but one at 12500 (gap
        // 2500) would toast again. It returns true only for the back key, so callers can pass
        // other keys on.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastTool.showNormalShort(this, R.string.press_to_exit);
                    mExitTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * 初始化布局以及View控件
     */
    protected abstract int setLayoutId();

    /**
     * 数据和业务逻辑处理
     */
    protected abstract void init();


    protected void beforeContent(){};

    protected void onCreateMap(Bundle savedInstanceState){};

    /**
     * The null argument resolves to the String overload, since String is the more specific
     * Serializable, so no extra is added.
     */
    public void showActivity(Class<?> cls) {
        showActivity(cls, null);
    }

    /**
     * The int is always put under "value", zero included.
     */
    public void showActivity(Class<?> cls, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, value);
        startActivity(intent);
    }
    public void showActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, value);
        }
        startActivity(intent);
    }

    /**
     * WebViewActivity receives the title under "title" and the address under "url".
     */
    public void showActivityForWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(START_ACTIVITY_EXTRA_TITLE_NAME, title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void showActivity(Class<?> cls, Serializable value) {
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, value);
        }
        startActivity(intent);
    }

    /**
     * In these overloads resultCode is used as the request code that onActivityResult gets back.
     */
    public void showActivityForResult(Class<?> cls, int resultCode, String station_address) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, station_address);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> cls, int resultCode, int station_address) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, station_address);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> cls, int resultCode, byte station_address) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, station_address);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> cls, int resultCode, Serializable station_address) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, station_address);
        startActivityForResult(intent, resultCode);
    }

    public void showActivityForResult(Class<?> cls, int resultCode, Parcelable station_address) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, station_address);
        startActivityForResult(intent, resultCode);
    }

    /**
     * Null when the screen was started without a "value" extra.
     */
    public Serializable  getValue() {
        return getIntent().getSerializableExtra(START_ACTIVITY_EXTRA_VALUE_NAME);
    }

    public void showActivityForResult(Class<?> cls, int resultCode) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, resultCode);
    }

    /**
     * The key serves as both the extra's name and its value, so "ok" gives extra "ok"="ok"; this
     * activity then finishes.
     */
    public void showActivitySetResult(int resultCode, String key) {
        Intent intent = new Intent();
        intent.putExtra("" + key, key);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Starts cls for a result with an optional "value" extra; this activity stays open and sets no
     * result itself.
     */
    public void showActivitySetResult(Class<?> cls, int resultCode, Serializable serializable) {
        Intent intent = new Intent(this, cls);
        if (serializable != null) {
            intent.putExtra(START_ACTIVITY_EXTRA_VALUE_NAME, serializable);
        }
        startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollectorUtils.removeActivity(this);
    }

    /**
     * Toasts when the watch is not connected; isConnectForNull gives the same answer silently.
     */
    public boolean isConnect() {
        if (MBleManager.getInstance().isConnect()) {
            return true;
        }
        ToastTool.showNormalShort(this, getString(R.string.device_unconnect_text));
        return false;

    }

    public boolean isSync() {
        // Any state other than IDLE counts as a sync in progress.
        if (NotifyWriteUtils.getInstance().getDataStatus() != DataStatus.IDLE) {
            ToastTool.showNormalShort(this, R.string.wait_sync_finish_text);
            return false;
        }
        return true;

    }

    public boolean isConnectForNull() {
        return MBleManager.getInstance().isConnect();
    }

    /**
     * 申请权限
     */
    public void requestPermission(String[] permissions) {
        // The first permission not yet granted triggers one request for the whole array with
        // request code 1. If all are granted, okPermissions runs at once instead of from the
        // callback.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        permissions, 1);
                return;
            }
        }
        okPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, as used by requestPermission, is handled. An empty result, such as
        // a cancelled dialog, goes to notPermissions. A finishing activity skips okPermissions but
        // would still get notPermissions.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && allGranted(grantResults)) {
                if (isFinishing()) {
                    return;
                } else {
                    okPermissions();
                }
            } else {
                notPermissions();
            }
        }
    }


    /**
     * A single denial among the results makes the whole request count as refused.
     */
    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hooks for subclasses; both do nothing by default.
     */
    public void okPermissions() {
    }

    public void notPermissions() {
    }


}
