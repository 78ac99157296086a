/*
 * Connects SleepWeekFragment's annotated view fields and its onClick handler to the inflated
 * layout, and disconnects them again on unbind. The constructor looks up four views by id and puts
 * them into the fragment's fields. It also finds both arrow views and keeps them, so that unbind
 * can remove their listeners. unbind clears everything it set and then calls the superclass
 * unbind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class SleepWeekFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SleepWeekFragment target;

  private View view7f09053d;

  private View view7f09054d;

  public SleepWeekFragment_ViewBinding(final SleepWeekFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a layout change fails here, at bind time.
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tv_weekTime, "field 'tvWeekTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.sleepBarChart = Utils.findRequiredViewAsType(source, R.id.history_sleep_week_bar_chart, "field 'sleepBarChart'", BarChart.class);
    target.tv_sleepDate = Utils.findRequiredViewAsType(source, R.id.tv_sleepDate, "field 'tv_sleepDate'", TextView.class);
    View view;
    // The arrow view is kept in a field only so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_left_week, "method 'onClick'");
    view7f09053d = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap does not step two weeks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_week, "method 'onClick'");
    view7f09054d = view;
    // Both arrows route to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepWeekFragment target = this.target;
    // target is cleared below, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekTime = null;
    target.tvTotalTime = null;
    target.sleepBarChart = null;
    target.tv_sleepDate = null;

    // Removing the listeners drops the click callbacks, and with them their reference to the
    // fragment.
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f09054d.setOnClickListener(null);
    view7f09054d = null;

    // The superclass unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
