/*
 * Connects HistoryOfSleepActivity to its layout. Each required view, including the pie chart, four
 * duration labels, calendar and REM row, is found by id under a root view and stored in the
 * activity's fields. The two arrows and the date text get debouncing listeners that call the
 * activity's click method, and these three views are also held here so unbind can detach them. A
 * missing or wrongly typed view makes the constructor throw. unbind nulls every field and throws
 * on a second call.
 */
package com.brirolor.soufit.function.home.fragment.newHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.calendar.MyCalendarView;

public class HistoryOfSleepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; later calls use that to detect a repeated unbind.
   */
  private HistoryOfSleepActivity target;

  private View rightDataIvView;
  private View tvDateView;
  private View leftDataIvView;

  public HistoryOfSleepActivity_ViewBinding(HistoryOfSleepActivity target) {
    // The activity's decor view is the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOfSleepActivity_ViewBinding(final HistoryOfSleepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the view is missing, naming both the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.right_data_iv, "field 'right_data_iv' and method 'click'");
    target.right_data_iv = Utils.castView(view, R.id.right_data_iv, "field 'right_data_iv'", ImageView.class);
    rightDataIvView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // first, so a fast double tap on an arrow triggers only one date step.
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
    // findRequiredViewAsType also throws if the view exists but is not a PieChart.
    target.pieSleep = Utils.findRequiredViewAsType(source, R.id.history_sleep_pie, "field 'pieSleep'", PieChart.class);
    target.tvTotalSleepTime = Utils.findRequiredViewAsType(source, R.id.total_sleep_time_tv, "field 'tvTotalSleepTime'", TextView.class);
    target.tvTotalAwakeTime = Utils.findRequiredViewAsType(source, R.id.total_awake_time_tv, "field 'tvTotalAwakeTime'", TextView.class);
    target.tvDeepTime = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_tv, "field 'tvDeepTime'", TextView.class);
    target.tvLightTime = Utils.findRequiredViewAsType(source, R.id.sleep_light_time_tv, "field 'tvLightTime'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.sleep_calendar_view, "field 'mCalendarView'", MyCalendarView.class);
    target.rl_sleep_rem = Utils.findRequiredViewAsType(source, R.id.rl_sleep_rem, "field 'rl_sleep_rem'", RelativeLayout.class);
    target.tv_sleep_rem = Utils.findRequiredViewAsType(source, R.id.tv_sleep_rem, "field 'tv_sleep_rem'", TextView.class);
    // No field is bound for the left arrow; the view is kept only for its listener.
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
    HistoryOfSleepActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_data_iv = null;
    target.tb_title = null;
    target.tvDate = null;
    target.pieSleep = null;
    target.tvTotalSleepTime = null;
    target.tvTotalAwakeTime = null;
    target.tvDeepTime = null;
    target.tvLightTime = null;
    target.mCalendarView = null;
    target.rl_sleep_rem = null;
    target.tv_sleep_rem = null;

    // Detaching the listeners removes their hold on the activity through the anonymous classes.
    rightDataIvView.setOnClickListener(null);
    rightDataIvView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    leftDataIvView.setOnClickListener(null);
    leftDataIvView = null;
  }
}
