/*
 * Connects a DistanceDayFragment to its layout: the constructor looks up each required view by
 * resource id in the source view and stores it in the matching fragment field. It then sets click
 * listeners on left_data_iv, right_data_iv and tv_adjust_goals, and each listener forwards to
 * target.onClick. The three clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind is meant to run once: it nulls the fragment's view fields, removes the
 * listeners and then calls the superclass unbind, and a second call throws IllegalStateException.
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

public class DistanceDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind runs; null here means the bindings were already cleared.
   */
  private DistanceDayFragment target;

  /**
   * Kept only so that unbind can remove the listener set on left_data_iv; the next two fields do
   * the same for right_data_iv and tv_adjust_goals.
   */
  private View view7f09058c;

  private View view7f0907cc;

  private View view7f090a12;

  public DistanceDayFragment_ViewBinding(final DistanceDayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    target.distanceBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'distanceBarChart'", BarChart.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tv_rangeTime = Utils.findRequiredViewAsType(source, R.id.tv_rangeTime, "field 'tv_rangeTime'", TextView.class);
    target.tv_goals = Utils.findRequiredViewAsType(source, R.id.tv_goals, "field 'tv_goals'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_distance_info = Utils.findRequiredViewAsType(source, R.id.tv_distance_info, "field 'tv_distance_info'", TextView.class);
    target.tv_devName = Utils.findRequiredViewAsType(source, R.id.tv_devName, "field 'tv_devName'", TextView.class);
    target.tv_distance_more = Utils.findRequiredViewAsType(source, R.id.tv_distance_more, "field 'tv_distance_more'", TextView.class);

    target.tv_today_distance = Utils.findRequiredViewAsType(source, R.id.tv_today_distance, "field 'tv_today_distance'", TextView.class);
    target.pb_today = Utils.findRequiredViewAsType(source, R.id.pb_today, "field 'pb_today'", ProgressBar.class);
    target.tv_yesterday_distance = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_distance, "field 'tv_yesterday_distance'", TextView.class);
    target.pb_yesterday_distance = Utils.findRequiredViewAsType(source, R.id.pb_yesterday_distance, "field 'pb_yesterday_distance'", ProgressBar.class);

    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so rapid repeated
    // taps reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same onClick, so the fragment must tell the views apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'onClick'");
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjust_goals, "method 'onClick'");
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DistanceDayFragment target = this.target;
    // This guard makes a second unbind fail loudly instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.distanceBarChart = null;
    target.tvDistance = null;
    target.tv_rangeTime = null;
    target.tv_goals = null;
    target.progressBar = null;
    target.tv_distance_info = null;
    target.tv_devName = null;
    target.tv_distance_more = null;

    target.tv_today_distance = null;
    target.pb_today = null;
    target.tv_yesterday_distance = null;
    target.pb_yesterday_distance = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;

    // The superclass unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
