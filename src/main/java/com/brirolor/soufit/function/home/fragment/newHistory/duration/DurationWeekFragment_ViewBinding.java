/*
 * Attaches DurationWeekFragment's bound views and arrow-button clicks to an inflated layout, and
 * detaches them again in unbind. Both arrow buttons route to the fragment's single onClick, which
 * tells them apart by view id.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class DurationWeekFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DurationWeekFragment target;

  private View ivLeftWeekView;

  private View ivRightWeekView;

  @UiThread
  public DurationWeekFragment_ViewBinding(DurationWeekFragment target, View source) {
    // The base binding runs first so the inherited fragment bindings exist before this class adds
    // its own.
    super(target, source);

    this.target = target;

    // Fails with an IllegalStateException naming the field if the layout lacks the id or holds
    // another view type.
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_weekTime, "field 'tvWeekTime'", TextView.class);
    target.tv_stepLastWeek = Utils.findRequiredViewAsType(source, R.id.tv_stepLastWeek, "field 'tv_stepLastWeek'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left_week, "method 'onClick'");
    ivLeftWeekView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_week, "method 'onClick'");
    ivRightWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DurationWeekFragment target = this.target;
    // A second unbind throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekTime = null;
    target.tv_stepLastWeek = null;
    target.barChart = null;

    // Clearing the listeners removes the views' references to the fragment before the held views
    // are dropped.
    ivLeftWeekView.setOnClickListener(null);
    ivLeftWeekView = null;
    ivRightWeekView.setOnClickListener(null);
    ivRightWeekView = null;

    super.unbind();
  }
}
