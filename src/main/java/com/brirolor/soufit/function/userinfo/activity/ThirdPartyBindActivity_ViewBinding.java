/*
 * Looks up the bind screen's title bar, status text and bind button, stores them in the activity
 * and sends button clicks to its onClick. unbind clears them and may run only once.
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

public class ThirdPartyBindActivity_ViewBinding implements Unbinder {
    private ThirdPartyBindActivity target;

    private View view_third_party_bind_btn;

    @UiThread
    public ThirdPartyBindActivity_ViewBinding(ThirdPartyBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdPartyBindActivity_ViewBinding(final ThirdPartyBindActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.third_party_bind_status_tv, "field 'statusTv'", TextView.class);
        // The button is both a field and a click source, so it is found once and then cast to
        // TextView, which throws if it is another view type.
        view = Utils.findRequiredView(source, R.id.third_party_bind_btn, "field 'bindBtn' and method 'onClick'");
        target.bindBtn = Utils.castView(view, R.id.third_party_bind_btn, "field 'bindBtn'", TextView.class);
        view_third_party_bind_btn = view;
        // A click arriving before the previous one has been handled is dropped.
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
        ThirdPartyBindActivity target = this.target;
        // A second unbind fails here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.statusTv = null;
        target.bindBtn = null;

        // Detaching the listener releases the anonymous listener that captures the activity.
        view_third_party_bind_btn.setOnClickListener(null);
        view_third_party_bind_btn = null;
    }
}
