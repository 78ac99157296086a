/*
 * Checks rules that sit under the health screens. It covers what BleDataUtils keeps from a synced
 * watch frame and when that sets the latest heart rate, how the heart-rate history averages a week
 * or a month, the 30-second end of an unanswered measurement, the blood-fat day series from
 * BfQueryUtils, and a ruler dragged past its end. healthFrame builds watch frames byte by byte.
 * heartRates and bloodFat write records straight into the database managers, so the screens and
 * queries have data without a sync.
 */
package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.HeartRateLastBean;
import com.brirolor.soufit.ble.infoutils.BleDataUtils;
import com.brirolor.soufit.function.home.activity.HrMeasureActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.utils.BfQueryUtils;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.HrHistoryActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.view.GluRulerWheel;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rules under J29–J34: what a sync keeps, the latest value, week/month grouping, timeouts, blood-fat slots. */
@RunWith(RobolectricTestRunner.class)
public class HealthRulesTest extends HealthTestSupport {

    private static String text(Activity activity, int id) {
        // The cast fails unless the view is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A health frame of the watch (key: 0 heart rate, 1 blood pressure, 2 SpO2) for that day, records {seconds, v19, v20}. */
    private static byte[] healthFrame(int key, Calendar day, int[]... records) {
        // 13 header bytes, then 8 bytes per record; byte 12 states the record count, which can
        // differ from the real length, as the truncated frame below shows.
        byte[] data = new byte[13 + 8 * records.length];
        data[6] = (byte) key;
        int month = day.get(Calendar.MONTH) + 1;
        // The date is packed into two bytes. Byte 9 holds the year minus 2000 shifted left by one,
        // with the top bit of the month in bit 0. Byte 10 holds the low three month bits in bits
        // 5–7 over a 5-bit day. For example, month 10 (binary 1010) puts 1 in byte 9 and 2 << 5 =
        // 64 plus the day in byte 10.
        data[9] = (byte) (((day.get(Calendar.YEAR) - 2000) << 1) | (month >> 3));
        data[10] = (byte) (((month & 7) << 5) | day.get(Calendar.DAY_OF_MONTH));
        data[12] = (byte) records.length;
        for (int i = 0; i < records.length; i++) {
            int at = 13 + 8 * i;
            for (int b = 0; b < 4; b++) {
                // Seconds go big-endian into the record's first four bytes, so 3600 gives 00 00 0E
                // 10.
                data[at + b] = (byte) (records[i][0] >> (24 - 8 * b));
            }
            // Byte 6 takes the first value, the systolic pressure for key 1, and byte 7 takes the
            // second, which is the heart rate or SpO2 for keys 0 and 2.
            data[at + 6] = (byte) records[i][1];
            data[at + 7] = (byte) records[i][2];
        }
        return data;
    }

    private static String day(Calendar day) {
        // Formats the day in the pattern that the managers' queryByDate takes.
        return DateUtil.yyyy_MM_ddData.format(day.getTime());
    }

    @Test
    public void gluRulerDraggedPastItsEndKeepsTheLastValue() {
        // A bare Activity gives the ruler a context and a window to be attached to.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GluRulerWheel ruler = new GluRulerWheel(host);
        host.setContentView(new FrameLayout(host));
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(ruler);
        ruler.setData(Arrays.asList("1", "2", "3"));
        ruler.setValue(2, 2);
        // One tick is 10 dp in pixels, and the move goes 1.5 ticks left of the down point, past
        // the last of the three entries.
        float tick = 10 * host.getResources().getDisplayMetrics().density;
        // onTouchEvent is called directly, bypassing dispatch to the view tree.
        ruler.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300 - 1.5f * tick, 10, 0));
        ruler.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300 - 1.5f * tick, 10, 0));
        assertEquals("3", ruler.getValue());
    }

    @Test
    public void syncedRecordsAreFilteredAndOnlyTodaysSetTheLatestValue() {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        DataManagerFactory data = DataManagerFactory.getInstance();

        BleDataUtils.handleHealthData(healthFrame(0, yesterday, new int[]{3600, 0, 88}));
        // Yesterday's record does not set last_heart_rate.
        assertNull(SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class));
        BleDataUtils.handleHealthData(healthFrame(0, today, new int[]{3600, 0, 25}, new int[]{7200, 0, 64}));
        // 25 is dropped, so the day keeps one record, and the latest value is 64, from the record
        // at 7200 s.
        assertEquals(64, SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class).getHr());
        assertEquals(1, data.getHeartRateManager().queryByDate(UID, day(today), MAC).getHrDataList().size());
        // a resync of the day replaces its heart rates
        BleDataUtils.handleHealthData(healthFrame(0, today, new int[]{9000, 0, 70}));
        assertEquals(70, data.getHeartRateManager().queryByDate(UID, day(today), MAC).getHrDataList().get(0).getHeartRate());

        // blood pressure: systolic at least 50, diastolic 30..200
        BleDataUtils.handleHealthData(healthFrame(1, today, new int[]{3600, 45, 80}, new int[]{3700, 120, 25},
                new int[]{3800, 121, 79}));
        // Only {121, 79} survives: 45 is under the systolic floor of 50, and 25 is under the
        // diastolic floor of 30.
        assertEquals(1, data.getBloodPressureManager().queryByDate(UID, day(today), MAC).getBpDataList().size());

        // SpO2 over 100 is dropped; new readings are added to the day's
        BleDataUtils.handleHealthData(healthFrame(2, today, new int[]{3600, 0, 101}, new int[]{3700, 0, 97}));
        BleDataUtils.handleHealthData(healthFrame(2, today, new int[]{7200, 0, 95}));
        // 101 is dropped; 97 and then 95 are kept, which gives two records.
        assertEquals(2, data.getBloodOxygenManager().queryByDate(UID, day(today), MAC).getBoDataList().size());
        // a frame shorter than its record count stores nothing
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        byte[] cut = healthFrame(0, yesterday, new int[]{3600, 0, 77});
        // The frame claims two records but carries bytes for only one.
        cut[12] = 2;
        BleDataUtils.handleHealthData(cut);
        // The day before yesterday, which no earlier frame in this test touched, so null shows
        // that nothing was stored.
        assertNull(data.getHeartRateManager().queryByDate(UID, day(yesterday), MAC));
    }

    private static void heartRates(Calendar day, int... rates) {
        HeartRateDataBean bean = new HeartRateDataBean();
        bean.setUserId(UID);
        bean.setMac(MAC);
        bean.setDate(day(day));
        List<HeartRateData> list = new ArrayList<>();
        for (int rate : rates) {
            HeartRateData data = new HeartRateData();
            // Samples are spaced an hour apart, at 3600, 7200 and so on.
            data.setTimeSeconds(3600 * (list.size() + 1));
            data.setHeartRate(rate);
            list.add(data);
        }
        bean.setHrDataList(list);
        DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(bean);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets posted view updates run before the texts are read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void weekAndMonthAverageAllSamplesOfThePeriodShown() {
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        // Goes back seven days, then to that week's Monday; the next day gets the single 91.
        lastWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        heartRates(lastWeek, 60, 70, 80);
        lastWeek.add(Calendar.DAY_OF_MONTH, 1);
        heartRates(lastWeek, 91);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        // The first of last month holds 50, the lowest sample the month view can see.
        heartRates(lastMonth, 50);

        Activity history = Robolectric.buildActivity(HrHistoryActivity.class).setup().get();
        // No samples today, so the default view shows --.
        assertEquals("--", text(history, R.id.hr_data_tv));
        tap(history, R.id.hr_history_tab_week);
        tap(history, R.id.hr_left_iv);
        // (60 + 70 + 80 + 91) / 4 samples, not the mean of the two day means
        assertEquals("75", text(history, R.id.hr_data_tv));
        assertEquals("60", text(history, R.id.hr_min_tv));
        assertEquals("91", text(history, R.id.hr_max_tv));
        tap(history, R.id.hr_history_tab_month);
        tap(history, R.id.hr_left_iv);
        // Last week's samples may fall in that month too, so only the minimum is checked.
        assertEquals("50", text(history, R.id.hr_min_tv));
    }

    @Test
    public void aMeasurementWithoutAnswerEndsAfterThirtySeconds() {
        // Gives the measure command a link; the test feeds back no result.
        connectWatch();
        Activity measure = Robolectric.buildActivity(HrMeasureActivity.class).setup().get();
        measure.findViewById(R.id.toggle_hr).performClick();
        // At 29 s the toggle is still locked; after 2 more seconds, 31 in all, it unlocks with the
        // result still --.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertTrue(!measure.findViewById(R.id.toggle_hr).isClickable());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(measure.findViewById(R.id.toggle_hr).isClickable());
        assertEquals("--", text(measure, R.id.home_hr_measure_result_tv));
    }

    private static void bloodFat(Calendar day, int timeSeconds, double tchol, double trig) {
        BloodFatDataBean bean = new BloodFatDataBean();
        bean.setUserId(UID);
        // The date uses yyyyMMddSmp; timeSeconds counts from midnight.
        bean.setDate(DateUtil.yyyyMMddSmp.format(day.getTime()));
        bean.setTimeSeconds(timeSeconds);
        bean.setTchol(tchol);
        bean.setTrig(trig);
        DataManagerFactory.getInstance().getBloodFatDataBeanManager().saveOrUpdate(bean);
    }

    @Test
    public void bloodFatDaySeriesAveragesHalfHourSlots() {
        Calendar today = Calendar.getInstance();
        bloodFat(today, 13 * 3600, 5.9, 1.2);
        bloodFat(today, 13 * 3600 + 1500, 7.0, 2.0);
        bloodFat(today, 8 * 3600 + 40 * 60, 4.0, 1.0);
        // the second argument selects the records' user
        List<Entry> tchol = BfQueryUtils.queryDay(today, UID, 1);
        assertEquals(2, tchol.size());
        // 8:40 falls in the 8:30 slot
        assertEquals(17f, tchol.get(0).getX(), 0f);
        assertEquals(4f, tchol.get(0).getY(), 0f);
        assertEquals(26f, tchol.get(1).getX(), 0f);
        // the mean keeps the decimals: (5.9 + 7.0) / 2
        assertEquals(6.45f, tchol.get(1).getY(), 1e-4f);
        // Triglycerides in slot 26: (1.2 + 2.0) / 2 = 1.6.
        assertEquals(1.6f, BfQueryUtils.queryDay(today, UID, 2).get(1).getY(), 1e-4f);
        // A series number with no data gives null, and so does a day without records.
        assertNull(BfQueryUtils.queryDay(today, UID, 5));
        today.add(Calendar.DAY_OF_MONTH, -1);
        assertNull(BfQueryUtils.queryDay(today, UID, 1));
    }
}
