/*
 * Connects PrivacyActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up the privacy text and both buttons, stores them in the activity's fields and
 * routes clicks on either button to the activity's onClick. unbind clears those fields and
 * listeners, and may be called once.
 */
package com.brirolor.soufit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    private View agreeView;
    private View exitView;

    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong
        // type, naming the field in the message.
        target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'privacyTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.privacy_agree_tv, "field 'agreeTv' and method 'onClick'");
        target.agreeTv = Utils.castView(view, R.id.privacy_agree_tv, "field 'agreeTv'", TextView.class);
        agreeView = view;
        // The debouncing listener filters out rapid repeated clicks before calling the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_exit_tv, "method 'onClick'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // A second unbind call fails here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.privacyTv = null;
        target.agreeTv = null;

        agreeView.setOnClickListener(null);
        agreeView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
