package com.brirolor.soufit.watch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.DeviceOtaActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.watchsim.WatchLink;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** J25: the firmware update from the device tab, through the API stand-in, to the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtaTest extends WatchTestBase {

    private ApiServer api;

    @After
    public void stopApi() {
        if (api != null) {
            api.stop();
        }
    }

    @Test
    public void firmwareIsFetchedDownloadedAndSentToTheWatch() throws Exception {
        api = ApiServer.start(0, null);
        NetWorkManager.getInstance().init(api.getBaseUrl());
        MainActivity main = pairedMain();

        main.findViewById(R.id.rl_ota_upgrade).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), intent.getComponent().getClassName());
        DeviceOtaActivity ota = Robolectric.buildActivity(DeviceOtaActivity.class, intent).setup().get();

        // the watch answers the OTA queries: ready, its unique and product codes, then which parts need updating
        answer(0x03, new byte[]{0});
        answer(0x00, new byte[]{0x12, 0x34, 0x56, 0x78});
        answer(0x01, new byte[]{0x0A, 0x0B});
        byte[] parts = new byte[16];
        Arrays.fill(parts, (byte) 0xFF);
        parts[2] = 0;
        parts[3] = 1;
        waitFor(() -> sent(0x0C, 0x02));
        watch.sendFrame(0x0C, 0x02, parts);
        WatchLink.settle(watch);
        assertEquals(ota.getString(R.string.ota_can_update), text(ota, R.id.device_ota_des_tv));
        assertEquals("12345678", AppConfig.getInstance().getOtaUniqueCode());

        // a broken download ends in the error path: the message, and the button back
        int port = api.getPort();
        api.stop();
        ota.findViewById(R.id.device_ota_update_btn).performClick();
        waitFor(() -> ota.getString(R.string.net_download_file_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ota.findViewById(R.id.device_ota_update_btn).isEnabled());

        // update: the main part (8192 bytes at the stand-in) is downloaded and sent in full
        api = ApiServer.start(port, null);
        ota.findViewById(R.id.device_ota_update_btn).performClick();
        waitFor(() -> watch.getOtaBytes().length >= 8192 && ota.getString(R.string.ota_update_success2).equals(text(ota, R.id.device_ota_states_tv)));
        File file = new File(ota.getFilesDir(), "ota/1_2.bin");
        assertArrayEquals(Files.readAllBytes(file.toPath()), watch.getOtaBytes());

        // the transfer's rules: start with packet size and length, full packets of that size but the
        // last, each group closed with the CRC-8 (0x31) of its packets, the file with the CRC of all
        int packet = -1;
        int groupCrc = 0;
        int fileCrc = 0;
        int sent = 0;
        for (WatchSimulator.Write write : watch.getWrites()) {
            byte[] v = write.value;
            if (!write.characteristic.toString().equalsIgnoreCase("00001108-0000-1000-8000-00805F9B34FB") || v.length < 4) {
                continue;
            }
            if (v[0] == (byte) 0xD5 && v[3] == 0x01) {
                packet = ((v[4] & 0xFF) << 8 | (v[5] & 0xFF)) - 1;
                assertEquals(8192, (v[6] & 0xFF) << 24 | (v[7] & 0xFF) << 16 | (v[8] & 0xFF) << 8 | (v[9] & 0xFF));
            } else if (v[0] == (byte) 0xD6) {
                sent += v.length - 1;
                assertTrue(v.length - 1 == packet || sent == 8192);
                for (int i = 1; i < v.length; i++) {
                    groupCrc = crc8(groupCrc, v[i]);
                    fileCrc = crc8(fileCrc, v[i]);
                }
            } else if (v[0] == (byte) 0xD5 && v[3] == 0x02) {
                assertEquals(groupCrc, v[4] & 0xFF);
                groupCrc = 0;
            } else if (v[0] == (byte) 0xD5 && v[3] == 0x03) {
                assertEquals(fileCrc, v[4] & 0xFF);
            }
        }
        assertEquals(8192, sent);
    }

    private static int crc8(int crc, byte b) {
        crc = (crc ^ b) & 0xFF;
        for (int bit = 0; bit < 8; bit++) {
            crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    /** Waits for the app's query of this key, then the watch answers it. */
    private void answer(int key, byte[] payload) {
        waitFor(() -> sent(0x0C, key));
        watch.sendFrame(0x0C, key, payload);
        WatchLink.settle(watch);
    }

    private boolean sent(int command, int key) {
        return watch.getFrames().stream().anyMatch(f -> f[0] == (byte) 0xDF && f[4] == command && f[6] == key);
    }

    /** Runs the app (network replies come on other threads) until the condition holds, 20 s at most. */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            WatchLink.idleWriteThread();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
