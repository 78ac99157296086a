/*
 * Connects HistoryOfStepActivity to its layout. The constructor finds each needed view under the
 * root, casts it to the field's type and assigns it. It also wires the two arrows and the date
 * text to the activity's click method through debouncing listeners. The clicked views are kept in
 * fields only so that unbind can detach their listeners; after unbind the activity's view fields
 * are null.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.calendar.MyCalendarView;
import com.brirolor.sportmodule.view.NestedListView;

public class HistoryOfStepActivity_ViewBinding implements Unbinder {
    private HistoryOfStepActivity target;

    private View view7f0907cc;
    private View view7f090889;
    private View view7f09058c;

    public HistoryOfStepActivity_ViewBinding(HistoryOfStepActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryOfStepActivity_ViewBinding(final HistoryOfStepActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, the lookup fails with a message naming the field
        // and method instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
        target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
        view7f0907cc = view;
        // Debouncing drops rapid repeat taps, so a quick double tap on an arrow doesn't step the
        // date twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
        target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
        view7f090889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.stepListView = Utils.findRequiredViewAsType(source, R.id.history_step_list_view, "field 'stepListView'", NestedListView.class);
        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.day_distance_tv, "field 'tvTotalDistance'", TextView.class);
        target.tvTotalCalorie = Utils.findRequiredViewAsType(source, R.id.day_calorie_tv, "field 'tvTotalCalorie'", TextView.class);
        target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.history_step_day_bar_chart, "field 'stepBarChart'", BarChart.class);
        target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.history_step_total_step_tv, "field 'totalStepTv'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.step_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
        // The left arrow has a click handler but no field, so its view is found but never assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
        view7f09058c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HistoryOfStepActivity target = this.target;
        // target is cleared before the fields, so a second unbind on the same binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_data_iv = null;
        target.tb_title = null;
        target.tvDate = null;
        target.stepListView = null;
        target.tvTotalDistance = null;
        target.tvTotalCalorie = null;
        target.stepBarChart = null;
        target.totalStepTv = null;
        target.mCalendarView = null;

        // Detaching the listeners drops their hold on target, so the views no longer reach the
        // activity.
        view7f0907cc.setOnClickListener(null);
        view7f0907cc = null;
        view7f090889.setOnClickListener(null);
        view7f090889 = null;
        view7f09058c.setOnClickListener(null);
        view7f09058c = null;
    }
}
