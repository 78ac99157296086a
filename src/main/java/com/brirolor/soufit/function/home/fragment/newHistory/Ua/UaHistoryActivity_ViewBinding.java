/*
 * Binds the history screen's title bar, container, tab labels and underline views into the
 * activity's fields, and routes clicks on the day, week and month tabs to its onClick. The
 * constructor looks up every view once in the given source tree. unbind reverses this exactly once
 * by nulling those fields and removing the tab listeners.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class UaHistoryActivity_ViewBinding implements Unbinder {
  private UaHistoryActivity target;

  /**
   * The tab containers are kept here only so unbind can detach their click listeners.
   */
  private View tabDayView;
  private View tabWeekView;
  private View tabMonthView;

  public UaHistoryActivity_ViewBinding(UaHistoryActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UaHistoryActivity_ViewBinding(final UaHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.uaContainer = Utils.findRequiredViewAsType(source, R.id.fl_ua_history_container, "field 'uaContainer'", FrameLayout.class);
    target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.ua_history_tab_day_text, "field 'tabDayTv'", TextView.class);
    target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.ua_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
    target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.ua_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
    target.tabDayLine = Utils.findRequiredView(source, R.id.ua_history_tab_line, "field 'tabDayLine'");
    target.tabWeekLine = Utils.findRequiredView(source, R.id.ua_history_tab_line_week, "field 'tabWeekLine'");
    target.tabMonthLine = Utils.findRequiredView(source, R.id.ua_history_tab_line_month, "field 'tabMonthLine'");
    // All three tabs call the same onClick, so the activity tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ua_history_tab_day, "method 'onClick'");
    tabDayView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession before passing one
    // on through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ua_history_tab_week, "method 'onClick'");
    tabWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ua_history_tab_month, "method 'onClick'");
    tabMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UaHistoryActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.uaContainer = null;
    target.tabDayTv = null;
    target.tabWeekTv = null;
    target.tabMonthTv = null;
    target.tabDayLine = null;
    target.tabWeekLine = null;
    target.tabMonthLine = null;

    // Removing each listener drops its captured reference to the activity.
    tabDayView.setOnClickListener(null);
    tabDayView = null;
    tabWeekView.setOnClickListener(null);
    tabWeekView = null;
    tabMonthView.setOnClickListener(null);
    tabMonthView = null;
  }
}
