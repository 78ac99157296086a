/*
 * Connects DurationDayFragment to its inflated layout. The constructor finds the four views by id,
 * stores them in the fragment's fields, and routes both date arrows to the fragment's onClick.
 * unbind clears those fields and the arrow listeners, and may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class DurationDayFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DurationDayFragment target;

  /**
   * Kept so unbind can detach this arrow's listener.
   */
  private View view7f09058c;

  private View view7f0907cc;

  public DurationDayFragment_ViewBinding(final DurationDayFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    target.distanceBarChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'distanceBarChart'", BarChart.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_rangeTime = Utils.findRequiredViewAsType(source, R.id.tv_rangeTime, "field 'tv_rangeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'onClick'");
    view7f09058c = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // does not move the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  public void unbind() {
    DurationDayFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.distanceBarChart = null;
    target.tv_step = null;
    target.tv_rangeTime = null;

    // Removing the listeners stops a late click from calling onClick after the fragment's view
    // fields are null.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;

    super.unbind();
  }
}
