/*
 * Binds AccountInfoActivity's title bar and its two text views, and sends clicks on the next
 * button to the activity's onClick. The decor view constructor looks everything up in the whole
 * window. unbind clears the fields and the button listener, and a second unbind throws.
 */
package com.brirolor.soufit.function.login.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Keeps the button view after binding so that unbind can detach its listener.
 */
public class AccountInfoActivity_ViewBinding implements Unbinder {
    private AccountInfoActivity target;

    private View view_account_info_next_btn;

    @UiThread
    public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
        // The decor view is the root of the activity's window, so every id in the layout is found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_info_account_tv, "field 'accountTv'", TextView.class);
        target.passwordTv = Utils.findRequiredViewAsType(source, R.id.account_info_password_tv, "field 'passwordTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.account_info_next_btn, "method 'onClick'");
        view_account_info_next_btn = view;
        // The debouncing listener ignores a second click while the first one is still pending, so
        // one tap cannot open the next page twice.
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
        AccountInfoActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.accountTv = null;
        target.passwordTv = null;

        // Dropping the listener releases the anonymous class that refers to the activity.
        view_account_info_next_btn.setOnClickListener(null);
        view_account_info_next_btn = null;
    }
}
