/*
 * Connects a SportRecordActivity to its layout. The constructor looks up 28 views by resource id
 * and stores each one in a field of the activity. It then attaches a click listener to seven more
 * views, and all seven forward to the activity's single onViewClicked method. Those seven views
 * are also kept in this object's own fields so that unbind can detach their listeners later. The
 * binding must be built after the activity's layout is in place, and unbind must be called only
 * once; a second call throws because target has already been cleared.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.view.CircleProgressView;

/**
 * Implements Unbinder so the owner can release every view reference and every listener with one
 * unbind call.
 */
public class SportRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private SportRecordActivity target;

  /**
   * This field and the six below it hold the clickable views only so that unbind can remove their
   * listeners; these views are not stored on the activity.
   */
  private View view7f0908f4;

  private View view7f090901;

  private View view7f0908f7;

  private View view7f0908ff;

  private View view7f0908f2;

  private View view7f0908ec;

  private View view7f0908ef;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's content must already be set, or the required lookups throw.
   */
  public SportRecordActivity_ViewBinding(SportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. Each required lookup throws
   * an exception naming the field or method when the id is missing under source or the view has
   * the wrong type, so a layout change shows up here at bind time rather than as a null later.
   */
  public SportRecordActivity_ViewBinding(final SportRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, saved into its own field, then given a
    // listener.
    View view;
    // Lookups with a stated class also check the view type, so TitleBar, CircleProgressView and
    // BarChart fail here if the layout puts a different view at those ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_distance_tv, "field 'totalDistanceTv'", TextView.class);
    target.totalTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_times_tv, "field 'totalTimesTv'", TextView.class);
    target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
    target.totalDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_record_total_duration_tv, "field 'totalDurationTv'", TextView.class);
    target.todayStepTv = Utils.findRequiredViewAsType(source, R.id.sport_record_today_step_tv, "field 'todayStepTv'", TextView.class);
    target.stepProgressView = Utils.findRequiredViewAsType(source, R.id.sport_record_step_progress_view, "field 'stepProgressView'", CircleProgressView.class);
    target.stepAimTv = Utils.findRequiredViewAsType(source, R.id.sport_record_step_aim_tv, "field 'stepAimTv'", TextView.class);
    target.walkingTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_total_distance_tv, "field 'walkingTotalDistanceTv'", TextView.class);
    target.walkingFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_farthest_tv, "field 'walkingFarthestTv'", TextView.class);
    target.runTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_total_distance_tv, "field 'runTotalDistanceTv'", TextView.class);
    target.runFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_run_farthest_tv, "field 'runFarthestTv'", TextView.class);
    target.cyclingTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_total_distance_tv, "field 'cyclingTotalDistanceTv'", TextView.class);
    target.cyclingFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_cycling_farthest_tv, "field 'cyclingFarthestTv'", TextView.class);
    target.walkingBarChart = Utils.findRequiredViewAsType(source, R.id.sport_record_walking_bar_chart, "field 'walkingBarChart'", BarChart.class);
    target.indoorTotalDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_total_distance_tv, "field 'indoorTotalDistanceTv'", TextView.class);
    target.indoorFarthestTv = Utils.findRequiredViewAsType(source, R.id.sport_record_indoor_farthest_tv, "field 'indoorFarthestTv'", TextView.class);
    target.badgeImg = Utils.findRequiredViewAsType(source, R.id.sport_record_badge_img, "field 'badgeImg'", ImageView.class);
    target.totalDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.total_distance_unit_tv, "field 'totalDistanceUnitTv'", TextView.class);
    target.walkingTotalDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.walking_total_distance_unit_tv, "field 'walkingTotalDistanceUnitTv'", TextView.class);
    target.weekDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.week_distance_unit_tv, "field 'weekDistanceUnitTv'", TextView.class);
    target.walkingFarthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.walking_farthest_distance_unit_tv, "field 'walkingFarthestDistanceUnitTv'", TextView.class);
    target.runDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.run_distance_unit_tv, "field 'runDistanceUnitTv'", TextView.class);
    target.runFarthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.run_farthest_distance_unit_tv, "field 'runFarthestDistanceUnitTv'", TextView.class);
    target.indoorDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.indoor_distance_unit_tv, "field 'indoorDistanceUnitTv'", TextView.class);
    target.indoorFarthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.indoor_farthest_distance_unit_tv, "field 'indoorFarthestDistanceUnitTv'", TextView.class);
    target.cyclingDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.cycling_distance_unit_tv, "field 'cyclingDistanceUnitTv'", TextView.class);
    target.cyclingFarthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.cycling_farthest_distance_unit_tv, "field 'cyclingFarthestDistanceUnitTv'", TextView.class);
    // From here on, views are found without a type check because only View.setOnClickListener is
    // needed. The description names the handler method, so a missing id reports which handler
    // could not be wired.
    view = Utils.findRequiredView(source, R.id.sport_record_statistics_tv, "method 'onViewClicked'");
    view7f0908f4 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call this same method, which has to tell the seven sources apart by
        // the clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_weekly_tv, "method 'onViewClicked'");
    view7f090901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_today_step_rl, "method 'onViewClicked'");
    view7f0908f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_walking_ll, "method 'onViewClicked'");
    view7f0908ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_run_ll, "method 'onViewClicked'");
    view7f0908f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_cycling_ll, "method 'onViewClicked'");
    view7f0908ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sport_record_indoor_ll, "method 'onViewClicked'");
    view7f0908ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity's fields can still be
    // cleared through it.
    SportRecordActivity target = this.target;
    // A second call throws IllegalStateException, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any code in the activity that still reads them sees null
    // instead of the old views.
    target.titleBar = null;
    target.totalDistanceTv = null;
    target.totalTimesTv = null;
    target.totalBurnedTv = null;
    target.totalDurationTv = null;
    target.todayStepTv = null;
    target.stepProgressView = null;
    target.stepAimTv = null;
    target.walkingTotalDistanceTv = null;
    target.walkingFarthestTv = null;
    target.runTotalDistanceTv = null;
    target.runFarthestTv = null;
    target.cyclingTotalDistanceTv = null;
    target.cyclingFarthestTv = null;
    target.walkingBarChart = null;
    target.indoorTotalDistanceTv = null;
    target.indoorFarthestTv = null;
    target.badgeImg = null;
    target.totalDistanceUnitTv = null;
    target.walkingTotalDistanceUnitTv = null;
    target.weekDistanceUnitTv = null;
    target.walkingFarthestDistanceUnitTv = null;
    target.runDistanceUnitTv = null;
    target.runFarthestDistanceUnitTv = null;
    target.indoorDistanceUnitTv = null;
    target.indoorFarthestDistanceUnitTv = null;
    target.cyclingDistanceUnitTv = null;
    target.cyclingFarthestDistanceUnitTv = null;

    // Removing each listener drops the anonymous object that holds target, so the view no longer
    // keeps the activity reachable; the field is then nulled as well. These calls expect the
    // constructor to have finished, since a null field here would throw.
    view7f0908f4.setOnClickListener(null);
    view7f0908f4 = null;
    view7f090901.setOnClickListener(null);
    view7f090901 = null;
    view7f0908f7.setOnClickListener(null);
    view7f0908f7 = null;
    view7f0908ff.setOnClickListener(null);
    view7f0908ff = null;
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
    view7f0908ec.setOnClickListener(null);
    view7f0908ec = null;
    view7f0908ef.setOnClickListener(null);
    view7f0908ef = null;
  }
}
