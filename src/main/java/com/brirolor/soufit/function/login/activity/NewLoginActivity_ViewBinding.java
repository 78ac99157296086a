/*
 * Binds NewLoginActivity's views. It fills the privacy text, privacy checkbox and skip container
 * fields, and routes taps on the skip, Google and email views to the activity's onClick through
 * debouncing listeners. The three clickable views are also kept here so unbind can detach their
 * listeners; unbind may run only once.
 */
package com.brirolor.soufit.function.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;

public class NewLoginActivity_ViewBinding implements Unbinder {

    private NewLoginActivity target;

    private View skipLlView;

    private View googleLoginView;

    private View emailLoginView;

    /**
     * Uses the window's decor view, so the content view must already be set.
     */
    public NewLoginActivity_ViewBinding(NewLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
        this.target = target;

        View view;
        target.userPrivacyTv =
                Utils.findRequiredViewAsType(source, R.id.user_privacy_tv, "field 'userPrivacyTv'", TextView.class);
        target.privacy_user_cb =
                Utils.findRequiredViewAsType(source, R.id.privacy_user_cb, "field 'privacy_user_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_skip_ll, "field 'skipLl' and method 'onClick'");
        // The view is cast to LinearLayout to match the activity's field type; a different view
        // type in the layout fails at bind time.
        target.skipLl = Utils.castView(view, R.id.login_skip_ll, "field 'skipLl'", LinearLayout.class);
        skipLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Google and email views get a listener but no activity field, so these references are
        // the only way to detach them.
        view = Utils.findRequiredView(source, R.id.google_login_rl, "method 'onClick'");
        googleLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.email_login_rl, "method 'onClick'");
        emailLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewLoginActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userPrivacyTv = null;
        target.privacy_user_cb = null;
        target.skipLl = null;

        // Listeners are removed before their references are dropped, so a late tap cannot reach a
        // cleared activity.
        skipLlView.setOnClickListener(null);
        skipLlView = null;
        googleLoginView.setOnClickListener(null);
        googleLoginView = null;
        emailLoginView.setOnClickListener(null);
        emailLoginView = null;
    }
}
