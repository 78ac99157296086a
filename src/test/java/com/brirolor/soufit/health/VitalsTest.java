package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.HeartRateDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.HrMeasureActivity;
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Today's date in the watch's two bytes. */
    private static byte[] today() {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        return new byte[]{(byte) (((c.get(Calendar.YEAR) - 2000) << 1) | (month >> 3)),
                (byte) (((month & 7) << 5) | c.get(Calendar.DAY_OF_MONTH))};
    }

    /** A health frame payload: date, count, one 8-byte record at this second with two value bytes. */
    private static byte[] record(int seconds, int value1, int value2) {
        byte[] d = today();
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
            data.setTimeSeconds(3600 * list.size() + 60);
            data.setHeartRate(hr);
            list.add(data);
        }
        day.setHrDataList(list);
        DataManagerFactory.getInstance().getHeartRateManager().saveOrUpdate(day);

        Intent card = openCard(0);
        assertEquals(HistoryOfHrActivity.class.getName(), card.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryOfHrActivity.class, card).setup().get();
        assertEquals("80", text(history, R.id.max_hr_tv));
        assertEquals("60", text(history, R.id.min_hr_tv));
        assertEquals("71", text(history, R.id.avg_hr_tv));

        WatchSimulator watch = connectWatch();
        Activity measure = Robolectric.buildActivity(HrMeasureActivity.class).setup().get();
        measure.findViewById(R.id.toggle_hr).performClick();
        ShadowLooper.idleMainLooper();
        byte[] request = watch.getFrames().get(watch.getFrames().size() - 1);
        assertEquals(0x06, request[4]);
        assertEquals(0x04, request[6]);
        watch.sendFrame(0x03, 0x00, record(10 * 3600, 0, 95));
        ShadowLooper.idleMainLooper();
        assertEquals("95", text(measure, R.id.home_hr_measure_result_tv));
        assertTrue(measure.findViewById(R.id.toggle_hr).isClickable());

        Intent more = clickTitleRight(measure);
        assertEquals(HrHistoryActivity.class.getName(), more.getComponent().getClassName());
        Activity days = Robolectric.buildActivity(HrHistoryActivity.class, more).setup().get();
        assertEquals("95", text(days, R.id.hr_data_tv));
    }
}
