/*
 * ButterKnife binding for BpHistoryActivity. It assigns eighteen view fields: the tab labels and
 * underlines, the date and value texts, the range chart, min and max texts, the no-data text, the
 * day-history container, the list and the device name. It also sets click listeners on seven
 * views, each forwarding to the activity's single onClick. The view7f… fields keep those seven
 * views so unbind can detach their listeners after nulling the activity's fields.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.chart.RangeChartView;

public class BpHistoryActivity_ViewBinding implements Unbinder {
  private BpHistoryActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * remove it.
   */
  private View view7f0901d3;

  private View view7f0901d7;

  private View view7f0901de;

  private View view7f0901dc;

  private View view7f0901e8;

  private View view7f0901e0;

  private View view7f0901ed;

  /**
   * Binds against the decor view, so every id below must exist somewhere in the activity's layout.
   */
  public BpHistoryActivity_ViewBinding(BpHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BpHistoryActivity_ViewBinding(final BpHistoryActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the view is stored in its own field before the
    // variable is overwritten.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.bp_history_tab_day_text, "field 'tabDayTv'", TextView.class);
    // findRequiredView returns a plain View with no cast, which is why the underline fields can be
    // any view type.
    target.tabDayLine = Utils.findRequiredView(source, R.id.bp_history_tab_line, "field 'tabDayLine'");
    target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.bp_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
    target.tabWeekLine = Utils.findRequiredView(source, R.id.bp_history_tab_line_week, "field 'tabWeekLine'");
    target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.bp_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
    target.tabMonthLine = Utils.findRequiredView(source, R.id.bp_history_tab_line_month, "field 'tabMonthLine'");
    // This view is both a field and a click source: it is found once, then cast to TextView for
    // the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.bp_date_tv, "field 'bpDateTv' and method 'onClick'");
    target.bpDateTv = Utils.castView(view, R.id.bp_date_tv, "field 'bpDateTv'", TextView.class);
    view7f0901d3 = view;
    // Every debounced listener calls the same target.onClick, so onClick must tell the buttons
    // apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bpDataTv = Utils.findRequiredViewAsType(source, R.id.bp_data_tv, "field 'bpDataTv'", TextView.class);
    target.bpTypeTv = Utils.findRequiredViewAsType(source, R.id.bp_type_tv, "field 'bpTypeTv'", TextView.class);
    target.bpRangeChart = Utils.findRequiredViewAsType(source, R.id.bp_range_chart, "field 'bpRangeChart'", RangeChartView.class);
    target.bpMinTv = Utils.findRequiredViewAsType(source, R.id.bp_min_tv, "field 'bpMinTv'", TextView.class);
    target.bpMaxTv = Utils.findRequiredViewAsType(source, R.id.bp_max_tv, "field 'bpMaxTv'", TextView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.bp_no_data, "field 'noDataTv'", TextView.class);
    target.dayHistoryLl = Utils.findRequiredViewAsType(source, R.id.bp_day_history_ll, "field 'dayHistoryLl'", LinearLayout.class);
    target.bpHistoryList = Utils.findRequiredViewAsType(source, R.id.bp_history_list, "field 'bpHistoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bp_more_data_tv, "field 'moreDataTv' and method 'onClick'");
    target.moreDataTv = Utils.castView(view, R.id.bp_more_data_tv, "field 'moreDataTv'", TextView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // The three tab containers and the two arrows are bound only for clicks; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.bp_history_tab_day, "method 'onClick'");
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp_history_tab_week, "method 'onClick'");
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp_history_tab_month, "method 'onClick'");
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Left and right arrow views also route to onClick, like the tabs.
    view = Utils.findRequiredView(source, R.id.bp_left_iv, "method 'onClick'");
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bp_right_iv, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BpHistoryActivity target = this.target;
    // A repeat unbind throws rather than touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the activity stops referencing its views.
    target.titleBar = null;
    target.tabDayTv = null;
    target.tabDayLine = null;
    target.tabWeekTv = null;
    target.tabWeekLine = null;
    target.tabMonthTv = null;
    target.tabMonthLine = null;
    target.bpDateTv = null;
    target.bpDataTv = null;
    target.bpTypeTv = null;
    target.bpRangeChart = null;
    target.bpMinTv = null;
    target.bpMaxTv = null;
    target.noDataTv = null;
    target.dayHistoryLl = null;
    target.bpHistoryList = null;
    target.moreDataTv = null;
    target.tv_device_name = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
