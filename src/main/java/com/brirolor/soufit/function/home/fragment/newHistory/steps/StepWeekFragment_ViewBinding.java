/*
 * Binds StepWeekFragment's @BindView fields and @OnClick handler to its inflated layout. The
 * constructor resolves each view from source and attaches debounced listeners to the two week
 * arrows; unbind clears all of it again. Base bindings are set up first on construction and
 * released last in unbind.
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

public class StepWeekFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind nulls it first and uses that to reject a second call.
   */
  private StepWeekFragment target;

  /**
   * The arrow view references are kept only so unbind can remove their listeners.
   */
  private View view7f09053d;

  private View view7f09054d;

  public StepWeekFragment_ViewBinding(final StepWeekFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each id here matches a @BindView field in StepWeekFragment. A missing view or a wrong type
    // throws with the field named, so the field and the layout must change together.
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_weekTime, "field 'tvWeekTime'", TextView.class);
    target.tv_weekInfo = Utils.findRequiredViewAsType(source, R.id.tv_weekInfo, "field 'tv_weekInfo'", TextView.class);
    target.stepBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'stepBarChart'", BarChart.class);
    target.tv_totalStep = Utils.findRequiredViewAsType(source, R.id.tv_totalStep, "field 'tv_totalStep'", TextView.class);
    target.tv_avgStep = Utils.findRequiredViewAsType(source, R.id.tv_avgStep, "field 'tv_avgStep'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_stepDate = Utils.findRequiredViewAsType(source, R.id.tv_stepDate, "field 'tv_stepDate'", TextView.class);
    target.tv_thisWeek = Utils.findRequiredViewAsType(source, R.id.tv_thisWeek, "field 'tv_thisWeek'", TextView.class);
    target.tv_lastWeek = Utils.findRequiredViewAsType(source, R.id.tv_lastWeek, "field 'tv_lastWeek'", TextView.class);
    target.pb_thisWeek = Utils.findRequiredViewAsType(source, R.id.pb_thisWeek, "field 'pb_thisWeek'", ProgressBar.class);
    target.pb_lastWeek = Utils.findRequiredViewAsType(source, R.id.pb_lastWeek, "field 'pb_lastWeek'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_week, "method 'onClick'");
    this.view7f09053d = view;
    // Both arrows forward to the fragment's single onClick, which switches on the view id. The
    // debouncing base class ignores repeat taps in quick succession, so a double tap moves one
    // week rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_week, "method 'onClick'");
    this.view7f09054d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StepWeekFragment target = this.target;
    // A repeated unbind throws instead of quietly nulling an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekTime = null;
    target.tv_weekInfo = null;
    target.stepBarChart = null;
    target.tv_totalStep = null;
    target.tv_avgStep = null;
    target.tv_step = null;
    target.tv_stepDate = null;
    target.tv_thisWeek = null;
    target.tv_lastWeek = null;
    target.pb_thisWeek = null;
    target.pb_lastWeek = null;

    // Detaching the listeners ends the references that run from the arrow views back to the
    // fragment through the anonymous listeners.
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f09054d.setOnClickListener(null);
    view7f09054d = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
