/*
 * Checks the step screens under Robolectric, with records stored through the base class for today,
 * the day before and a week before. The first test reads the single-day screen and steps back a
 * day, then reads the day, week and month tabs, whose totals depend on where today falls in its
 * week and month, and finally follows the menu to all records and one day's hourly rows. The
 * second test connects the app to a simulated watch, picks a new goal on the day tab's sheet and
 * checks that it is saved, shown on both screens and sent to the watch. The connection is dropped
 * after each test.
 */
package com.brirolor.soufit.history;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.StepHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepAllDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepDayFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepDetailListActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepInstructionsActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepMonthFragment;
import com.brirolor.soufit.function.home.fragment.newHistory.steps.StepWeekFragment;

import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26: steps from the home screen: one day, day/week/month tabs, all records by date, a day's hours. */
@RunWith(RobolectricTestRunner.class)
public class StepHistoryTest extends HistoryTestBase {

    @Test
    public void stepHistoryFromHome() {
        // Distance and calories are stored in thousandths of the shown figure: 1500 shows as 1.50
        // and 52300 as 52.30.
        putSteps(0, 1200, 1500, 52300);
        putSteps(1, 800, 1000, 30000);
        putSteps(7, 3000, 2000, 90000);
        Activity main = startMain();

        Activity day = open(main, main.findViewById(R.id.home_step_ll), HistoryOfStepActivity.class);
        View root = day.getWindow().getDecorView();
        assertEquals("1200", text(root, R.id.history_step_total_step_tv));
        assertEquals("1.50", text(root, R.id.day_distance_tv));
        assertEquals("52.30", text(root, R.id.day_calorie_tv));
        // One tap on the left arrow moves the screen to the day before, with 800 steps and 30.00.
        click(root, R.id.left_data_iv);
        assertEquals("800", text(root, R.id.history_step_total_step_tv));
        assertEquals("30.00", text(root, R.id.day_calorie_tv));

        Activity tabs = open(main, main.findViewById(R.id.ll_stepTarget), StepHistoryActivity.class);
        String step = tabs.getString(R.string.text_step);
        View dayTab = fragment(tabs, StepDayFragment.class).getView();
        assertEquals("1200" + step, text(dayTab, R.id.tv_todayStep));
        assertEquals("800" + step, text(dayTab, R.id.tv_yesterday_step));
        // No goal is stored in this test, and 5000 is shown as the goal.
        assertEquals("1200/5000", text(dayTab, R.id.tv_goals));

        Calendar today = Calendar.getInstance();
        // The week is taken to begin on Sunday: on a Sunday the day before lies in last week, so
        // this week holds 1200 steps, otherwise 1200 + 800 = 2000. The week-old record always lies
        // in last week, so last week holds the rest of the 5000 stored steps.
        boolean sunday = today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        int thisWeek = sunday ? 1200 : 2000;
        View weekTab = fragment(tabs, StepWeekFragment.class).getView();
        assertEquals(thisWeek + step, text(weekTab, R.id.tv_thisWeek));
        assertEquals((5000 - thisWeek) + step, text(weekTab, R.id.tv_lastWeek));
        // The average uses integer division by seven, e.g. 2000 / 7 shows 285.
        assertEquals(thisWeek / 7 + " " + step, text(weekTab, R.id.tv_avgStep));

        int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
        // The day before falls in this month unless today is the 1st, and the week-old record only
        // from the 8th on; whatever lies outside this month belongs to last month, which gets the
        // rest of the 5000.
        int thisMonth = 1200 + (dayOfMonth > 1 ? 800 : 0) + (dayOfMonth > 7 ? 3000 : 0);
        View monthTab = fragment(tabs, StepMonthFragment.class).getView();
        assertEquals(thisMonth + step, text(monthTab, R.id.tv_thisMonthStep));
        assertEquals((5000 - thisMonth) + step, text(monthTab, R.id.tv_lastMonth));
        // The month average divides by the month's days with integer division, e.g. 5000 / 30 =
        // 166 on the 15th of a 30-day month.
        assertEquals(thisMonth / today.getActualMaximum(Calendar.DAY_OF_MONTH) + " " + step,
                text(monthTab, R.id.tv_avgStep));

        // the title menu: instructions, then all records, grouped by month; a day opens its hours
        open(tabs, menuEntry(tabs, R.id.tv_all_data), StepInstructionsActivity.class);
        // In this menu it is the tv_sleep_setting entry that opens all records.
        Activity all = open(tabs, menuEntry(tabs, R.id.tv_sleep_setting), StepAllDataActivity.class);
        View todayRow = lastDayRow(all);
        assertEquals("1200" + step, text(todayRow, R.id.tv_content));
        // Today's 1200 steps are split over two hour rows, the first holding 900 steps for 9:00 to
        // 10:00.
        Activity hours = open(all, todayRow, StepDetailListActivity.class);
        RecyclerView hourList = hours.findViewById(R.id.recyclerView);
        assertEquals(2, hourList.getAdapter().getItemCount());
        assertEquals("900", text(row(hourList, 0), R.id.tv_content));
        assertEquals("9:00-10:00", text(row(hourList, 0), R.id.tv_rangeTime));
    }

    @Test
    public void goalPickedOnTheDayTabGoesToTheConnectedWatchAndHome() {
        // The simulated watch uses the base class's MAC, the address given to connect below; the
        // frames it received are read at the end.
        WatchSimulator watch = new WatchSimulator("W1", MAC, WatchSimulator.Protocol.M2);
        Activity main = startMain();
        MBleManager.getInstance().connect(MAC);
        // Two seconds of main-looper time let the connection finish before it is asserted.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(MBleManager.getInstance().isConnect());
        Activity tabs = open(main, main.findViewById(R.id.ll_stepTarget), StepHistoryActivity.class);
        View dayTab = fragment(tabs, StepDayFragment.class).getView();
        // The goal button opens a sheet dialog, taken as the latest dialog shown.
        click(dayTab, R.id.tv_setTarget);
        Dialog sheet = ShadowDialog.getLatestDialog();
        PlanPickerView picker = sheet.findViewById(R.id.planPickerView);
        // five rows of 100 px, starting at the default goal: a 300 px drag up picks 5000 + 3000
        picker.layout(0, 0, 500, 500);
        long t = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        // The sure button confirms the picked value, and the looper run lets the save and the send
        // to the watch take place.
        sheet.findViewById(R.id.tv_sheet_sure).performClick();
        ShadowLooper.idleMainLooper();

        // The goal is stored under step_target; the day tab shows 0 steps against it because no
        // steps are stored in this test.
        assertEquals(8000, SpUtils.getData("step_target", 0));
        assertEquals("0/8000", text(dayTab, R.id.tv_goals));
        assertEquals("/8000", text(main.getWindow().getDecorView(), R.id.home_today_step_target_tv));
        // Big-endian: 0x1F × 256 + 0x40 = 7936 + 64 = 8000. Any received frame ending with these
        // four bytes counts.
        byte[] target = {0, 0, 0x1F, 0x40}; // the step target command's value, 8000
        assertTrue(watch.getFrames().stream().anyMatch(frame ->
                Arrays.equals(target, Arrays.copyOfRange(frame, frame.length - 4, frame.length))));
    }

    @After
    public void dropWatch() {
        // MBleManager is one shared instance, so the watch is disconnected after every test to
        // leave the next one unconnected.
        MBleManager.getInstance().disconnect();
    }
}
