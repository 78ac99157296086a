/*
 * Tests the rules below the history screens with stored data. Weeks run Sunday to Saturday and
 * can't be paged past the current one, month averages divide by the month's length, and distances
 * follow the unit setting, with an empty day showing 0. The sleep test feeds a raw frame to
 * SleepUtils and reads back both the stored parts and the day statistics. It then stores a night
 * twice through putNight to check that the same day's row is updated rather than added again.
 */
package com.brirolor.soufit.history;

import android.app.Activity;
import android.view.View;

import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.infoutils.SleepUtils;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.StepHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepWeekFragment;
import com.brirolor.soufit.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rules under the history jobs: week start, sums and averages, units, night assembly, stage sums and naps. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest extends HistoryTestBase {

    @Test
    public void weeksStartOnSundayAndMonthsAverageOverTheirDays() {
        Calendar day = Calendar.getInstance();
        // Calendar.SUNDAY is 1, so this is 0 on Sunday and 6 on Saturday.
        int sunday = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; // days back to this week's Sunday
        // dayOfMonth days back is the last day of last month, and 10 more lands 10 days before
        // that; on 15 April it is 21 March.
        int inLastMonth = day.get(Calendar.DAY_OF_MONTH) + 10;
        // 700 steps on this week's Sunday and 500 on the Saturday before it, the last day of last
        // week.
        putSteps(sunday, 700, 0, 0);
        putSteps(sunday + 1, 500, 0, 0);
        putSteps(inLastMonth, 3100, 0, 0);
        Activity main = startMain();
        Activity tabs = open(main, main.findViewById(R.id.ll_stepTarget), StepHistoryActivity.class);
        String step = tabs.getString(R.string.text_step);

        View week = fragment(tabs, StepWeekFragment.class).getView();
        // The label runs from this Sunday to the Saturday six days later.
        Date start = new Date(System.currentTimeMillis() - sunday * DAY);
        assertEquals(DateUtil.MMddSmp.format(start) + "-" + DateUtil.MMddSmp.format(new Date(start.getTime() + 6 * DAY)),
                text(week, R.id.tv_weekTime));
        assertEquals("700" + step, text(week, R.id.tv_thisWeek));
        assertEquals("500" + step, text(week, R.id.tv_lastWeek));
        // The average divides the week's 700 over all seven days: 100.
        assertEquals("100 " + step, text(week, R.id.tv_avgStep));
        click(week, R.id.iv_left_week);
        assertEquals("500" + step, text(week, R.id.tv_thisWeek));
        click(week, R.id.iv_right_week);
        click(week, R.id.iv_right_week); // never past this week
        assertEquals("700" + step, text(week, R.id.tv_thisWeek));

        View month = fragment(tabs, StepMonthFragment.class).getView();
        // One step back shows last month, whose total always includes the 3100-step day.
        click(month, R.id.iv_left_month);
        day.add(Calendar.DAY_OF_MONTH, -inLastMonth);
        // The Sunday and Saturday count only when they are at least dayOfMonth days back, that is
        // in last month: on Tuesday the 1st they are 2 and 3 days back, so the total is 4300.
        int total = 3100 + (sunday >= inLastMonth - 10 ? 700 : 0) + (sunday + 1 >= inLastMonth - 10 ? 500 : 0);
        assertEquals(DateUtil.yyyyMMSmp.format(day.getTime()), text(month, R.id.tv_monthTime));
        assertEquals(total + step, text(month, R.id.tv_thisMonthStep));
        // Integer division over every day of last month: 3100 over 31 days is 100.
        assertEquals(total / day.getActualMaximum(Calendar.DAY_OF_MONTH) + " " + step, text(month, R.id.tv_avgStep));
    }

    @Test
    public void distancesFollowTheUserUnitAndAnEmptyDayShowsZero() {
        // 2500 m today is 2.5 km, 1.55 mi once the unit is imperial.
        putSteps(0, 1000, 2500, 10000);
        AppConfig.getInstance().setMetric(false);
        Activity main = startMain();
        assertEquals("1.55", text(main.getWindow().getDecorView(), R.id.home_today_distance_tv));
        assertEquals(main.getString(R.string.unit_miles), text(main.getWindow().getDecorView(), R.id.home_today_distance_unit_tv));
        View day = open(main, main.findViewById(R.id.home_step_ll), HistoryOfStepActivity.class).getWindow().getDecorView();
        assertEquals("1.55", text(day, R.id.day_distance_tv));
        // Going back one day reaches yesterday, which has no record, so steps and distance show a
        // bare 0.
        click(day, R.id.left_data_iv);
        assertEquals("0", text(day, R.id.history_step_total_step_tv));
        assertEquals("0", text(day, R.id.day_distance_tv));
    }

    @Test
    public void aNightAcrossMidnightIsAssembledAndSummedByStage() {
        // 2026-03-15: 23:00 light, 01:00 deep, 03:00 REM, 03:30 awake, 04:00 light, 06:00 end
        int[][] changes = {{1380, 1}, {60, 2}, {180, 3}, {210, 5}, {240, 1}, {360, 1}};
        byte[] data = new byte[4 + changes.length * 4];
        // Four header bytes, then four per change: the date packed as the watch sends it, a zero
        // byte, the count, and for each change the minute of day in two big-endian bytes, a zero
        // byte and the mode.
        data[0] = (byte) (26 << 1);
        data[1] = (byte) ((3 << 5) | 15);
        data[3] = (byte) changes.length;
        for (int i = 0; i < changes.length; i++) {
            data[4 + i * 4] = (byte) (changes[i][0] >> 8);
            data[5 + i * 4] = (byte) changes[i][0];
            data[7 + i * 4] = (byte) changes[i][1];
        }
        // Each change lasts until the next change's minute; the 06:00 entry only ends the night,
        // since the totals below add up without it.
        SleepUtils.getInstance().receive5610SleepData(data);

        // The night is stored under the frame's date; its first part, 23:00 to 01:00, crosses
        // midnight and counts 120 minutes.
        SleepPartData first = factory.getSleepManager().queryByDate(UID, "2026-03-15", MAC).getSleepPartList().get(0);
        assertEquals(120, first.getSleepTime());
        List<DaySleepStatisticsBean> nights = factory.getDaySleepStatisticsBeanManager().queryByMonth(2026, 3, UID, MAC);
        DaySleepStatisticsBean night = nights.get(0);
        assertEquals("2026-03-15", DateUtil.yyyy_MM_dd.format(new Date(night.getSleepDayTime())));
        // 23:00 to 06:00 is 420 minutes with the awake half-hour included; light is 120 + 120 from
        // the two light parts.
        assertEquals(420, night.getCountSleepTime());
        assertEquals(120, night.getCountDeepTime());
        assertEquals(240, night.getCountLightTime());
        assertEquals(30, night.getCountRemTime());
        assertEquals(30, night.getCountWakeupTime());

        // stored again with a nap and a mode-4 part: the same day's row is updated; naps are not
        // sleep, mode 4 is light sleep outside the total
        putNight(-1, new int[]{1380, 60, 1}, new int[]{60, 90, 4}, new int[]{840, 870, 10000});
        putNight(-1, new int[]{1380, 60, 1}, new int[]{60, 90, 4}, new int[]{840, 900, 10000});
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow's month is queried, which is next month on the last day of a month.
        nights = factory.getDaySleepStatisticsBeanManager().queryByMonth(tomorrow.get(Calendar.YEAR),
                tomorrow.get(Calendar.MONTH) + 1, UID, MAC);
        // One row after two saves of the same day.
        assertEquals(1, nights.size());
        // Only the 120-minute mode-1 part counts as sleep, while light is 120 + 30 with the mode-4
        // part.
        assertEquals(120, nights.get(0).getCountSleepTime());
        assertEquals(150, nights.get(0).getCountLightTime());
    }
}
