/*
 * Binds a SportStatisticsActivity to its layout by looking up 32 views by resource id and storing
 * each one in a field of the activity; unbind releases them all. No click listeners are attached
 * here, so this binding keeps no views of its own, and unbind only has to null the activity's
 * fields. It must be built after the activity's content is set, and unbound at most once.
 */
package com.brirolor.soufit.function.sport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;

/**
 * Holds only the target; its null state after unbind is what guards against a second unbind.
 */
public class SportStatisticsActivity_ViewBinding implements Unbinder {
  private SportStatisticsActivity target;

  /**
   * Searches the whole window through its decor view, so the content view must already be set or
   * the required lookups throw.
   */
  public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws, naming the field in its message, when the id is
   * absent under source or the view is not of the stated class. A layout change therefore shows up
   * here rather than as a null later.
   */
  public SportStatisticsActivity_ViewBinding(SportStatisticsActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.dateTitleTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_date_title_tv, "field 'dateTitleTv'", TextView.class);
    target.totalRunTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_tv, "field 'totalRunTv'", TextView.class);
    target.averPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_aver_pace_tv, "field 'averPaceTv'", TextView.class);
    target.totalDurationTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_duration_tv, "field 'totalDurationTv'", TextView.class);
    target.totalBurnedTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_burned_tv, "field 'totalBurnedTv'", TextView.class);
    target.farthestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_farthest_date_tv, "field 'farthestDateTv'", TextView.class);
    target.farthestDistanceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_farthest_distance_tv, "field 'farthestDistanceTv'", TextView.class);
    target.longestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_longest_date_tv, "field 'longestDateTv'", TextView.class);
    target.longestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_longest_tv, "field 'longestTv'", TextView.class);
    target.fastestDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_date_tv, "field 'fastestDateTv'", TextView.class);
    target.fastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_tv, "field 'fastestTv'", TextView.class);
    target.fastestPaceDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_pace_date_tv, "field 'fastestPaceDateTv'", TextView.class);
    target.fastestPaceTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_fastest_pace_tv, "field 'fastestPaceTv'", TextView.class);
    target.fiveKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_5km_date_tv, "field 'fiveKmDateTv'", TextView.class);
    target.fiveKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_5km_fastest_tv, "field 'fiveKmFastestTv'", TextView.class);
    target.tenKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_10km_date_tv, "field 'tenKmDateTv'", TextView.class);
    target.tenKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_10km_fastest_tv, "field 'tenKmFastestTv'", TextView.class);
    // The halfKm fields bind to the 21km ids and the fullKm fields bind to the 42km ids, so field
    // names and id names differ for these pairs.
    target.halfKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_21km_date_tv, "field 'halfKmDateTv'", TextView.class);
    target.halfKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_21km_fastest_tv, "field 'halfKmFastestTv'", TextView.class);
    target.fullKmDateTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_42km_date_tv, "field 'fullKmDateTv'", TextView.class);
    target.fullKmFastestTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_42km_fastest_tv, "field 'fullKmFastestTv'", TextView.class);
    target.totalRunTimesTv = Utils.findRequiredViewAsType(source, R.id.sport_statistics_total_run_times_tv, "field 'totalRunTimesTv'", TextView.class);
    // The indicator group, pager, best-records container and scroll view are bound with their own
    // classes. ViewPager is the androidx class, so the layout must use that class at this id.
    target.indicatorRg = Utils.findRequiredViewAsType(source, R.id.sport_statistics_indicator_rg, "field 'indicatorRg'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.sport_statistics_vp, "field 'viewPager'", ViewPager.class);
    target.bestLl = Utils.findRequiredViewAsType(source, R.id.sport_statistics_best_ll, "field 'bestLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sport_statistics_scroll_view, "field 'scrollView'", ScrollView.class);
    target.totalRunDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.total_run_distance_unit_tv, "field 'totalRunDistanceUnitTv'", TextView.class);
    target.farthestDistanceUnitTv = Utils.findRequiredViewAsType(source, R.id.farthest_distance_unit_tv, "field 'farthestDistanceUnitTv'", TextView.class);
    target.fastestSpeedUnitTv = Utils.findRequiredViewAsType(source, R.id.fastest_speed_unit_tv, "field 'fastestSpeedUnitTv'", TextView.class);
    target.fastest5kmUnitTv = Utils.findRequiredViewAsType(source, R.id.fastest_5km_unit_tv, "field 'fastest5kmUnitTv'", TextView.class);
    target.fastest10kmUnitTv = Utils.findRequiredViewAsType(source, R.id.fastest_10km_unit_tv, "field 'fastest10kmUnitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    SportStatisticsActivity target = this.target;
    // Throws on a second unbind, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 32 fields the constructor set. Anything that reads them after unbind sees
    // null, so callbacks that run after this point must check them first.
    target.tbTitle = null;
    target.dateTitleTv = null;
    target.totalRunTv = null;
    target.averPaceTv = null;
    target.totalDurationTv = null;
    target.totalBurnedTv = null;
    target.farthestDateTv = null;
    target.farthestDistanceTv = null;
    target.longestDateTv = null;
    target.longestTv = null;
    target.fastestDateTv = null;
    target.fastestTv = null;
    target.fastestPaceDateTv = null;
    target.fastestPaceTv = null;
    target.fiveKmDateTv = null;
    target.fiveKmFastestTv = null;
    target.tenKmDateTv = null;
    target.tenKmFastestTv = null;
    target.halfKmDateTv = null;
    target.halfKmFastestTv = null;
    target.fullKmDateTv = null;
    target.fullKmFastestTv = null;
    target.totalRunTimesTv = null;
    target.indicatorRg = null;
    target.viewPager = null;
    target.bestLl = null;
    target.scrollView = null;
    target.totalRunDistanceUnitTv = null;
    target.farthestDistanceUnitTv = null;
    target.fastestSpeedUnitTv = null;
    target.fastest5kmUnitTv = null;
    target.fastest10kmUnitTv = null;
  }
}
