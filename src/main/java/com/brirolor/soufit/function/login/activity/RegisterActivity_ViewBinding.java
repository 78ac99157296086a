/*
 * Connects RegisterActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it to
 * the activity. It gives the confirm button and the account delete image debouncing listeners that
 * forward to target.onClick. unbind() clears every field and detaches both listeners, and it may
 * run only once.
 */
package com.brirolor.soufit.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    private RegisterActivity target;

    /**
     * Kept only so unbind() can remove the click listeners from these two views.
     */
    private View view7f0907a5;
    private View view7f0907a3;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.accountEt = Utils.findRequiredViewAsType(source, R.id.register_account_et, "field 'accountEt'", EditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'pwdEt'", EditText.class);
        target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
        target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
        target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
        target.pwdLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_ll, "field 'pwdLl'", LinearLayout.class);
        target.confirmPwdLl = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_ll, "field 'confirmPwdLl'", LinearLayout.class);
        // One lookup serves both the confirmBtn field and the click binding, which is why the
        // description names both.
        view = Utils.findRequiredView(source, R.id.register_confirm_btn, "field 'confirmBtn' and method 'onClick'");
        target.confirmBtn = Utils.castView(view, R.id.register_confirm_btn, "field 'confirmBtn'", Button.class);
        view7f0907a5 = view;
        // The debouncing listener filters out rapid repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.userPrivacyTv = Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'userPrivacyTv'", TextView.class);
        target.privacy_user_cb = Utils.findRequiredViewAsType(source, R.id.privacy_user_cb, "field 'privacy_user_cb'", CheckBox.class);
        target.tv_pwd2_info = Utils.findRequiredViewAsType(source, R.id.tv_pwd2_info, "field 'tv_pwd2_info'", TextView.class);
        // These two fields are declared as plain View, so no cast step is needed.
        target.v_pwd2_line = Utils.findRequiredView(source, R.id.v_pwd2_line, "field 'v_pwd2_line'");
        target.v_pwd_line = Utils.findRequiredView(source, R.id.v_pwd_line, "field 'v_pwd_line'");
        target.privacy_user_rl = Utils.findRequiredViewAsType(source, R.id.privacy_user_rl, "field 'privacy_user_rl'", LinearLayout.class);
        target.tv_pwd_info = Utils.findRequiredViewAsType(source, R.id.tv_pwd_info, "field 'tv_pwd_info'", TextView.class);
        // The delete image has no field in the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.register_account_delete_img, "method 'onClick'");
        view7f0907a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.accountEt = null;
        target.pwdEt = null;
        target.confirmPwdEt = null;
        target.pwdVisibleCb = null;
        target.pwdConfirmVisibleCb = null;
        target.pwdLl = null;
        target.confirmPwdLl = null;
        target.confirmBtn = null;
        target.userPrivacyTv = null;
        target.privacy_user_cb = null;
        target.tv_pwd2_info = null;
        target.v_pwd2_line = null;
        target.v_pwd_line = null;
        target.privacy_user_rl = null;
        target.tv_pwd_info = null;

        // Removing the listeners drops the views' references to the handlers that capture the
        // activity.
        view7f0907a5.setOnClickListener(null);
        view7f0907a5 = null;
        view7f0907a3.setOnClickListener(null);
        view7f0907a3 = null;
    }
}
