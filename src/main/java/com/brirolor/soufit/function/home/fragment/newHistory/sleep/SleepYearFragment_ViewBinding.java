/*
 * Connects SleepYearFragment's annotated view fields and its onClick handler to the inflated
 * layout, and removes these bindings again on unbind. The constructor finds the four views by id
 * and stores them in the fragment's fields. It also keeps both arrow views, which send their
 * clicks to onClick through debouncing listeners. unbind clears the fields and listeners, then
 * calls the superclass unbind, and it throws if it is called a second time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.fragment.BaseFragment_ViewBinding;

public class SleepYearFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SleepYearFragment target;

  private View view7f09053e;

  private View view7f09054e;

  public SleepYearFragment_ViewBinding(final SleepYearFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view's type differs, so layout
    // mismatches fail at bind time.
    target.tvYearTime = Utils.findRequiredViewAsType(source, R.id.tv_yearTime, "field 'tvYearTime'", TextView.class);
    target.historySleepYearBarChart = Utils.findRequiredViewAsType(source, R.id.history_sleep_year_bar_chart, "field 'historySleepYearBarChart'", BarChart.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_totalTime, "field 'tvTotalTime'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    View view;
    // The arrow view is kept in a field so that unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_left_year, "method 'onClick'");
    view7f09053e = view;
    // The debouncing listener drops a click that arrives while another is still being handled, so
    // a double tap does not skip two years.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_year, "method 'onClick'");
    view7f09054e = view;
    // Both arrows share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepYearFragment target = this.target;
    // target is set to null below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYearTime = null;
    target.historySleepYearBarChart = null;
    target.tvTotalTime = null;
    target.tv_month = null;

    // Clearing the listeners drops the callbacks, and with them their reference to the fragment.
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f09054e.setOnClickListener(null);
    view7f09054e = null;

    // The superclass unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
