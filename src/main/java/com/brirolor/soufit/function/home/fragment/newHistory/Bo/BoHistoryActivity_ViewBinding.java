/*
 * Attaches BoHistoryActivity's fields to views looked up by id: the tab labels and underlines, the
 * date and value labels, the line chart, the min and max labels, the day layout, the history list
 * and the device name. It sends clicks from seven views to the activity's single onClick method.
 * Each click goes through a DebouncingOnClickListener, which drops clicks that come in quick
 * succession. Every clickable view is kept in its own field so unbind can remove its listener.
 * unbind then nulls the activity fields and the view references, and it may be called only once.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BoHistoryActivity_ViewBinding implements Unbinder {
  private BoHistoryActivity target;

  /**
   * These fields each hold one clickable view. They are used only in the constructor and in
   * unbind, where the view's listener is cleared.
   */
  private View view7f0901ba;

  private View view7f0901a8;

  private View view7f0901af;

  private View view7f0901ad;

  private View view7f0901b1;

  private View view7f0901bd;

  /**
   * Holds the date label, which is both a bound field and a click source.
   */
  private View viewBoDateTv;

  public BoHistoryActivity_ViewBinding(BoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoHistoryActivity_ViewBinding(BoHistoryActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every click source. It is found first, cast when a typed
    // field needs it, then stored and given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.bo_history_tab_day_text, "field 'tabDayTv'", TextView.class);
    target.tabDayLine = Utils.findRequiredView(source, R.id.bo_history_tab_line, "field 'tabDayLine'");
    target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.bo_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
    target.tabWeekLine = Utils.findRequiredView(source, R.id.bo_history_tab_line_week, "field 'tabWeekLine'");
    target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.bo_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
    target.tabMonthLine = Utils.findRequiredView(source, R.id.bo_history_tab_line_month, "field 'tabMonthLine'");
    // The description names both the field and the method, so a lookup failure message covers both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.bo_date_tv, "field 'boDateTv' and method 'onClick'");
    target.boDateTv = Utils.castView(view, R.id.bo_date_tv, "field 'boDateTv'", TextView.class);
    viewBoDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven sources call the same method with the tapped view, so the activity has to tell
        // them apart from that view.
        target.onClick(v);
      }
    });
    target.boDataTv = Utils.findRequiredViewAsType(source, R.id.bo_data_tv, "field 'boDataTv'", TextView.class);
    target.boTypeTv = Utils.findRequiredViewAsType(source, R.id.bo_type_tv, "field 'boTypeTv'", TextView.class);
    target.boLineChart = Utils.findRequiredViewAsType(source, R.id.bo_line_chart, "field 'boLineChart'", LineChart.class);
    target.boMinTv = Utils.findRequiredViewAsType(source, R.id.bo_min_tv, "field 'boMinTv'", TextView.class);
    target.boMaxTv = Utils.findRequiredViewAsType(source, R.id.bo_max_tv, "field 'boMaxTv'", TextView.class);
    target.dayHistoryLl = Utils.findRequiredViewAsType(source, R.id.bo_day_history_ll, "field 'dayHistoryLl'", LinearLayout.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.bo_history_list, "field 'historyList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.bo_more_data_tv, "field 'moreDataTv' and method 'onClick'");
    target.moreDataTv = Utils.castView(view, R.id.bo_more_data_tv, "field 'moreDataTv'", TextView.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // The three tab containers and the two arrow icons are bound only for clicks; they are not
    // assigned to any activity field here.
    view = Utils.findRequiredView(source, R.id.bo_history_tab_day, "method 'onClick'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bo_history_tab_week, "method 'onClick'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bo_history_tab_month, "method 'onClick'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bo_left_iv, "method 'onClick'");
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bo_right_iv, "method 'onClick'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BoHistoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabDayTv = null;
    target.tabDayLine = null;
    target.tabWeekTv = null;
    target.tabWeekLine = null;
    target.tabMonthTv = null;
    target.tabMonthLine = null;
    target.boDateTv = null;
    target.boDataTv = null;
    target.boTypeTv = null;
    target.boLineChart = null;
    target.boMinTv = null;
    target.boMaxTv = null;
    target.dayHistoryLl = null;
    target.historyList = null;
    target.moreDataTv = null;
    target.tv_device_name = null;

    // Each listener captures the activity, so removing the listeners stops these views from
    // keeping a reference to it.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    viewBoDateTv.setOnClickListener(null);
    viewBoDateTv = null;
  }
}
