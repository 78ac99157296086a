/*
 * Checks the distance, calorie and active-record screens reached from the home screen against
 * three stored days, with the user set to imperial units so distances show in miles. Expected week
 * and month totals are computed from today's date, because which stored days fall in the current
 * week or month depends on it. The all-records and hourly lists are reached through the title-bar
 * menu and the current month's expanded day row.
 */
package com.brirolor.soufit.history;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.ActiveRecordActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfDistanceActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfHeatActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceDetailListActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.distance.DistanceWeekFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieDetailListActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.CalorieInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.heat.HeatWeekFragment;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.PlanPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** J27: distance (in the user's miles), calories and the active record, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHistoryTest extends HistoryTestBase {

    @Test
    public void distanceCaloriesAndActiveRecordFromHome() {
        // Today, yesterday and seven days ago, as steps, metres and thousandths of kcal, so 52300
        // is 52.3 kcal; the day seven back is always in an earlier week.
        putSteps(0, 1200, 1500, 52300);
        putSteps(1, 800, 1000, 30000);
        putSteps(7, 3000, 2000, 90000);
        // false switches distances to miles; resetConfig sets it back after the test.
        AppConfig.getInstance().setMetric(false);
        // The saved calorie goal the goal picker should open on.
        SpUtils.saveData("calorie_target", 1000);
        Activity main = startMain();
        Calendar today = Calendar.getInstance();
        // Weeks start on Sunday, so on a Sunday yesterday belongs to last week and this week holds
        // only today.
        boolean sunday = today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        // Yesterday counts only when today is not the 1st, and the day seven back only from the
        // 8th; on the 10th that is 1.5 + 1 + 2 = 4.5 km, shown as 2.80mi (4.5 × 0.6213712).
        float monthKm = 1.5f + (dayOfMonth > 1 ? 1 : 0) + (dayOfMonth > 7 ? 2 : 0);
        // Same rule for calories: on the 5th it is 52.3 + 30 = 82.3 kcal.
        float monthKcal = 52.3f + (dayOfMonth > 1 ? 30 : 0) + (dayOfMonth > 7 ? 90 : 0);

        // 1.5 km = 0.93 mi, 1 km = 0.62 mi, 2.5 km = 1.55 mi
        Activity distance = open(main, main.findViewById(R.id.home_distance_ll), HistoryOfDistanceActivity.class);
        View day = fragment(distance, DistanceDayFragment.class).getView();
        assertEquals("0.93mi", text(day, R.id.tv_today_distance));
        assertEquals("0.62mi", text(day, R.id.tv_yesterday_distance));
        View week = fragment(distance, DistanceWeekFragment.class).getView();
        // Today plus yesterday is 2.5 km, 1.55 mi; on a Sunday only today's 0.93 counts.
        assertEquals((sunday ? "0.93" : "1.55") + "mi", text(week, R.id.tv_thisDistance));
        View month = fragment(distance, DistanceMonthFragment.class).getView();
        assertEquals(String.format("%.2fmi", monthKm * 0.6213712f), text(month, R.id.tv_thisMonth));
        // The two menu entries are checked to lead to the instructions screen and the all-records
        // screen.
        open(distance, menuEntry(distance, R.id.tv_all_data), DistanceInstructionsActivity.class);
        Activity all = open(distance, menuEntry(distance, R.id.tv_sleep_setting), DistanceAllDataActivity.class);
        View todayRow = lastDayRow(all);
        assertEquals("0.93mi", text(todayRow, R.id.tv_content));
        RecyclerView hours = open(all, todayRow, DistanceDetailListActivity.class).findViewById(R.id.recyclerView);
        // 1.125 km × 0.6213712 = 0.699, shown with two places and no unit.
        assertEquals("0.70", text(row(hours, 0), R.id.tv_content)); // 1125 m at 9:00

        Activity heat = open(main, main.findViewById(R.id.home_burned_ll), HistoryOfHeatActivity.class);
        day = fragment(heat, HeatDayFragment.class).getView();
        // Day figures have two places and the kcal unit: 52300 thousandths is 52.30.
        assertEquals("52.30kcal", text(day, R.id.tv_thisCalorie));
        click(day, R.id.tv_setTarget); // the goal picker starts at the saved goal
        // The picker reports index 18 for the 1000 saved above.
        assertEquals(18, ((PlanPickerView) ShadowDialog.getLatestDialog().findViewById(R.id.planPickerView)).getPickedIndexRelativeToRaw());
        assertEquals("30.00kcal", text(day, R.id.tv_ydCalorie));
        week = fragment(heat, HeatWeekFragment.class).getView();
        // 82.30 is today plus yesterday's 30 kcal; on a Sunday only today counts.
        assertEquals((sunday ? "52.30" : "82.30") + "kcal", text(week, R.id.tv_thisWeek));
        month = fragment(heat, HeatMonthFragment.class).getView();
        // The month total has a space before kcal, unlike the day and week views.
        assertEquals(String.format("%.2f kcal", monthKcal), text(month, R.id.tv_totalCalorie));
        open(heat, menuEntry(heat, R.id.tv_all_data), CalorieInstructionsActivity.class);
        all = open(heat, menuEntry(heat, R.id.tv_sleep_setting), CalorieAllDataActivity.class);
        todayRow = lastDayRow(all);
        assertEquals("52.30kcal", text(todayRow, R.id.tv_content));
        hours = open(all, todayRow, CalorieDetailListActivity.class).findViewById(R.id.recyclerView);
        // Hourly calories keep three places: 52300 × 3 / 4 = 39225 thousandths at 9:00.
        assertEquals("39.225", text(row(hours, 0), R.id.tv_content));

        Activity active = open(main, main.findViewById(R.id.rl_active_record), ActiveRecordActivity.class);
        // The decor view is passed because text takes a View; today's 52.3 kcal shows as 52.
        assertEquals("1200", text(active.getWindow().getDecorView(), R.id.home_today_step_tv));
        assertEquals("52", text(active.getWindow().getDecorView(), R.id.home_today_burned_tv));
    }
}
