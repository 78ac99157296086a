/*
 * Binds the day fragment's views and clicks by resource id. The constructor looks up each required
 * view and casts it into the matching fragment field. It gives the left arrow, right arrow and
 * set-target views click listeners that forward to the fragment's onClick. unbind undoes this by
 * nulling the fields and detaching those listeners, and it can run only once per binding.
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

public class HeatDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind. A null value marks this binding as already released.
   */
  private HeatDayFragment target;

  /**
   * The three stored click views are kept only so unbind can remove their listeners.
   */
  private View view7f09058c;

  private View view7f0907cc;

  private View view7f090aa9;

  public HeatDayFragment_ViewBinding(final HeatDayFragment target, View source) {
    // The base binding runs first, before this class fills its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    target.heatBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'heatBarChart'", BarChart.class);
    target.tvCalorie = Utils.findRequiredViewAsType(source, R.id.tv_calorie, "field 'tvCalorie'", TextView.class);
    target.tv_rangeTime = Utils.findRequiredViewAsType(source, R.id.tv_rangeTime, "field 'tv_rangeTime'", TextView.class);
    target.tv_goals = Utils.findRequiredViewAsType(source, R.id.tv_goals, "field 'tv_goals'", TextView.class);
    target.pb_target = Utils.findRequiredViewAsType(source, R.id.pb_target, "field 'pb_target'", ProgressBar.class);
    target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
    target.tv_heat_count_target = Utils.findRequiredViewAsType(source, R.id.tv_heat_count_target, "field 'tv_heat_count_target'", TextView.class);
    target.tv_calorie_info = Utils.findRequiredViewAsType(source, R.id.tv_calorie_info, "field 'tv_calorie_info'", TextView.class);
    target.tv_ydCalorie = Utils.findRequiredViewAsType(source, R.id.tv_ydCalorie, "field 'tv_ydCalorie'", TextView.class);
    target.tv_thisCalorie = Utils.findRequiredViewAsType(source, R.id.tv_thisCalorie, "field 'tv_thisCalorie'", TextView.class);
    target.pb_today = Utils.findRequiredViewAsType(source, R.id.pb_today, "field 'pb_today'", ProgressBar.class);
    target.pb_yesterday = Utils.findRequiredViewAsType(source, R.id.pb_yesterday, "field 'pb_yesterday'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    // DebouncingOnClickListener drops rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'onClick'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setTarget, "method 'onClick'");
    view7f090aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeatDayFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.heatBarChart = null;
    target.tvCalorie = null;
    target.tv_rangeTime = null;
    target.tv_goals = null;
    target.pb_target = null;
    target.tv_devName = null;
    target.tv_heat_count_target = null;
    target.tv_calorie_info = null;
    target.tv_ydCalorie = null;
    target.tv_thisCalorie = null;
    target.pb_today = null;
    target.pb_yesterday = null;

    // Detaching the listeners stops these views from holding the fragment through the anonymous
    // listeners that capture target.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;

    // The base class unbinds last, after this class has cleared its own references.
    super.unbind();
  }
}
