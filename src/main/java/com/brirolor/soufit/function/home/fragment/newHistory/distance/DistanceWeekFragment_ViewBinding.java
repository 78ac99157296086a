/*
 * Binds the fragment's annotated fields to views in the inflated layout and wires both week arrow
 * views to the fragment's onClick through debounced listeners. The constructor must run before the
 * fragment touches any bound view. unbind nulls every field, detaches the listeners, then lets the
 * base binding clear its own part.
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

public class DistanceWeekFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DistanceWeekFragment target;

  /**
   * Both arrow views are kept so unbind can remove their click listeners.
   */
  private View view7f09053d;

  private View view7f09054d;

  public DistanceWeekFragment_ViewBinding(final DistanceWeekFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the view is missing or of another type.
    target.tv_weekTime = Utils.findRequiredViewAsType(source, R.id.tv_weekTime, "field 'tv_weekTime'", TextView.class);
    target.distanceBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'distanceBarChart'", BarChart.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.totalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'totalDistance'", TextView.class);
    target.avgDistance = Utils.findRequiredViewAsType(source, R.id.tv_average_distance, "field 'avgDistance'", TextView.class);
    target.tv_distance_info = Utils.findRequiredViewAsType(source, R.id.tv_distance_info, "field 'tv_distance_info'", TextView.class);
    target.tv_thisDistance = Utils.findRequiredViewAsType(source, R.id.tv_thisDistance, "field 'tv_thisDistance'", TextView.class);
    target.tv_lastDistance = Utils.findRequiredViewAsType(source, R.id.tv_lastDistance, "field 'tv_lastDistance'", TextView.class);
    target.pb_today = Utils.findRequiredViewAsType(source, R.id.pb_today, "field 'pb_today'", ProgressBar.class);
    target.pb_yesterday = Utils.findRequiredViewAsType(source, R.id.pb_yesterday, "field 'pb_yesterday'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_week, "method 'onClick'");
    view7f09053d = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap moves only one week.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_week, "method 'onClick'");
    view7f09054d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DistanceWeekFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_weekTime = null;
    target.distanceBarChart = null;
    target.tvDistance = null;
    target.tv_date = null;
    target.totalDistance = null;
    target.avgDistance = null;
    target.tv_distance_info = null;
    target.tv_thisDistance = null;
    target.tv_lastDistance = null;
    target.pb_today = null;
    target.pb_yesterday = null;

    // Clearing the listeners drops their references to the fragment.
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f09054d.setOnClickListener(null);
    view7f09054d = null;

    super.unbind();
  }
}
