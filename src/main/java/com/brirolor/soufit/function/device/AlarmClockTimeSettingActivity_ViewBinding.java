/*
 * Binds the activity's annotated views and click handler to views found under a root view. The
 * one-argument constructor uses the window's decor view as that root. Both clickable rows route to
 * the same click method, which switches on the view id. unbind clears every reference and detaches
 * both listeners.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class AlarmClockTimeSettingActivity_ViewBinding implements Unbinder {
    private AlarmClockTimeSettingActivity target;

    /**
     * Kept so unbind can detach the click listeners later.
     */
    private View view7f0907d9;
    private View view7f0907d8;

    public AlarmClockTimeSettingActivity_ViewBinding(AlarmClockTimeSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlarmClockTimeSettingActivity_ViewBinding(final AlarmClockTimeSettingActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.tv_alarmset_warn_time = Utils.findRequiredViewAsType(source, R.id.tv_alarmset_warn_time, "field 'tv_alarmset_warn_time'", TextView.class);
        target.tv_report_value = Utils.findRequiredViewAsType(source, R.id.tv_report_value, "field 'tv_report_value'", TextView.class);

        view7f0907d9 = Utils.findRequiredView(source,R.id.rl_alarmset_warn_time,"method 'click'");
        // The debouncing listener drops a second click that comes in right after the first, so the
        // chooser or the repeat screen is not opened twice.
        view7f0907d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        view7f0907d8 = Utils.findRequiredView(source,R.id.rl_alarmset_repeat_time,"method 'click'");
        view7f0907d8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmClockTimeSettingActivity target = this.target;
        // A second unbind call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.tv_alarmset_warn_time = null;
        target.tv_report_value = null;


        // Listeners are removed before the view references are dropped, so the rows no longer call
        // into the activity.
        view7f0907d9.setOnClickListener(null);
        view7f0907d9 = null;
        view7f0907d8.setOnClickListener(null);
        view7f0907d8 = null;
    }
}
