package com.brirolor.soufit.watch;

import static com.brirolor.soufit.watch.SyncTest.frame;
import static com.brirolor.soufit.watch.SyncTest.u16;
import static com.brirolor.soufit.watch.SyncTest.u32;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.ble.infoutils.BleDataUtils;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.watchsim.WatchLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The record and frame rules the sync rests on: value ranges, counts, checksums and acks. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolRulesTest extends WatchTestBase {

    private final String day = DateUtil.yyyy_MM_dd.format(new Date());

    @Test
    public void recordsKeepOnlyReadingsInRange() {
        assertEquals(day, BleUtils.getDateBean(today()).getFormatDate());
        DataManagerFactory data = DataManagerFactory.getInstance();
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "SouFit W1", true));
        // pressure: high below 50 or low above 200 is no reading
        BleDataUtils.handleHealthData(received(frame(0x03, 0x01, today(), u16(3), u32(60), new byte[]{0, 0, 45, 80},
                u32(120), new byte[]{0, 0, (byte) 150, (byte) 210}, u32(180), new byte[]{0, 0, (byte) 130, 85})));
        assertEquals(1, data.getBloodPressureManager().queryByDate("u1", day, MAC).getBpDataList().size());
        // SpO2 above 100 is dropped
        BleDataUtils.handleHealthData(received(frame(0x03, 0x02, today(), u16(2), u32(60), new byte[]{0, 0, 0, 101}, u32(120), new byte[]{0, 0, 0, 100})));
        assertEquals(100, data.getBloodOxygenManager().queryByDate("u1", day, MAC).getBoDataList().get(0).getBloodOxygen());
        // an hour past the limits is zeroed but keeps its place
        BleDataUtils.handleSportData(received(frame(0x04, 0x01, today(), u16(2), u32(240_001), u32(10), u32(10), u32(40), u32(30), u32(20))));
        List<StepHourData> hours = data.getStepManager().queryByDate("u1", day, MAC).getHourData();
        assertEquals(0, hours.get(0).getStep());
        assertEquals(1, hours.get(1).getTime());
        assertEquals(40, hours.get(1).getStep());
        // a count beyond the bytes sent stores nothing, as does a short frame
        BleDataUtils.handleHealthData(received(frame(0x03, 0x00, today(), u16(5), u32(60), new byte[]{0, 0, 0, 70})));
        BleDataUtils.handleHealthData(new byte[]{(byte) 0xDF, 0, 3, 0, 3, 2});
        assertNull(data.getHeartRateManager().queryByDate("u1", day, MAC));
    }

    @Test
    public void framesAreCheckedAndAcknowledged() {
        pairedMain();
        // a frame whose check byte is wrong is answered with error 3 and not read
        byte[] bad = checked(frame(0x03, 0x00, today(), u16(1), u32(60), new byte[]{0, 0, 0, 70}));
        bad[3]++;
        watch.notify(bad);
        // a notification longer than its declared length is dropped without an answer
        byte[] overlong = Arrays.copyOf(checked(frame(0x03, 0x02, today(), u16(1), u32(60), new byte[]{0, 0, 0, 97})), 25);
        watch.notify(overlong);
        WatchLink.settle(watch);
        assertTrue(acked(0x03, 0x00, 3));
        assertTrue(!acked(0x03, 0x02, 0) && !acked(0x03, 0x02, 3));
        assertNull(DataManagerFactory.getInstance().getHeartRateManager().queryByDate("u1", day, MAC));

        // the same frame correct is acknowledged with 0 and stored
        watch.notify(checked(frame(0x03, 0x00, today(), u16(1), u32(60), new byte[]{0, 0, 0, 70})));
        WatchLink.settle(watch);
        assertTrue(acked(0x03, 0x00, 0));
        assertEquals(70, DataManagerFactory.getInstance().getHeartRateManager().queryByDate("u1", day, MAC).getHrDataList().get(0).getHeartRate());
        // every frame the app wrote carries its check byte: the low byte of the sum of the others
        for (byte[] f : watch.getFrames()) {
            int sum = 0;
            for (int i = 0; i < f.length; i++) {
                sum += i == 3 ? 0 : f[i] & 0xFF;
            }
            assertEquals(sum & 0xFF, f[3] & 0xFF);
        }
    }

    /** The app's acknowledgement of (command, key) with this result. */
    private boolean acked(int command, int key, int result) {
        return watch.getFrames().stream().anyMatch(f -> f[0] == (byte) 0xFD && f[4] == command && f[6] == key && f[9] == result);
    }

    /** {command, key, payload} as a whole frame with header, lengths, version 2 and check byte. */
    private static byte[] checked(byte[] record) {
        byte[] f = received(record);
        int sum = 0;
        for (int i = 0; i < f.length; i++) {
            sum += i == 3 ? 0 : f[i] & 0xFF;
        }
        f[3] = (byte) sum;
        return f;
    }

    /** {command, key, payload} laid out as a received frame (check byte left 0). */
    private static byte[] received(byte[] record) {
        int n = record.length - 2;
        byte[] f = new byte[9 + n];
        f[0] = (byte) 0xDF;
        f[1] = (byte) ((5 + n) >> 8);
        f[2] = (byte) (5 + n);
        f[4] = record[0];
        f[5] = 2;
        f[6] = record[1];
        f[7] = (byte) (n >> 8);
        f[8] = (byte) n;
        System.arraycopy(record, 2, f, 9, n);
        return f;
    }
}
