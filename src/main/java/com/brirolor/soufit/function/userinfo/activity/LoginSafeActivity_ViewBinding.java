/*
 * Connects the login-and-security activity's title bar and account text to its fields. Clicks on
 * the password, binding and cancel rows go to its onClick, which tells them apart by view id.
 * unbind clears those fields and listeners and may be called only once.
 */
package com.brirolor.soufit.function.userinfo.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class LoginSafeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LoginSafeActivity target;

    private View view_login_safe_password_rl;
    private View view_login_safe_bind_rl;
    private View view_login_safe_cancel_rl;

    @UiThread
    public LoginSafeActivity_ViewBinding(LoginSafeActivity target) {
        // Uses the decor view as the root, so the activity's content must be in place before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSafeActivity_ViewBinding(final LoginSafeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, throws here with the field named in the
        // message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.login_safe_account_tv, "field 'accountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_safe_password_rl, "method 'onClick'");
        view_login_safe_password_rl = view;
        // A click that comes before the previous one has been handled is dropped; every row passes
        // the clicked view to the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_safe_bind_rl, "method 'onClick'");
        view_login_safe_bind_rl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_safe_cancel_rl, "method 'onClick'");
        view_login_safe_cancel_rl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginSafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.accountTv = null;

        // Clearing the listeners releases the anonymous listeners that capture the activity.
        view_login_safe_password_rl.setOnClickListener(null);
        view_login_safe_password_rl = null;
        view_login_safe_bind_rl.setOnClickListener(null);
        view_login_safe_bind_rl = null;
        view_login_safe_cancel_rl.setOnClickListener(null);
        view_login_safe_cancel_rl = null;
    }
}
