/*
 * Connects DurationMonthFragment to its inflated layout. The constructor finds the month label and
 * chart by id, fills the fragment's fields and routes both month arrows to its onClick through a
 * debouncing listener. unbind clears the fields and the arrow listeners, and may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.duration;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class DurationMonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DurationMonthFragment target;

  private View view7f09053c;

  private View view7f09054c;

  public DurationMonthFragment_ViewBinding(final DurationMonthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field.
    target.tvMonthTime = Utils.findRequiredViewAsType(source, R.id.tv_monthTime, "field 'tvMonthTime'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.iv_left_month, "method 'onClick'");
    // Kept so unbind can detach this arrow's listener.
    view7f09053c = view;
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
    DurationMonthFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthTime = null;
    target.barChart = null;

    // Removing the listeners stops a late click from reaching onClick after the fields are null.
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f09054c.setOnClickListener(null);
    view7f09054c = null;

    super.unbind();
  }
}
