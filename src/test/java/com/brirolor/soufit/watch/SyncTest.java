package com.brirolor.soufit.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.SleepResultDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.watchsim.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** J11: pull to refresh syncs the watch's records; they are acknowledged, stored and shown, steps counted once. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest extends WatchTestBase {

    @Test
    public void recordsOfEachKindAreStoredAndShown() {
        MainActivity main = pairedMain();
        assertEquals(1, AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour());
        watch.setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{66});
        // Following the inline notes, the step frame gives hour 0 100 steps and hour 1 250 steps,
        // and the sleep frame's deep 120, light 300 and awake 20 minutes add up to the 440
        // expected below.
        WatchLink.onNextSync(watch,
                // steps of two hours: step, distance, calorie
                frame(0x04, 0x01, today(), u16(2), u32(100), u32(80000), u32(5000), u32(250), u32(150000), u32(12000)),
                // sleep 23:00 to 07:00: deep, light, awake minutes
                frame(0x04, 0x04, today(), u16(1), u16(1380), u16(420), u16(120), u16(300), u16(20)),
                // the night's stage changes at 00:10, 01:00 and 02:00, each time with its stage
                frame(0x04, 0x02, today(), u16(3), u16(10), new byte[]{0, 1}, u16(60), new byte[]{0, 2}, u16(120), new byte[]{0, 1}),
                // heart rate 72 at 01:00; 25 is no reading
                frame(0x03, 0x00, today(), u16(2), u32(3600), new byte[]{0, 0, 0, 72}, u32(7200), new byte[]{0, 0, 0, 25}),
                frame(0x03, 0x01, today(), u16(1), u32(3600), new byte[]{0, 0, (byte) 120, 80}),
                frame(0x03, 0x02, today(), u16(1), u32(3600), new byte[]{0, 0, 0, 98}),
                // a run recorded on the watch: start, 30 min, mode 1, with heart rate, calorie, distance, steps
                frame(0x04, 0x11, today(), u32(1700000000), u32(1800), new byte[]{1, 0, 0x0F, (byte) 130}, u32(200), u32(3000), u32(4000)));

        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        // Takes the private listener SwipeRefreshLayout keeps and calls onRefresh on it, running
        // the handler a pull gesture would reach without simulating touch events.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // The stores are read right after this call, so the exchange of frames and
        // acknowledgements has to be finished here for the assertions to hold.
        WatchLink.settle(watch);

        // Each record is looked up by this day string in the app's yyyy_MM_dd format, together
        // with the uid "u1" from the base class's login and the watch's MAC.
        String day = DateUtil.yyyy_MM_dd.format(new Date());
        DataManagerFactory data = DataManagerFactory.getInstance();
        assertEquals(250, data.getStepManager().queryByDate("u1", day, MAC).getHourData().get(1).getStep());
        List<HeartRateData> rates = data.getHeartRateManager().queryByDate("u1", day, MAC).getHrDataList();
        // Of the two heart-rate samples, only the 72 at second 3600 (01:00) may be kept; the 25 at
        // second 7200 counts as no reading.
        assertEquals(1, rates.size());
        assertEquals(72, rates.get(0).getHeartRate());
        BloodPressureData pressure = data.getBloodPressureManager().queryByDate("u1", day, MAC).getBpDataList().get(0);
        assertEquals(120, pressure.getBpH());
        assertEquals(80, pressure.getBpL());
        assertEquals(98, data.getBloodOxygenManager().queryByDate("u1", day, MAC).getBoDataList().get(0).getBloodOxygen());
        SleepResultDataBean sleep = data.getSleepResultManager().queryByDate("u1", day, MAC).get(0);
        assertEquals(440, sleep.getSleepTime());
        // each stage runs from one change to the next
        List<SleepPartData> parts = data.getSleepManager().queryByDate("u1", day, MAC).getSleepPartList();
        // Three stage changes make two parts, 10 to 60 and 60 to 120; the change at 120 only
        // closes the second part, since no later change follows it.
        assertEquals(2, parts.size());
        assertEquals(10, parts.get(0).getStartTime());
        assertEquals(60, parts.get(1).getStartTime());
        assertEquals(120, parts.get(1).getEndTime());
        // The run is read with queryAll rather than by day, as the first stored sport record; its
        // 4000 steps and heart rate 130 come from the last queued frame.
        SportLinkageEntity run = data.getSportLinkageEntityManager().queryAll().get(0);
        assertEquals(4000, run.getStep());
        assertEquals(130, run.getHeartRate());
        assertEquals(66, AppConfig.getInstance().getBatteryBean().getBattery());

        // every record was acknowledged as received, the sync ended and the home shows today's steps
        assertTrue(watch.getFrames().stream().anyMatch(f -> f[0] == (byte) 0xFD && f[4] == 0x03 && f[6] == 0x01 && f[9] == 0));
        assertEquals(DataStatus.IDLE, NotifyWriteUtils.getInstance().getDataStatus());
        // 350 is hour 0's 100 steps plus hour 1's 250, both from the single step frame.
        assertEquals("350", ((TextView) main.findViewById(R.id.home_today_step_tv)).getText().toString());
    }

    @Test
    public void syncedStepsCountOnceTowardTheTotalAndTheServer() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            NetWorkManager.getInstance().init(server.getBaseUrl());
            // A signed uuid login against the local server replaces the base class's fake login,
            // so the app's upload and the level query below use that server's account.
            Map<String, String> map = Constants.getPubQueryMap();
            map.put("uuid", "sync-test");
            map.put("sign", SignUtils.getSign(map, false));
            AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest().postUuidLogin(map).blockingFirst());
            MainActivity main = pairedMain();
            // Hour 0 carries 1200 steps and hour 1 carries 800, so one sync holds 2000. The same
            // frame is synced twice, and the total must still read 2000 after the second sync: the
            // steps are not added again.
            byte[] steps = frame(0x04, 0x01, today(), u16(2), u32(1200), u32(900), u32(50), u32(800), u32(600), u32(30));
            for (int sync = 0; sync < 2; sync++) {
                WatchLink.onNextSync(watch, steps);
                SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
                ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
                WatchLink.settle(watch);
                assertEquals("2000 steps in total", ((TextView) main.findViewById(R.id.home_level_experience_tv)).getText().toString());
                // the app reports its local total, on its own thread
                Map<String, String> level = Constants.getPubQueryMap();
                level.put("sign", SignUtils.getSign(level, true));
                int total = 0;
                // Polls up to 50 times at 100 ms, about 5 s, until the server's step_total reaches
                // 2000, because the app reports on its own thread and may not have finished yet.
                for (int i = 0; i < 50 && total != 2000; i++) {
                    Thread.sleep(100);
                    total = NetWorkManager.getRequest().getMemberLevel(level).blockingFirst().getStep_total();
                }
                assertEquals(2000, total);
            }
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running into
            // later tests.
            server.stop();
        }
    }

    /**
     * Writes the command and the key as single bytes, since ByteArrayOutputStream keeps only the
     * low 8 bits of each int. Every part follows in the given order; no length or checksum is
     * added here.
     */
    static byte[] frame(int command, int key, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(command);
        out.write(key);
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * Big-endian 16 bits: 1380 (23:00 in minutes) becomes {0x05, 0x64}; any bits above 16 are
     * dropped.
     */
    static byte[] u16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * Big-endian 32 bits: 3600 becomes {0, 0, 0x0E, 0x10}.
     */
    static byte[] u32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
