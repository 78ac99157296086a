/*
 * Binds HeatWeekFragment's annotated view fields by layout id, and sends clicks on the two week
 * arrows to its onClick through DebouncingOnClickListener. unbind clears those fields and
 * listeners, then hands off to the base binding.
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

public class HeatWeekFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind. unbind uses the null value to detect a second call.
   */
  private HeatWeekFragment target;

  /**
   * Kept so unbind can detach the click listener from the left-arrow view.
   */
  private View viewLeftWeek;

  private View viewRightWeek;

  /**
   * The base binding runs first. Each findRequired call throws if its id is missing or has the
   * wrong type, so the layout must contain every listed view.
   */
  public HeatWeekFragment_ViewBinding(HeatWeekFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_weekTime, "field 'tvWeekTime'", TextView.class);
    target.heatBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'heatBarChart'", BarChart.class);
    target.tv_calorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tv_calorie'", TextView.class);
    target.tv_calorieDate = Utils.findRequiredViewAsType(source, R.id.tv_calorieDate, "field 'tv_calorieDate'", TextView.class);
    target.tv_totalCalorie = Utils.findRequiredViewAsType(source, R.id.tv_totalCalorie, "field 'tv_totalCalorie'", TextView.class);
    target.tv_avgCalorie = Utils.findRequiredViewAsType(source, R.id.tv_avgCalorie, "field 'tv_avgCalorie'", TextView.class);
    target.tv_calorie_info = Utils.findRequiredViewAsType(source, R.id.tv_calorie_info, "field 'tv_calorie_info'", TextView.class);
    target.tv_thisWeek = Utils.findRequiredViewAsType(source, R.id.tv_thisWeek, "field 'tv_thisWeek'", TextView.class);
    target.pb_thisWeek = Utils.findRequiredViewAsType(source, R.id.pb_thisWeek, "field 'pb_thisWeek'", ProgressBar.class);
    target.tv_lastWeek = Utils.findRequiredViewAsType(source, R.id.tv_lastWeek, "field 'tv_lastWeek'", TextView.class);
    target.pb_lasWeek = Utils.findRequiredViewAsType(source, R.id.pb_lasWeek, "field 'pb_lasWeek'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_week, "method 'onClick'");
    viewLeftWeek = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps week switching from running
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_week, "method 'onClick'");
    viewRightWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HeatWeekFragment target = this.target;
    // A second unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekTime = null;
    target.heatBarChart = null;
    target.tv_calorie = null;
    target.tv_calorieDate = null;
    target.tv_totalCalorie = null;
    target.tv_avgCalorie = null;
    target.tv_calorie_info = null;
    target.tv_thisWeek = null;
    target.pb_thisWeek = null;
    target.tv_lastWeek = null;
    target.pb_lasWeek = null;

    // Removing the listeners stops the anonymous classes from keeping the fragment reachable
    // through the views.
    viewLeftWeek.setOnClickListener(null);
    viewLeftWeek = null;
    viewRightWeek.setOnClickListener(null);
    viewRightWeek = null;

    super.unbind();
  }
}
