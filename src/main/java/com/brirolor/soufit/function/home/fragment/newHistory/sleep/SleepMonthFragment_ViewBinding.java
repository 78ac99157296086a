/*
 * Binds SleepMonthFragment's month bar chart and three labels, and routes clicks on the left and
 * right month arrows to the fragment's onClick. The constructor first lets
 * BaseFragment_ViewBinding bind its own views, then looks up each view under source. unbind
 * reverses this and must be called at most once, because a second call throws. Both arrow views
 * are kept in fields so that unbind can take their listeners off again.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;
import com.github.mikephil.charting.charts.BarChart;

/**
 * ButterKnife binding of SleepMonthFragment: the chart and labels, and both month arrows routed to
 * onClick.
 */
public class SleepMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SleepMonthFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the left arrow.
   */
  private View viewIvLeftMonth;

  private View viewIvRightMonth;

  public SleepMonthFragment_ViewBinding(final SleepMonthFragment target, View source) {
    // The base binding runs first, so the fields it owns are set before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequired* throws if an id is missing from the layout or has another type.
    View view;
    target.sleepBarChart = Utils.findRequiredViewAsType(source, R.id.history_sleep_month_bar_chart, "field 'sleepBarChart'", BarChart.class);
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_monthTime, "field 'tvMonthTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.tv_sleepDate = Utils.findRequiredViewAsType(source, R.id.tv_sleepDate, "field 'tv_sleepDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_month, "method 'onClick'");
    viewIvLeftMonth = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending. A fast double tap therefore moves at most one month.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both arrows call the same handler with the clicked view, so that view is what tells the two
    // directions apart.
    view = Utils.findRequiredView(source, R.id.iv_right_month, "method 'onClick'");
    viewIvRightMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepMonthFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sleepBarChart = null;
    target.tvMonthTime = null;
    target.tvTotalTime = null;
    target.tv_sleepDate = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so a view that
    // outlives the fragment no longer keeps it alive.
    viewIvLeftMonth.setOnClickListener(null);
    viewIvLeftMonth = null;
    viewIvRightMonth.setOnClickListener(null);
    viewIvRightMonth = null;

    // The base class clears its own bindings last, after this class is done.
    super.unbind();
  }
}
