/*
 * Shows a permission statement screen with a single OK button, themed from the stored skin type.
 * Pressing OK stores false under key_privacy_show_statement through SpUtils. It then opens the
 * login screen or the main screen, depending on whether a usable login exists, and finishes
 * itself.
 */
package com.brirolor.soufit.function.setting.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;

public class PermissionStetementActivity extends BaseActivity {


    /**
     * 0 selects the dark theme, and any other value selects the light one.
     */
    private int skinType;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_permission_statement;
    }

    @OnClick(R.id.tvOk)
    public void onClick(View view) {
        if (view.getId() == R.id.tvOk) {
            SpUtils.saveData("key_privacy_show_statement", false);
            // Login is opened when the saved authcode is null or empty (TextUtils.isEmpty covers
            // both) or when the login has expired. In that case it is opened with showBackBtn set
            // to false.
            if (TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAuthcode()) || com.brirolor.soufit.utils.Utils.isLoginExpire()) {
                Intent loginIntent = new Intent(PermissionStetementActivity.this, LoginActivity.class);
                loginIntent.putExtra("showBackBtn", false);
                PermissionStetementActivity.this.startActivity(loginIntent);
            } else {
                showActivity(MainActivity.class);
            }

            // Runs in both branches, so the statement screen does not stay on the back stack under
            // login or main.
            finish();
        }
    }

}
