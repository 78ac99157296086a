/*
 * Wires the alarm setting screen's views into AlarmSettingActivity, routes their clicks to it, and
 * undoes both on unbind. The constructor looks up every required view in the source hierarchy and
 * stores most of them in the activity's fields. It also gives five views debounced listeners that
 * all call the activity's single onClick. Each clickable view is kept in a private field here so
 * that unbind can detach its listener later. unbind must run at most once, because a second call
 * finds target already null and throws.
 */
package com.brirolor.soufit.function.device;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.weigan.loopview.LoopView;
import com.ys.module.view.MarqueeTextView;

public class AlarmSettingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind and checked there, so it also guards against unbinding twice.
     */
    private AlarmSettingActivity target;

    /**
     * Each of these five holds one clickable view, kept only so unbind can clear its listener; two
     * of them (the alarm name view and the repetition row) are never stored on the activity.
     */
    private View view2131296631;
    private View view2131296641;
    private View view2131296635;
    private View view2131296605;
    private View view2131296633;

    public AlarmSettingActivity_ViewBinding(AlarmSettingActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlarmSettingActivity_ViewBinding(final AlarmSettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.hourLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_hour_loop, "field 'hourLoop'", LoopView.class);
        target.minuteLoop = Utils.findRequiredViewAsType(source, R.id.alarm_setting_minute_loop, "field 'minuteLoop'", LoopView.class);
        // The quoted description only feeds the error raised when the layout lacks this id; the
        // same view is then cast and stored on the activity, and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.alarm_setting_delete_tv, "field 'deleteTv' and method 'onClick'");
        target.deleteTv = Utils.castView(view, R.id.alarm_setting_delete_tv, "field 'deleteTv'", TextView.class);
        view2131296631 = view;
        // The debouncing listener ignores a click that closely follows another, so a quick double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.repeatTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_repetition_tv, "field 'repeatTv'", TextView.class);
        target.ringTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_text_alarm_ring_tv, "field 'ringTv'", TextView.class);
        target.promptTypeTv = Utils.findRequiredViewAsType(source, R.id.alarm_setting_prompt_type_tv, "field 'promptTypeTv'", TextView.class);
        target.mtv_clock_name = Utils.findRequiredViewAsType(source, R.id.mtv_clock_name, "field 'mtv_clock_name'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.alarm_setting_text_alarm_ring_rl, "field 'alarmSettingTextAlarmRingRl' and method 'onClick'");
        target.alarmSettingTextAlarmRingRl = Utils.castView(view, R.id.alarm_setting_text_alarm_ring_rl, "field 'alarmSettingTextAlarmRingRl'", RelativeLayout.class);
        view2131296641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarm_setting_prompt_type_rl, "field 'alarmSettingPromptTypeRl' and method 'onClick'");
        target.alarmSettingPromptTypeRl = Utils.castView(view, R.id.alarm_setting_prompt_type_rl, "field 'alarmSettingPromptTypeRl'", RelativeLayout.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is bound for clicks only; the activity gets no field for it, so onClick can
        // tell it apart only through the view argument.
        view = Utils.findRequiredView(source, R.id.alarm_clock_name, "method 'onClick'");
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarm_setting_repetition_rl, "method 'onClick'");
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before any other work, so a second unbind
        // hits the check below and throws.
        AlarmSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.hourLoop = null;
        target.minuteLoop = null;
        target.deleteTv = null;
        target.repeatTv = null;
        target.ringTv = null;
        target.promptTypeTv = null;
        target.mtv_clock_name = null;
        target.alarmSettingTextAlarmRingRl = null;
        target.alarmSettingPromptTypeRl = null;

        // Listeners are detached through the views kept here rather than the activity's fields,
        // because two clickable views have no field on the activity.
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296641.setOnClickListener(null);
        view2131296641 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
    }

}
