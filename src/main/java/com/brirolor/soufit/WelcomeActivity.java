/*
 * Launch screen that applies the stored skin theme and then sends the user on after a delay. If
 * the privacy statement flag is still set, it opens the privacy screen after 2000 ms; otherwise,
 * after 500 ms, it opens the login screen when the stored auth code is empty or the login has
 * expired, and the main screen otherwise. A handler runs these delayed steps and is cleared in
 * onDestroy.
 */
package com.brirolor.soufit;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.Utils;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.List;

public class WelcomeActivity extends BaseActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int skinType = 0;
    private Dialog privacyDialog;
    private boolean mForceGoMain;
    private List<String> permissions;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onResume() {
        // When the flag is set, returning to this screen runs start() again, which posts another
        // delayed navigation.
        if (mForceGoMain) {
            start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (privacyDialog != null && !privacyDialog.isShowing()) {
            mForceGoMain = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed navigation so it cannot start an activity after this one is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Skin type 0 selects the dark card theme and any other value the light one; it runs in
        // beforeContent, ahead of the layout being applied.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }

    @Override
    protected void init() {
        // When a MainActivity already exists, this screen closes at once instead of launching
        // another copy of the flow.
        if (ActivityCollectorUtils.isActivityExist(MainActivity.class)) {
            finish();
            return;
        }
        start();
    }

    private void start() {
        boolean isPrivacyShowStatement = (boolean) SpUtils.getData(Constants.PRIVACY_SHOW_STATEMENT, true);
        if (isPrivacyShowStatement) {
            // Each call posts its own delayed task, so calls from init, the permission callbacks
            // and onResume can each queue a navigation.
            mHandler.postDelayed(() -> {
                showActivity(PrivacyActivity.class);
                finish();
            }, 2000);
        } else {
            mHandler.postDelayed(() -> {
                if (TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAuthcode()) || Utils.isLoginExpire()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    // The login screen is opened without a back button, since there is no screen
                    // to return to.
                    intent.putExtra("showBackBtn", false);
                    startActivity(intent);
                } else {
                    showActivity(MainActivity.class);
                }
                finish();
            }, 500);
        }
    }

    @Override
    public void okPermissions() {
        super.okPermissions();
        start();
    }

    @Override
    public void notPermissions() {
        super.notPermissions();
        start();
    }
}
