/*
 * Shows whether the system exempts this app from battery optimisation, and opens the system pages
 * where the user can change that. onResume reads the state again each time the page comes back
 * into view, so a change made in system settings shows up at once. A tap on the battery row asks
 * the system to exempt the app, but only on API 23 and above and only when the app is not yet
 * exempt. A tap on the settings row opens the app's settings page.
 */
package com.brirolor.soufit.function.setting.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.utils.Utils;

/**
 * Keeping the app alive in the background: battery optimisation state, with links to turn it off
 * and to the app's settings page (auto start, background running).
 */
public class KeepAliveActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.keep_alive_battery_state_tv)
    TextView batteryStateTv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_keep_alive;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.keep_alive_title, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_left_arrow_black);
        titleBar.setTitleBg(R.color.white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume instead of once in init, so the label is up to date after the
        // user returns from the system dialog.
        batteryStateTv.setText(isIgnoringBatteryOptimizations() ? R.string.keep_alive_battery_ignored : R.string.keep_alive_battery_optimized);
    }

    private boolean isIgnoringBatteryOptimizations() {
        // Before API 23 there is no battery optimisation to be exempt from, so the app counts as
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // If the power service is not available, the app is reported as not exempt.
        return pm != null && pm.isIgnoringBatteryOptimizations(getPackageName());
    }

    @OnClick({R.id.keep_alive_battery_rl, R.id.keep_alive_setting_rl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.keep_alive_battery_rl:
                // The request is sent only when it could change something, so an app that is
                // already exempt does not get the system dialog again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isIgnoringBatteryOptimizations()) {
                    Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The package: URI tells the system which app the request is for.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // Some devices have no screen that handles this request. The exception is
                    // caught so that a tap there does nothing instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.keep_alive_setting_rl:
                Utils.goAppSettingPage(this);
                break;
            default:
                break;
        }
    }
}
