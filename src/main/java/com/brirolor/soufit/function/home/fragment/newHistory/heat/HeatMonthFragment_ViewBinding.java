/*
 * Connects HeatMonthFragment to its layout views and click handlers. The constructor looks up each
 * view by id, fails if a required one is absent, and writes it into the fragment's fields. It also
 * wraps both month arrows in debouncing listeners that forward to onClick, and unbind undoes all
 * of this once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.heat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class HeatMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
    private HeatMonthFragment target;

    /**
     * The arrow views are kept so unbind can detach their listeners.
     */
    private View view7f09053c;
    private View view7f09054c;

    public HeatMonthFragment_ViewBinding(HeatMonthFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_monthTime, "field 'tvMonthTime'", TextView.class);
        target.heatBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'heatBarChart'", BarChart.class);
        target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
        target.tv_calorieDate = Utils.findRequiredViewAsType(source, R.id.tv_calorieDate, "field 'tv_calorieDate'", TextView.class);
        target.tv_totalCalorie = Utils.findRequiredViewAsType(source, R.id.tv_totalCalorie, "field 'tv_totalCalorie'", TextView.class);
        target.tv_avgCalorie = Utils.findRequiredViewAsType(source, R.id.tv_avgCalorie, "field 'tv_avgCalorie'", TextView.class);
        target.tv_calorieInfo = Utils.findRequiredViewAsType(source, R.id.tv_calorieInfo, "field 'tv_calorieInfo'", TextView.class);
        target.tv_thisMonthCalorie = Utils.findRequiredViewAsType(source, R.id.tv_thisMonthCalorie, "field 'tv_thisMonthCalorie'", TextView.class);
        target.pb_thisMonthCalorie = Utils.findRequiredViewAsType(source, R.id.pb_thisMonthCalorie, "field 'pb_thisMonthCalorie'", ProgressBar.class);
        target.tv_lastMonthCalorie = Utils.findRequiredViewAsType(source, R.id.tv_lastMonthCalorie, "field 'tv_lastMonthCalorie'", TextView.class);
        target.pb_lastMonthCalorie = Utils.findRequiredViewAsType(source, R.id.pb_lastMonthCalorie, "field 'pb_lastMonthCalorie'", ProgressBar.class);
        // Both arrows share target.onClick, which tells them apart by view id; the debouncing
        // listener filters rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.iv_left_month, "method 'onClick'");
        view7f09053c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_month, "method 'onClick'");
        view7f09054c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HeatMonthFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds its views after unbind.
        target.tvMonthTime = null;
        target.heatBarChart = null;
        target.tv_calorie = null;
        target.tv_calorieDate = null;
        target.tv_totalCalorie = null;
        target.tv_avgCalorie = null;
        target.tv_calorieInfo = null;
        target.tv_thisMonthCalorie = null;
        target.pb_thisMonthCalorie = null;
        target.tv_lastMonthCalorie = null;
        target.pb_lastMonthCalorie = null;

        // Listeners are removed before the references are dropped, so the arrow views stop
        // pointing back at the fragment.
        view7f09053c.setOnClickListener(null);
        view7f09053c = null;
        view7f09054c.setOnClickListener(null);
        view7f09054c = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
