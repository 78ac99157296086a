/*
 * Connects the fragment's annotated fields to views found in the inflated layout and routes clicks
 * on the two month arrows to its onClick. The constructor fills each field and attaches the click
 * listeners. unbind can run only once: it nulls those fields, detaches the listeners, and then
 * lets the base binding clear its own state.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.distance;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class DistanceMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; it is null after unbinding.
   */
  private DistanceMonthFragment target;

  /**
   * The left arrow view is kept so unbind can detach its click listener.
   */
  private View view7f09053c;

  /**
   * Same for the right arrow view.
   */
  private View view7f09054c;

  public DistanceMonthFragment_ViewBinding(final DistanceMonthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted string
    // names the field in that error.
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_monthTime, "field 'tvMonthTime'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_total_distance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tv_total_distance'", TextView.class);
    target.tv_average_distance = Utils.findRequiredViewAsType(source, R.id.tv_average_distance, "field 'tv_average_distance'", TextView.class);
    target.tv_distance_info = Utils.findRequiredViewAsType(source, R.id.tv_distance_info, "field 'tv_distance_info'", TextView.class);
    target.tv_thisMonth = Utils.findRequiredViewAsType(source, R.id.tv_thisMonth, "field 'tv_thisMonth'", TextView.class);
    target.pb_thisMonth = Utils.findRequiredViewAsType(source, R.id.pb_thisMonth, "field 'pb_thisMonth'", ProgressBar.class);
    target.tv_lastMonth = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth, "field 'tv_lastMonth'", TextView.class);
    target.pb_lastMonth = Utils.findRequiredViewAsType(source, R.id.pb_lastMonth, "field 'pb_lastMonth'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_month, "method 'onClick'");
    view7f09053c = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not move two months.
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
    DistanceMonthFragment target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTime = null;
    target.barChart = null;
    target.tvDistance = null;
    target.tv_date = null;
    target.tv_total_distance = null;
    target.tv_average_distance = null;
    target.tv_distance_info = null;
    target.tv_thisMonth = null;
    target.pb_thisMonth = null;
    target.tv_lastMonth = null;
    target.pb_lastMonth = null;

    // Removing the listeners drops the arrow views' references back to the fragment.
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f09054c.setOnClickListener(null);
    view7f09054c = null;

    super.unbind();
  }
}
