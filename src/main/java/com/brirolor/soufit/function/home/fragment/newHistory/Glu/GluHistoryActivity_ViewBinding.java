/*
 * Wires GluHistoryActivity to its layout. The title bar, the three tab labels and the three
 * underline views are found by id and assigned to the activity's fields. The day, week and month
 * tab containers get click listeners that all call the activity's single onClick. Those container
 * views are kept in fields so unbind can detach their listeners; unbind then clears both the
 * activity's fields and these references.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

public class GluHistoryActivity_ViewBinding implements Unbinder {
  private GluHistoryActivity target;

  /**
   * Held only so unbind can remove the listener; the activity itself has no field for the tab
   * containers.
   */
  private View viewTabDay;

  private View viewTabWeek;

  private View viewTabMonth;

  public GluHistoryActivity_ViewBinding(GluHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GluHistoryActivity_ViewBinding(GluHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.tabDayTv = Utils.findRequiredViewAsType(source, R.id.glu_history_tab_day_text, "field 'tabDayTv'", TextView.class);
    target.tabWeekTv = Utils.findRequiredViewAsType(source, R.id.glu_history_tab_week_text, "field 'tabWeekTv'", TextView.class);
    target.tabMonthTv = Utils.findRequiredViewAsType(source, R.id.glu_history_tab_month_text, "field 'tabMonthTv'", TextView.class);
    target.tabDayLine = Utils.findRequiredView(source, R.id.glu_history_tab_line, "field 'tabDayLine'");
    target.tabWeekLine = Utils.findRequiredView(source, R.id.glu_history_tab_line_week, "field 'tabWeekLine'");
    target.tabMonthLine = Utils.findRequiredView(source, R.id.glu_history_tab_line_month, "field 'tabMonthLine'");
    // The description string names the method being bound and appears in the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.glu_history_tab_day, "method 'onClick'");
    viewTabDay = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so quick
    // taps on the tabs do not each trigger onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.glu_history_tab_week, "method 'onClick'");
    viewTabWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.glu_history_tab_month, "method 'onClick'");
    viewTabMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GluHistoryActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabDayTv = null;
    target.tabWeekTv = null;
    target.tabMonthTv = null;
    target.tabDayLine = null;
    target.tabWeekLine = null;
    target.tabMonthLine = null;

    // Listeners are removed before the references are dropped, so the tab views no longer call
    // into the unbound activity.
    viewTabDay.setOnClickListener(null);
    viewTabDay = null;
    viewTabWeek.setOnClickListener(null);
    viewTabWeek = null;
    viewTabMonth.setOnClickListener(null);
    viewTabMonth = null;
  }
}
