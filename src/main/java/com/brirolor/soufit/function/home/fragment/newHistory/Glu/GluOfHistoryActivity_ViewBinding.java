/*
 * Connects GluOfHistoryActivity to its layout with ButterKnife. The layout has a title layout and
 * three parallel sections (fasting, before, after meal). Each section has date, status/time and
 * value text views, an MPAndroidChart LineChart and an average text view. Fifteen clickable views
 * are also wired: section dates, left/right arrows, edit buttons and four day/week/month/year
 * indicators. Each click goes through a debouncing listener to the one target.click method.
 * Clickable views are kept in fields so unbind can strip their listeners after nulling the sixteen
 * activity fields; a repeat unbind throws.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirolor.soufit.R;

public class GluOfHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to reject a second call.
   */
  private GluOfHistoryActivity target;

  /**
   * These fifteen fields exist only so unbind can reach each click source again; nothing else in
   * this class reads them.
   */
  private View view933;

  private View view467;

  private View view456;

  private View view457;

  private View view895;

  private View view897;

  private View view985;

  private View view990;

  private View view266;

  private View view265;

  private View view264;

  private View view952;

  private View view975;

  private View view1475;

  private View view1474;

  public GluOfHistoryActivity_ViewBinding(GluOfHistoryActivity target) {
    // Searches the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public GluOfHistoryActivity_ViewBinding(final GluOfHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.glu_title_layout, "field 'titleLayout'", LinearLayout.class);
    // The fasting section's date view is both a bound field and a click source, so one lookup
    // serves both, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.glu_show_date_time_tv, "field 'fastingDateTv' and method 'click'");
    target.fastingDateTv = Utils.castView(view, R.id.glu_show_date_time_tv, "field 'fastingDateTv'", TextView.class);
    view933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each lookup throws IllegalStateException with the quoted description if its id is missing,
    // so every id here must exist in the inflated layout.
    target.fastingStatusTimeTv = Utils.findRequiredViewAsType(source, R.id.glu_status_or_time_tv, "field 'fastingStatusTimeTv'", TextView.class);
    target.fastingDataTv = Utils.findRequiredViewAsType(source, R.id.glu_data_tv, "field 'fastingDataTv'", TextView.class);
    target.fastingLineChart = Utils.findRequiredViewAsType(source, R.id.fasting_line_chart, "field 'fastingLineChart'", LineChart.class);
    target.fastingAvgDataTv = Utils.findRequiredViewAsType(source, R.id.fasting_avg_data_tv, "field 'fastingAvgDataTv'", TextView.class);
    // The before section mirrors the fasting one field for field: date, status/time, value, chart
    // and average.
    target.beforeDateTv = Utils.findRequiredViewAsType(source, R.id.glu_show_date_time_before_tv, "field 'beforeDateTv'", TextView.class);
    target.beforeStatusTimeTv = Utils.findRequiredViewAsType(source, R.id.glu_status_or_time_before_tv, "field 'beforeStatusTimeTv'", TextView.class);
    target.beforeDataTv = Utils.findRequiredViewAsType(source, R.id.glu_data_before_tv, "field 'beforeDataTv'", TextView.class);
    target.beforeLineChart = Utils.findRequiredViewAsType(source, R.id.before_line_chart, "field 'beforeLineChart'", LineChart.class);
    target.beforeAvgDataTv = Utils.findRequiredViewAsType(source, R.id.before_avg_data_tv, "field 'beforeAvgDataTv'", TextView.class);
    // Like the fasting date view, the after-meal date view is bound as a field and also wired to
    // click.
    view = Utils.findRequiredView(source, R.id.glu_show_date_tv, "field 'mealDateTv' and method 'click'");
    target.mealDateTv = Utils.castView(view, R.id.glu_show_date_tv, "field 'mealDateTv'", TextView.class);
    view467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mealStatusTimeTv = Utils.findRequiredViewAsType(source, R.id.glu_after_meal_time_tv, "field 'mealStatusTimeTv'", TextView.class);
    target.mealDataTv = Utils.findRequiredViewAsType(source, R.id.glu_after_meal_data_tv, "field 'mealDataTv'", TextView.class);
    target.mealLineChart = Utils.findRequiredViewAsType(source, R.id.after_meaafter_meall_line_chart, "field 'mealLineChart'", LineChart.class);
    target.afterMealAvgDataTv = Utils.findRequiredViewAsType(source, R.id.after_meal_avg_data_tv, "field 'afterMealAvgDataTv'", TextView.class);
    // Views from here to the end of the constructor get only a listener and no activity field, so
    // click can tell them apart only by the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.left_data_iv, "method 'click'");
    view456 = view;
    // The debouncing listener ignores a rapid repeat tap while one click is being dispatched, so a
    // double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_data_iv, "method 'click'");
    view457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_before_data_iv, "method 'click'");
    view895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_before_data_iv, "method 'click'");
    view897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_arrow_iv, "method 'click'");
    view985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_iv, "method 'click'");
    view990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The three *_edit ids, one per section, share the same click entry point as the arrows above.
    view = Utils.findRequiredView(source, R.id.glu_data_edit, "method 'click'");
    view266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glu_after_meal_edit, "method 'click'");
    view265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.glu_data_before_edit, "method 'click'");
    view264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four history_glu_indicator_*_rb views use a plain click listener rather than a
    // checked-change listener, so click fires on each tap regardless of any checked state.
    view = Utils.findRequiredView(source, R.id.history_glu_indicator_day_rb, "method 'click'");
    view952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_glu_indicator_week_rb, "method 'click'");
    view975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_glu_indicator_month_rb, "method 'click'");
    view1475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_glu_indicator_year_rb, "method 'click'");
    view1474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GluOfHistoryActivity target = this.target;
    // A repeat unbind throws here before touching the view fields, which are already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any later use of them in the activity raises
    // NullPointerException instead of drawing on a detached view.
    target.titleLayout = null;
    target.fastingDateTv = null;
    target.fastingStatusTimeTv = null;
    target.fastingDataTv = null;
    target.fastingLineChart = null;
    target.fastingAvgDataTv = null;
    target.beforeDateTv = null;
    target.beforeStatusTimeTv = null;
    target.beforeDataTv = null;
    target.beforeLineChart = null;
    target.beforeAvgDataTv = null;
    target.mealDateTv = null;
    target.mealStatusTimeTv = null;
    target.mealDataTv = null;
    target.mealLineChart = null;
    target.afterMealAvgDataTv = null;

    // Each listener is detached before its reference is dropped, so views that outlive the
    // activity no longer hold the anonymous listener that captures target.
    view933.setOnClickListener(null);
    view933 = null;
    view467.setOnClickListener(null);
    view467 = null;
    view456.setOnClickListener(null);
    view456 = null;
    view457.setOnClickListener(null);
    view457 = null;
    view895.setOnClickListener(null);
    view895 = null;
    view897.setOnClickListener(null);
    view897 = null;
    view985.setOnClickListener(null);
    view985 = null;
    view990.setOnClickListener(null);
    view990 = null;
    view266.setOnClickListener(null);
    view266 = null;
    view265.setOnClickListener(null);
    view265 = null;
    view264.setOnClickListener(null);
    view264 = null;
    view952.setOnClickListener(null);
    view952 = null;
    view975.setOnClickListener(null);
    view975 = null;
    view1475.setOnClickListener(null);
    view1475 = null;
    view1474.setOnClickListener(null);
    view1474 = null;
  }
}
