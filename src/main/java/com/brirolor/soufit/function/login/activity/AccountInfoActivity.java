package com.brirolor.soufit.function.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;

/**
 * Account page shown after a login that carries a password (new account): the account and its
 * password for the user to keep, then on to the profile of a new user.
 */
public class AccountInfoActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.account_info_account_tv)
    TextView accountTv;
    @BindView(R.id.account_info_password_tv)
    TextView passwordTv;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void init() {
        titleBar.setTitle(R.string.account_info_title, Color.BLACK);
        titleBar.setTitleBg(R.color.white);
        titleBar.setVis(false);
        accountTv.setText(getIntent().getStringExtra("account"));
        passwordTv.setText(getIntent().getStringExtra("password"));
    }

    @OnClick(R.id.account_info_next_btn)
    void onClick(View view) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
        finish();
    }
}
