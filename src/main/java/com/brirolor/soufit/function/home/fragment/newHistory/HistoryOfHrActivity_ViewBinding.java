/*
 * Connects HistoryOfHrActivity to its layout. Each required view is looked up by id under a root
 * view and stored in the activity's fields. The left arrow, right arrow and date text are wired to
 * the activity's click method through ButterKnife's debouncing listener. The three clicked views
 * are also kept here so unbind can detach their listeners. Binding happens in the constructor, and
 * unbind reverses it by nulling every bound field; it may run only once.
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

public class HistoryOfHrActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private HistoryOfHrActivity target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View rightDataIvView;
  private View tvDateView;
  private View leftDataIvView;

  public HistoryOfHrActivity_ViewBinding(HistoryOfHrActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfHrActivity_ViewBinding(final HistoryOfHrActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    rightDataIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.show_date_time_tv, "field 'tvDate' and method 'click'");
    target.tvDate = Utils.castView(view, R.id.show_date_time_tv, "field 'tvDate'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.hrRecyclerView = Utils.findRequiredViewAsType(source, R.id.hr_history_ecyclerView, "field 'hrRecyclerView'", RecyclerView.class);
    target.tvMaxHr = Utils.findRequiredViewAsType(source, R.id.max_hr_tv, "field 'tvMaxHr'", TextView.class);
    target.tvAvgHr = Utils.findRequiredViewAsType(source, R.id.avg_hr_tv, "field 'tvAvgHr'", TextView.class);
    target.tvMinHr = Utils.findRequiredViewAsType(source, R.id.min_hr_tv, "field 'tvMinHr'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.hr_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
    target.hrLineChart = Utils.findRequiredViewAsType(source, R.id.history_hr_line_chart, "field 'hrLineChart'", LineChart.class);
    // The left arrow has no field in the activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    leftDataIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryOfHrActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_data_iv = null;
    target.tb_title = null;
    target.tvDate = null;
    target.hrRecyclerView = null;
    target.tvMaxHr = null;
    target.tvAvgHr = null;
    target.tvMinHr = null;
    target.mCalendarView = null;
    target.hrLineChart = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    rightDataIvView.setOnClickListener(null);
    rightDataIvView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    leftDataIvView.setOnClickListener(null);
    leftDataIvView = null;
  }
}
