/*
 * Binds a StepDayFragment's views after the base binding has run. Each required view is found in
 * the source view by id, cast, and stored into the fragment's fields. Three clickable views send
 * their taps to the fragment's onClick through a debouncing listener. unbind undoes this: it
 * clears the target reference first, so a second call throws, then nulls each field, removes the
 * three listeners and finally calls the superclass unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.steps;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class StepDayFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Stays non-null from construction until unbind; null means the bindings are already cleared.
     */
    private StepDayFragment target;

    /**
     * These three click-source views are kept so unbind can remove their listeners, which capture
     * target and would otherwise keep calling into the fragment.
     */
    private View view7f100046;
    private View view7f100047;
    private View view7f1000fb;

    public StepDayFragment_ViewBinding(final StepDayFragment target, View source) {
        // The base class binds its own fields before this class binds the fragment's fields.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted string names the field in that error.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'stepBarChart'", BarChart.class);
        target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
        target.tv_rangeTime = Utils.findRequiredViewAsType(source, R.id.tv_rangeTime, "field 'tv_rangeTime'", TextView.class);
        target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
        target.tv_goals = Utils.findRequiredViewAsType(source, R.id.tv_goals, "field 'tv_goals'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tv_step_count_target = Utils.findRequiredViewAsType(source, R.id.tv_step_count_target, "field 'tv_step_count_target'", TextView.class);
        target.tv_todayStep = Utils.findRequiredViewAsType(source, R.id.tv_todayStep, "field 'tv_todayStep'", TextView.class);
        target.tv_yesterday_step = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_step, "field 'tv_yesterday_step'", TextView.class);
        target.pb_today = Utils.findRequiredViewAsType(source, R.id.pb_today, "field 'pb_today'", ProgressBar.class);
        target.pb_yesterday = Utils.findRequiredViewAsType(source, R.id.pb_yesterday, "field 'pb_yesterday'", ProgressBar.class);
        target.tv_step_info = Utils.findRequiredViewAsType(source, R.id.tv_step_info, "field 'tv_step_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
        view7f100046 = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // All three views call the same onClick and pass the tapped view as p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'onClick'");
        view7f100047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setTarget, "method 'onClick'");
        view7f1000fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        StepDayFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before any field is nulled, so a repeated call fails at the
        // guard instead of acting on half-cleared state.
        this.target = null;

        target.tvDate = null;
        target.stepBarChart = null;
        target.tv_step = null;
        target.tv_rangeTime = null;
        target.tv_devName = null;
        target.tv_goals = null;
        target.progressBar = null;
        target.tv_step_count_target = null;
        target.tv_todayStep = null;
        target.tv_yesterday_step = null;
        target.pb_today = null;
        target.pb_yesterday = null;
        target.tv_step_info = null;

        // Removing each listener releases the anonymous class that holds target.
        view7f100046.setOnClickListener(null);
        view7f100046 = null;
        view7f100047.setOnClickListener(null);
        view7f100047 = null;
        view7f1000fb.setOnClickListener(null);
        view7f1000fb = null;
        // The superclass clears its bindings last, after this class's own state.
        super.unbind();
    }
}
