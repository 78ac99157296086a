/*
 * Connects StepMonthFragment to its inflated layout. The constructor looks up each required view
 * in source, stores it in the fragment's fields and wires the two month arrow views to the
 * fragment's onClick; unbind undoes all of this. The base binding is set up first in the
 * constructor and released last in unbind, so this class handles only the fields and listeners
 * that the month screen adds.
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

public class StepMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private StepMonthFragment target;

  /**
   * Kept only so unbind can detach the click listener from the left month arrow view.
   */
  private View view7f09053c;

  private View view7f09054c;

  public StepMonthFragment_ViewBinding(final StepMonthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so a layout change shows up at bind time rather than as a later null.
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_monthTime, "field 'tvMonthTime'", TextView.class);
    target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'stepBarChart'", BarChart.class);
    target.tv_stepDate = Utils.findRequiredViewAsType(source, R.id.tv_stepDate, "field 'tv_stepDate'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_avgStep = Utils.findRequiredViewAsType(source, R.id.tv_avgStep, "field 'tv_avgStep'", TextView.class);
    target.tv_totalStep = Utils.findRequiredViewAsType(source, R.id.tv_totalStep, "field 'tv_totalStep'", TextView.class);
    target.tv_stepLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_stepLastMonth, "field 'tv_stepLastMonth'", TextView.class);
    target.tv_thisMonthStep = Utils.findRequiredViewAsType(source, R.id.tv_thisMonthStep, "field 'tv_thisMonthStep'", TextView.class);
    target.pb_thisMonth = Utils.findRequiredViewAsType(source, R.id.pb_thisMonth, "field 'pb_thisMonth'", ProgressBar.class);
    target.tv_lastMonth = Utils.findRequiredViewAsType(source, R.id.tv_lastMonth, "field 'tv_lastMonth'", TextView.class);
    target.pb_lastMonth = Utils.findRequiredViewAsType(source, R.id.pb_lastMonth, "field 'pb_lastMonth'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_month, "method 'onClick'");
    this.view7f09053c = view;
    // The debouncing listener suppresses rapid repeated taps, so a burst of clicks moves the month
    // once. Both arrows call the same onClick, which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_month, "method 'onClick'");
    this.view7f09054c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepMonthFragment target = this.target;
    // A second unbind throws, because target is cleared just below before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTime = null;
    target.stepBarChart = null;
    target.tv_stepDate = null;
    target.tv_step = null;
    target.tv_avgStep = null;
    target.tv_totalStep = null;
    target.tv_stepLastMonth = null;
    target.tv_thisMonthStep = null;
    target.pb_thisMonth = null;
    target.tv_lastMonth = null;
    target.pb_lastMonth = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so the
    // arrow views no longer keep it reachable.
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f09054c.setOnClickListener(null);
    view7f09054c = null;

    // The parent's bindings are released only after this class's own.
    super.unbind();
  }
}
