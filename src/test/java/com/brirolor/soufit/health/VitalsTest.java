/*
 * Drives the heart rate, blood pressure and blood oxygen screens under Robolectric. Each test
 * first stores one day of readings through the storage manager and checks the history screen's
 * figures. It then opens the measuring screen from a home card, lets a simulated watch answer the
 * measurement request, and follows the title bar into the history screens. The helper measure
 * connects the watch, presses the screen's button, checks the request frame and replies with a
 * record built by record, which packs today's date the way today does. The expected averages and
 * the later history views all derive from the day stored first, so that save must come before the
 * screens are built.
 */
package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.bean.health.BloodOxygenDataBean;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.BloodPressureDataBean;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.BoMeasureActivity;
import com.brirolor.soufit.function.home.activity.BpMeasureActivity;
import com.brirolor.soufit.function.home.activity.HrMeasureActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.BoDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.BoHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.BoRecordActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.BpHistoryActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfHrActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.HrHistoryActivity;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** J29–J31: heart rate, blood pressure and SpO2 history from synced records, and measuring on the watch. */
@RunWith(RobolectricTestRunner.class)
public class VitalsTest extends HealthTestSupport {

    /**
     * Reads a TextView's current text from the activity; the cast fails if the id belongs to some
     * other kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Today's date in the watch's two bytes. */
    private static byte[] today() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, so 1 is added to get 1 to 12.
        int month = c.get(Calendar.MONTH) + 1;
        // The first byte holds the year minus 2000 shifted left one bit, with the month's top bit
        // (month >> 3) below it; the second holds the month's low three bits in its top three bits
        // and the day in its low five. For 15 March 2026: (26 << 1) | 0 = 52 and (3 << 5) | 15 =
        // 111.
        return new byte[]{(byte) (((c.get(Calendar.YEAR) - 2000) << 1) | (month >> 3)),
                (byte) (((month & 7) << 5) | c.get(Calendar.DAY_OF_MONTH))};
    }

    /** A health frame payload: date, count, one 8-byte record at this second with two value bytes. */
    private static byte[] record(int seconds, int value1, int value2) {
        byte[] d = today();
        // Layout: two date bytes, then 0 and 1 as the record count, then the second of day in four
        // big-endian bytes, then the bytes 1 and 0 as they stand, then the two values; 36000
        // seconds gives the time bytes 0x00 0x00 0x8C 0xA0.
        return new byte[]{d[0], d[1], 0, 1, (byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8),
                (byte) seconds, 1, 0, (byte) value1, (byte) value2};
    }

    @Test
    public void heartRateHistoryAndMeasuring() {
        HeartRateDataBean day = new HeartRateDataBean();
        day.setUserId(UID);
        day.setMac(MAC);
        day.setDate(DateUtil.yyyy_MM_ddData.format(new Date()));
        List<HeartRateData> list = new ArrayList<>();
        for (int hr : new int[]{60, 80, 73}) {
            HeartRateData data = new HeartRateData();
            // Times are 60, 3660 and 7260 seconds, one minute past hours 0, 1 and 2, since
            // list.size() counts the records already added.
            data.setTimeSeconds(3600 * list.size() + 60);
            data.setHeartRate(hr);
            list.add(data);
        }
        day.setHrDataList(list);
        DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(day);

        // The figures come from the three stored readings: max 80, min 60 and average (60 + 80 +
        // 73) / 3 = 71.
        Activity history = Robolectric.buildActivity(HistoryOfHrActivity.class).setup().get();
        assertEquals("80", text(history, R.id.max_hr_tv));
        assertEquals("60", text(history, R.id.min_hr_tv));
        assertEquals("71", text(history, R.id.avg_hr_tv));

        // Home card 0 is expected to open the heart rate measuring screen.
        Intent card = openCard(0);
        assertEquals(HrMeasureActivity.class.getName(), card.getComponent().getClassName());
        // Request 0x04 with key 0x00; the reply puts 95 in the second value byte, which is what
        // the result view shows.
        Activity measure = measure(HrMeasureActivity.class, card, R.id.toggle_hr, 0x04, 0x00, 0, 95);
        assertEquals("95", text(measure, R.id.home_hr_measure_result_tv));
        assertTrue(measure.findViewById(R.id.toggle_hr).isClickable());

        // The title bar's right action leads to the day history, which after the measurement shows
        // the 95 just sent.
        Intent more = clickTitleRight(measure);
        assertEquals(HrHistoryActivity.class.getName(), more.getComponent().getClassName());
        Activity days = Robolectric.buildActivity(HrHistoryActivity.class, more).setup().get();
        assertEquals("95", text(days, R.id.hr_data_tv));
    }

    /** Starts a measuring screen, presses its button, checks the request frame and answers with a record. */
    private static Activity measure(Class<? extends Activity> screen, Intent card, int button, int request, int key,
                                    int v1, int v2) {
        // A new simulator connection for each call; the measuring screen is built with the card's
        // intent.
        WatchSimulator watch = connectWatch();
        Activity measure = Robolectric.buildActivity(screen, card).setup().get();
        measure.findViewById(button).performClick();
        // Per this method's own description, frame checks the request the button press sent: 0x06
        // followed by the screen's request code.
        frame(watch, 0x06, request);
        // The answer is a 0x03 frame with the screen's key, carrying one record at 10:00 (36000
        // seconds) with the two given values.
        watch.sendFrame(0x03, key, record(10 * 3600, v1, v2));
        // waitFor polls until the button is clickable again, which marks the answer as handled
        // before the caller reads the result.
        waitFor(() -> measure.findViewById(button).isClickable());
        return measure;
    }

    @Test
    public void bloodPressureHistoryAndMeasuring() {
        BloodPressureDataBean day = new BloodPressureDataBean();
        day.setUserId(UID);
        day.setMac(MAC);
        day.setDate(DateUtil.yyyy_MM_ddData.format(new Date()));
        List<BloodPressureData> list = new ArrayList<>();
        for (int[] bp : new int[][]{{118, 76}, {131, 85}}) {
            BloodPressureData data = new BloodPressureData();
            // Readings at 8:00 and 9:00, that is 28800 and 32400 seconds.
            data.setTimeSeconds(3600 * (8 + list.size()));
            data.setBpH(bp[0]);
            data.setBpL(bp[1]);
            list.add(data);
        }
        day.setBpDataList(list);
        DataManagerFactory.getInstance().getBloodPressureManager().saveOrUpdate(day);

        // The day view shows integer averages, (118 + 131) / 2 = 124 and (76 + 85) / 2 = 80 with
        // the halves dropped; the max is the 131/85 reading.
        Activity days = Robolectric.buildActivity(BpHistoryActivity.class).setup().get();
        assertEquals("124/80", text(days, R.id.bp_data_tv));
        assertEquals("131/85", text(days, R.id.bp_max_tv));

        // Card 3 opens blood pressure; request 0x05, key 0x01, with 122 and 79 sent as the high
        // and low values.
        Intent card = openCard(3);
        assertEquals(BpMeasureActivity.class.getName(), card.getComponent().getClassName());
        Activity measure = measure(BpMeasureActivity.class, card, R.id.toggle_bp, 0x05, 0x01, 122, 79);
        assertEquals("122", text(measure, R.id.home_bp_measure_high_tv));
        assertEquals("79", text(measure, R.id.home_bp_measure_low_tv));
        Intent more = clickTitleRight(measure);
        assertEquals(HistoryOfBpActivity.class.getName(), more.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryOfBpActivity.class, more).setup().get();
        // the watch sends the day's whole list: here just the new reading
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.bp_history_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void bloodOxygenHistoryAndMeasuring() {
        BloodOxygenDataBean day = new BloodOxygenDataBean();
        day.setUserId(UID);
        day.setMac(MAC);
        day.setDate(DateUtil.yyyy_MM_ddData.format(new Date()));
        List<BloodOxygenData> list = new ArrayList<>();
        for (int bo : new int[]{96, 99}) {
            BloodOxygenData data = new BloodOxygenData();
            // Readings at 8:00 and 9:00, as in the blood pressure test.
            data.setTimeSeconds(3600 * (8 + list.size()));
            data.setBloodOxygen(bo);
            list.add(data);
        }
        day.setBoDataList(list);
        DataManagerFactory.getInstance().getBloodOxygenManager().saveOrUpdate(day);

        // Average (96 + 99) / 2 = 97 with the half dropped, max 99, min 96.
        Activity history = Robolectric.buildActivity(BoHistoryActivity.class).setup().get();
        assertEquals("97", text(history, R.id.bo_data_tv));
        assertEquals("99", text(history, R.id.bo_max_tv));
        assertEquals("96", text(history, R.id.bo_min_tv));

        Intent card = openCard(4);
        assertEquals(BoMeasureActivity.class.getName(), card.getComponent().getClassName());
        // Card 4 opens blood oxygen; request 0x06, key 0x02, with the reading 94 in the second
        // value byte.
        Activity measure = measure(BoMeasureActivity.class, card, R.id.measure_bo_start_btn, 0x06, 0x02, 0, 94);
        assertEquals("94", text(measure, R.id.home_bo_measure_result_tv));
        Intent more = clickTitleRight(measure);
        assertEquals(BoHistoryActivity.class.getName(), more.getComponent().getClassName());
        history = Robolectric.buildActivity(BoHistoryActivity.class, more).setup().get();
        // The min drops from 96 to 94 as the measured reading joins the stored ones.
        assertEquals("94", text(history, R.id.bo_min_tv));

        // The more-data link starts the record list; openFirstDay takes that start from started()
        // and goes on into a day's screen.
        history.findViewById(R.id.bo_more_data_tv).performClick();
        Activity dayData = openFirstDay(started(), BoRecordActivity.class, R.id.bo_recycler, R.id.rv_bp_item_child,
                BoDayDataActivity.class);
        // Three rows, matching the two stored readings and the measured one: here the stored
        // readings are kept beside the new one.
        assertEquals(3, ((RecyclerView) dayData.findViewById(R.id.bo_recycler)).getAdapter().getItemCount());
    }
}
