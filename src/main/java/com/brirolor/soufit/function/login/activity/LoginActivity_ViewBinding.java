/*
 * Wires LoginActivity's views and click handling. The constructor looks up each view id in a
 * source view, stores the typed views in the activity's fields and sends clicks on seven views to
 * the activity's single onClick, which tells them apart by id. Views that only carry a click
 * handler are kept in this object's own fields so unbind can detach their listeners later. unbind
 * may run only once after construction; it nulls the activity's fields and the listener references
 * so the views and the activity can be released.
 */
package com.brirolor.soufit.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Views that hold a listener, kept only so unbind can remove it; for views such as the account
   * delete image, the activity has no field, so these are the only references.
   */
  private View loginBtnView;

  private View skipTvView;

  private View forgetPasswordView;

  private View accountDeleteView;

  private View googleImgView;

  private View weixinImgView;

  private View qqImgView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from source or the view has the wrong
    // type, so the layout and this class must agree.
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'accountEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // The debouncing listener drops repeated taps that arrive before an earlier click is handled,
    // then passes the view to onClick so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.login_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_skip_tv, "field 'skipLl' and method 'onClick'");
    target.skipLl = Utils.castView(view, R.id.login_skip_tv, "field 'skipLl'", TextView.class);
    // Kept here as well as in the activity field, because unbind nulls the field before it removes
    // this listener.
    skipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginRegisterTv = Utils.findRequiredViewAsType(source, R.id.login_register_tv, "field 'loginRegisterTv'", TextView.class);
    target.userPrivacyTv = Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'userPrivacyTv'", TextView.class);
    target.privacy_user_cb = Utils.findRequiredViewAsType(source, R.id.privacy_user_cb, "field 'privacy_user_cb'", CheckBox.class);
    // From here on, the views get only a click listener and no activity field, so the local view
    // is their sole reference.
    view = Utils.findRequiredView(source, R.id.login_forget_password_tv, "method 'onClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_account_delete_img, "method 'onClick'");
    accountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_google_img, "method 'onClick'");
    googleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_weixin_img, "method 'onClick'");
    weixinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_third_qq_img, "method 'onClick'");
    qqImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEt = null;
    target.pwdEt = null;
    target.loginBtn = null;
    target.pwdVisibleCb = null;
    target.skipLl = null;
    target.loginRegisterTv = null;
    target.userPrivacyTv = null;
    target.privacy_user_cb = null;

    // Listeners are removed before their references are dropped, so a late tap cannot reach the
    // activity after unbind.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    skipTvView.setOnClickListener(null);
    skipTvView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    accountDeleteView.setOnClickListener(null);
    accountDeleteView = null;
    googleImgView.setOnClickListener(null);
    googleImgView = null;
    weixinImgView.setOnClickListener(null);
    weixinImgView = null;
    qqImgView.setOnClickListener(null);
    qqImgView = null;
  }
}
