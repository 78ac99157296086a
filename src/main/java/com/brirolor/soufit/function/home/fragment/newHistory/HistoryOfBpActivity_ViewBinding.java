/*
 * Connects the blood pressure history screen's views to the activity's fields and sends clicks to
 * it. The constructor looks up each view by id under the given root. It assigns the title bar,
 * date text, list, calendar, right arrow image and line chart. It attaches debounced listeners to
 * the date text and both arrow images, and all of them call target.click, which must tell the
 * views apart itself. The three clickable views are kept here so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.calendar.MyCalendarView;

public class HistoryOfBpActivity_ViewBinding implements Unbinder {
  private HistoryOfBpActivity target;

  private View dateTimeView;

  private View rightDataView;

  private View leftDataView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  public HistoryOfBpActivity_ViewBinding(HistoryOfBpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfBpActivity_ViewBinding(final HistoryOfBpActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // A required lookup throws if the id is absent from the layout, so removing any of these views
    // from the layout fails when binding.
    view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
    target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    dateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bpRecyclerView = Utils.findRequiredViewAsType(source, R.id.bp_history_recyclerView, "field 'bpRecyclerView'", RecyclerView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.bp_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    rightDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bpLineChart = Utils.findRequiredViewAsType(source, R.id.history_bp_line_chart, "field 'bpLineChart'", LineChart.class);
    // The left arrow gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    leftDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOfBpActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.tvDate = null;
    target.bpRecyclerView = null;
    target.mCalendarView = null;
    target.right_data_iv = null;
    target.bpLineChart = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable.
    dateTimeView.setOnClickListener(null);
    dateTimeView = null;
    rightDataView.setOnClickListener(null);
    rightDataView = null;
    leftDataView.setOnClickListener(null);
    leftDataView = null;
  }
}
