/*
 * Shows the signed-in account's email and opens the password, account-binding and account-cancel
 * screens from three rows. The title bar and theme follow the skin type from AppConfig: 0 gives
 * the dark look and any other value the light one. The email is read again each time the screen
 * resumes.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.login.activity.ForgetPwdActivity;
import com.brirolor.soufit.function.setting.activity.CancelAccountActivity;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

/**
 * Login and security: the account, and the ways to change the password, bind other accounts and
 * cancel the account.
 */
public class LoginSafeActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.login_safe_account_tv)
    TextView accountTv;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme must be set before the layout is inflated, or views already built keep the old
        // one.
        setTheme(AppConfig.getInstance().getSkinType() == 0 ? R.style.NoTitleTheme_CardDark : R.style.NoTitleTheme_CardLight);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login_safe;
    }

    @Override
    protected void init() {
        int skinType = AppConfig.getInstance().getSkinType();
        // Skin 0 pairs white title text with the back icon; other values use the light title
        // colour and the grey arrow.
        titleBar.setTitle(R.string.login_safe_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading here rather than in init refreshes the account whenever the user comes back from
        // another screen. When no user info is stored or its email is null, the text shows "--".
        UserInfoBean userInfo = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        accountTv.setText(userInfo != null && userInfo.getEmail() != null ? userInfo.getEmail() : "--");
    }

    @OnClick({R.id.login_safe_password_rl, R.id.login_safe_bind_rl, R.id.login_safe_cancel_rl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_safe_password_rl:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.login_safe_bind_rl:
                showActivity(AccountBindActivity.class);
                break;
            case R.id.login_safe_cancel_rl:
                showActivity(CancelAccountActivity.class);
                break;
            default:
                break;
        }
    }
}
