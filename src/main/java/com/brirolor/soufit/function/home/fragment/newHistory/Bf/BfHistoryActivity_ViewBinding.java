/*
 * Looks up the title bar, three tab labels and three underline views of BfHistoryActivity inside a
 * source view and stores them on the activity. Clicks on the day, week and month tab containers
 * are routed to the activity's single onClick. The binder keeps the activity and the three
 * clickable views, so that unbind can later null the activity's view fields and detach the
 * listeners. unbind may run only once per binder.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class BfHistoryActivity_ViewBinding implements Unbinder {
  private BfHistoryActivity target;

  private View view7f09010e;

  private View view7f090115;

  private View view7f090113;

  @UiThread
  public BfHistoryActivity_ViewBinding(BfHistoryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. An id not found there makes the lookup throw, naming the field from the description
    // string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BfHistoryActivity_ViewBinding(final BfHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.bf_history_tab_day_text, "field 'tabDayTv'", TextView.class);
    target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.bf_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
    target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.bf_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
    target.tabDayLine = Utils.findRequiredView(source, R.id.bf_history_tab_line, "field 'tabDayLine'");
    target.tabWeekLine = Utils.findRequiredView(source, R.id.bf_history_tab_line_week, "field 'tabWeekLine'");
    target.tabMonthLine = Utils.findRequiredView(source, R.id.bf_history_tab_line_month, "field 'tabMonthLine'");
    // The tab containers are not fields of the activity. Only this binder keeps them, so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.bf_history_tab_day, "method 'onClick'");
    view7f09010e = view;
    // The debouncing listener drops a click that arrives before the main thread has run the reset
    // posted by the previous accepted click, so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same method with the clicked view, so onClick must tell the tabs
        // apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_history_tab_week, "method 'onClick'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf_history_tab_month, "method 'onClick'");
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BfHistoryActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabDayTv = null;
    target.tabWeekTv = null;
    target.tabMonthTv = null;
    target.tabDayLine = null;
    target.tabWeekLine = null;
    target.tabMonthLine = null;

    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
