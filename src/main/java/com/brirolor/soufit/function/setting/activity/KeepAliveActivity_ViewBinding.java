/*
 * Binds KeepAliveActivity's title bar and battery state label, and sends clicks on the battery row
 * and the settings row to the activity's single onClick. The two row views are stored so that
 * unbind can detach their listeners. The decor view constructor looks every id up in the whole
 * window. A second unbind throws.
 */
package com.brirolor.soufit.function.setting.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class KeepAliveActivity_ViewBinding implements Unbinder {
    private KeepAliveActivity target;

    /**
     * Both row views are kept because unbind needs them to remove the listeners that were set
     * here.
     */
    private View view_keep_alive_battery_rl;
    private View view_keep_alive_setting_rl;

    @UiThread
    public KeepAliveActivity_ViewBinding(KeepAliveActivity target) {
        // The window's decor view is used as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeepAliveActivity_ViewBinding(final KeepAliveActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.batteryStateTv = Utils.findRequiredViewAsType(source, R.id.keep_alive_battery_state_tv, "field 'batteryStateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.keep_alive_battery_rl, "method 'onClick'");
        view_keep_alive_battery_rl = view;
        // Each row has its own debouncing listener, and both of them pass the clicked view on.
        // onClick then chooses its action from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keep_alive_setting_rl, "method 'onClick'");
        view_keep_alive_setting_rl = view;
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
        KeepAliveActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.batteryStateTv = null;

        // Listeners are removed before the fields are cleared, because these fields are the only
        // references this binding keeps to the two rows.
        view_keep_alive_battery_rl.setOnClickListener(null);
        view_keep_alive_battery_rl = null;
        view_keep_alive_setting_rl.setOnClickListener(null);
        view_keep_alive_setting_rl = null;
    }
}
