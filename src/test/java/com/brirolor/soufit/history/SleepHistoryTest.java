package com.brirolor.soufit.history;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.DaySleepStatisticsBean;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.SleepAnalysisActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.OccasionalNapsDesActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepDetailActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepDetailItemActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepSettingActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepWeekFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.sleep.SleepYearFragment;
import com.brirolor.soufit.utils.DateUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** J28: sleep from the home card: the night's stages and naps, week/month/year bars, all nights, a night's detail. */
@RunWith(RobolectricTestRunner.class)
public class SleepHistoryTest extends HistoryTestBase {

    @Test
    public void sleepHistoryFromHomeCard() {
        // 23:00 light, 00:30 deep, 02:30 REM, 03:30 awake, 04:00-06:40 light; a nap 14:00-14:30
        putNight(0, new int[]{1380, 30, 1}, new int[]{30, 150, 2}, new int[]{150, 210, 3},
                new int[]{210, 240, 5}, new int[]{240, 400, 1}, new int[]{840, 870, 10000});
        putNight(1, new int[]{1320, 180, 2});
        Activity main = startMain();
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        Activity sleep = open(main, row(cards, 1), SleepAnalysisActivity.class);

        View day = fragment(sleep, SleepDayFragment.class).getView();
        assertEquals("7" + sleep.getString(R.string.hour) + "40" + sleep.getString(R.string.minute),
                text(day, R.id.tv_totalSleepTime));
        assertEquals(sleep.getString(R.string.sleep_minute_percent, 250, 54), text(day, R.id.tv_light));
        assertEquals(sleep.getString(R.string.sleep_minute_percent, 120, 26), text(day, R.id.tv_deep));
        assertEquals(sleep.getString(R.string.sleep_minute_percent, 60, 13), text(day, R.id.tv_rem));
        assertEquals(sleep.getString(R.string.sleep_minute_percent, 30, 7), text(day, R.id.tv_awake));
        Activity nap = open(sleep, row(day.findViewById(R.id.rcv_occasional_naps), 0), OccasionalNapsDesActivity.class);
        assertEquals(sleep.getString(R.string.occasional_start_end_minutes, 14, 0, 14, 30, 30),
                text(nap.getWindow().getDecorView(), R.id.tv_time_slot));
        // a night with no record
        click(day, R.id.left_data_iv);
        click(day, R.id.left_data_iv);
        assertEquals("0" + sleep.getString(R.string.minute) + "(0%)", text(day, R.id.tv_deep));
        assertEquals("--" + sleep.getString(R.string.hour) + "--" + sleep.getString(R.string.minute),
                text(day, R.id.tv_totalSleepTime));
        assertEquals(0, ((RecyclerView) day.findViewById(R.id.rcv_occasional_naps)).getAdapter().getItemCount());

        Calendar today = Calendar.getInstance();
        long now = System.currentTimeMillis();
        int weekDay = (int) ((DateUtil.long2NoHMS(now) - DateUtil.long2WeekStart(now) + DAY / 2) / DAY);
        float[] stages = {30, 60, 250, 120}; // awake, REM, light, deep
        assertStack(stages, fragment(sleep, SleepWeekFragment.class).getView(), R.id.history_sleep_week_bar_chart, weekDay);
        int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        assertStack(stages, fragment(sleep, SleepMonthFragment.class).getView(), R.id.history_sleep_month_bar_chart, dayOfMonth);
        BarEntry month = bar(fragment(sleep, SleepYearFragment.class).getView(), R.id.history_sleep_year_bar_chart,
                today.get(Calendar.MONTH) + 1);
        assertEquals(460 + (dayOfMonth > 1 ? 300 : 0), ((DaySleepStatisticsBean) month.getData()).getCountSleepTime());

        open(sleep, menuEntry(sleep, R.id.tv_sleep_setting), SleepSettingActivity.class);
        open(sleep, menuEntry(sleep, R.id.tv_describe), SleepInstructionsActivity.class);
        Activity all = open(sleep, menuEntry(sleep, R.id.tv_all_data), SleepAllDataActivity.class);
        RecyclerView nights = all.findViewById(R.id.recyclerView);
        View thisMonth = row(nights, 0);
        assertEquals(DateUtil.yyyyMMSmp.format(today.getTime()), text(thisMonth, R.id.tv_title));
        thisMonth.performClick();
        Activity detail = open(all, row(nights, 1), SleepDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("250分钟", text(root, R.id.tv_light_value));
        assertEquals("2段", text(root, R.id.tv_light_nums));
        assertEquals("30分钟", text(root, R.id.tv_wake_occasional_naps));
        RecyclerView parts = open(detail, root.findViewById(R.id.rl_light), SleepDetailItemActivity.class)
                .findViewById(R.id.recyclerView);
        assertEquals(2, parts.getAdapter().getItemCount());
    }

    private static BarEntry bar(View tab, int chart, int x) {
        return (BarEntry) ((BarChart) tab.findViewById(chart)).getBarData().getDataSetByIndex(0).getEntryForXValue(x, 0);
    }

    private static void assertStack(float[] expected, View tab, int chart, int x) {
        assertEquals(Arrays.toString(expected), Arrays.toString(bar(tab, chart, x).getYVals()));
    }
}
