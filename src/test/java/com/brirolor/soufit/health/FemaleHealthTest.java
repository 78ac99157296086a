/*
 * Drives the female-health screens under Robolectric, with the logged-in user and bound watch that
 * HealthTestSupport sets up, and checks them against the menstrual database managers and the
 * frames the simulated watch records. One test takes a period from the setup screen through a
 * rejected save and an accepted save, to the watch, the calendar and the history. A second seeds a
 * cycle with two days and deletes it from its details screen. A third ticks calendar days inside
 * and before a stored cycle. Each screen is built from the intent that the previous one recorded
 * and that started() drains, so clicks and started() calls must keep their order.
 */
package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.femaleHealth.MenstrualHistoryActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodDetailsActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodHealthCloudActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodSetActivity;
import com.brirolor.watchsim.WatchSimulator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ys.module.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** J35: the period is set, sent to the watch, shown on the calendar and in the history; a day is edited. */
@RunWith(RobolectricTestRunner.class)
public class FemaleHealthTest extends HealthTestSupport {

    @Test
    public void periodSetSentToTheWatchAndShown() {
        // Connected first so that the save below has a link to write the period frame over;
        // frame() reads that frame from this simulator.
        WatchSimulator watch = connectWatch();
        // With no cycle stored, card 9 opens the setup screen; once a cycle exists, the same card
        // opens the calendar, as the second openCard below checks.
        Intent setup = openCard(9);
        assertEquals(PeriodSetActivity.class.getName(), setup.getComponent().getClassName());
        Activity set = Robolectric.buildActivity(PeriodSetActivity.class, setup).setup().get();
        EditText days = set.findViewById(R.id.period_days_et);
        // A period of 20 days is refused: the save only raises the period_set_invalid toast.
        days.setText("20");
        set.findViewById(R.id.period_save_btn).performClick();
        // The toast is posted, so the looper must idle before ShadowToast can see it.
        ShadowLooper.idleMainLooper();
        assertEquals(set.getString(R.string.period_set_invalid), ShadowToast.getTextOfLatestToast());

        days.setText("5");
        set.findViewById(R.id.last_period_date_tv).performClick();
        ShadowLooper.idleMainLooper();
        // A start two days back makes the stored days run up to today: two days ago, yesterday and
        // today, which gives the count of 3 checked below.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the fields pass through
        // unchanged.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        set.findViewById(R.id.period_save_btn).performClick();
        // frame() polls for up to 5 s while the app writes from its own thread. Byte 11 carries
        // the 5 days just entered, and byte 12 carries a cycle of 28 that the test never set.
        byte[] frame = frame(watch, 0x19, 0x01);
        assertEquals(5, frame[11]);
        assertEquals(28, frame[12]);
        // the days up to today are stored
        String today = DateUtils.YYYY_MM_DD_DATA.format(new Date());
        // Today's day record gives the cycle id through getDateId, and queryById returns every day
        // stored under that id.
        assertEquals(3, DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                .queryById(DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(today).getDateId()).size());

        // The save has started the calendar screen; started() returns that last intent.
        Intent calendar = started();
        assertEquals(PeriodHealthCloudActivity.class.getName(), calendar.getComponent().getClassName());
        Activity cloud = Robolectric.buildActivity(PeriodHealthCloudActivity.class, calendar).setup().get();
        CheckBox periodDay = cloud.findViewById(R.id.period_cb);
        // Today lies inside the new period, so the calendar opens with today's box ticked.
        assertTrue(periodDay.isChecked());
        // Unticking deletes today's stored day at once, without a separate save.
        periodDay.performClick();
        assertNull(DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(today));
        assertFalse(periodDay.isChecked());

        Intent card = openCard(9);
        assertEquals(PeriodHealthCloudActivity.class.getName(), card.getComponent().getClassName());
        cloud = Robolectric.buildActivity(PeriodHealthCloudActivity.class, card).setup().get();
        cloud.findViewById(R.id.period_history_ll).performClick();
        Intent open = started();
        assertEquals(MenstrualHistoryActivity.class.getName(), open.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(MenstrualHistoryActivity.class, open).setup().get();
        // The history still holds one top-level row, so removing a day from the cycle did not
        // remove the cycle.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.history_mc_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aPeriodOpenedFromTheHistoryShowsItsDaysAndIsDeletedWithThem() throws Exception {
        // Connected so that the reminder frame sent after the deletion can be caught.
        WatchSimulator watch = connectWatch();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -10);
        // Seeded straight into storage: starts ten days ago, 2 period days, a 30-day cycle, switch
        // on.
        MenstrualCycleBean cycle = new MenstrualCycleBean();
        cycle.setStartDate(DateUtils.YYYY_MM_DD_DATA.format(day.getTime()));
        cycle.setMenstrualDays("2");
        cycle.setMenstrualCycle("30");
        cycle.setMenstrualSwitch(1);
        DataManagerFactory.getInstance().getMenstrualCycleBeanManager().saveOrUpdate(cycle);
        for (int level = 1; level <= 2; level++) {
            // Each day is tied to the cycle through cycle.getId() read after the save above; the
            // loop writes ten and nine days ago with levels 1 and 2.
            DataManagerFactory.getInstance().getMenstrualDayBeanManager().saveOrUpdate(new MenstrualDayBean(null, cycle.getId(),
                    DateUtils.YYYY_MM_DD_DATA.format(day.getTime()), day.getTimeInMillis(), level, 3, 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Kept as a controller so that a pause and resume can make it reload after the deletion.
        ActivityController<MenstrualHistoryActivity> historyScreen = Robolectric.buildActivity(MenstrualHistoryActivity.class).setup();
        Activity history = historyScreen.get();
        RecyclerView years = history.findViewById(R.id.history_mc_recycler_view);
        // Without layOut the list has no child views, and getChildAt(0) would return null.
        layOut(years);
        RecyclerView periods = years.getChildAt(0).findViewById(R.id.rv_menstrual_item);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) periods.getAdapter();
        // Calls the nested adapter's listener directly at position 0, the only period.
        adapter.getOnItemClickListener().onItemClick(adapter, periods, 0);
        Intent open = started();
        assertEquals(PeriodDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(PeriodDetailsActivity.class, open).setup().get();
        // One details row for each stored day, so 2.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.pain_recycler)).getAdapter().getItemCount());

        details.findViewById(R.id.delete_tv).performClick();
        assertTrue(DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll().isEmpty());
        // A null for the start date shows that the cycle's days went with it.
        assertNull(DataManagerFactory.getInstance().getMenstrualDayBeanManager().queryByDate(cycle.getStartDate()));
        historyScreen.pause().resume(); // back on the history, the period is gone from it
        assertEquals(0, years.getAdapter().getItemCount());
        // no period left: the watch's period reminder is switched off
        frame(watch, 0x19, 0x05);
    }

    /** Picks a day on the period calendar. */
    private static void pick(Activity calendar, Calendar day) {
        // The cells are date strings in YYYY_MM_DD_DATA form, so the day must lie in the month on
        // screen or indexOf yields -1.
        RecyclerView cells = calendar.findViewById(R.id.calendar_recycler);
        // The adapter's element type is erased, so the cast to String data is unchecked.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<String, ?> adapter = (BaseQuickAdapter<String, ?>) cells.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, cells,
                adapter.getData().indexOf(DateUtils.YYYY_MM_DD_DATA.format(day.getTime())));
    }

    @Test
    public void markedDaysJoinTheCycleBeforeThemOrStartOneAndKeepTheirLevels() {
        // the 10th of a month whose 11th is past
        Calendar start = Calendar.getInstance();
        // On day 11 or earlier, the 11th of this month is not yet past, so the cycle moves to last
        // month. For example, today the 5th gives a start on the 10th of the previous month, and
        // today the 20th gives this month's 10th.
        if (start.get(Calendar.DAY_OF_MONTH) <= 11) {
            start.add(Calendar.MONTH, -1);
        }
        start.set(Calendar.DAY_OF_MONTH, 10);
        MenstrualCycleBean cycle = new MenstrualCycleBean();
        cycle.setStartDate(DateUtils.YYYY_MM_DD_DATA.format(start.getTime()));
        cycle.setMenstrualDays("5");
        cycle.setMenstrualCycle("28");
        DataManagerFactory.getInstance().getMenstrualCycleBeanManager().saveOrUpdate(cycle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeriodHealthCloudActivity.class);
        Activity calendar = Robolectric.buildActivity(PeriodHealthCloudActivity.class, intent).setup().get();
        // The calendar opens on today's month; when the cycle lies in the previous month,
        // last_date_iv is clicked so that pick can find its cells.
        if (start.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            calendar.findViewById(R.id.last_date_iv).performClick();
            ShadowLooper.idleMainLooper();
        }
        CheckBox periodDay = calendar.findViewById(R.id.period_cb);

        // The 11th lies inside the 5-day period but has no day record, so its box starts unticked.
        Calendar later = (Calendar) start.clone();
        later.add(Calendar.DAY_OF_MONTH, 1);
        pick(calendar, later);
        assertFalse(periodDay.isChecked());
        // Ticking stores a day whose dateId is the cycle that began the day before.
        periodDay.performClick();
        MenstrualDayBean marked = DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                .queryByDate(DateUtils.YYYY_MM_DD_DATA.format(later.getTime()));
        assertEquals((long) cycle.getId(), marked.getDateId());
        ((android.widget.RadioButton) calendar.findViewById(R.id.pain_level_3)).setChecked(true);
        // Checking the level-3 radio button updates the stored day straight away.
        assertEquals(3, DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                .queryByDate(DateUtils.YYYY_MM_DD_DATA.format(later.getTime())).getPainLevel());

        Calendar before = (Calendar) start.clone();
        // Five days before the start no cycle covers the day, so ticking it creates a second cycle
        // and ties the day to that new one.
        before.add(Calendar.DAY_OF_MONTH, -5);
        pick(calendar, before);
        periodDay.performClick();
        assertEquals(2, DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryAll().size());
        assertTrue(DataManagerFactory.getInstance().getMenstrualDayBeanManager()
                .queryByDate(DateUtils.YYYY_MM_DD_DATA.format(before.getTime())).getDateId() != cycle.getId());
    }
}
