package com.brirolor.soufit.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.ota.OTANotifyWriteUtils;
import com.brirolor.soufit.function.device.DeviceOtaActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchLink;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J25: the device tab's firmware row checks the watch and the API stand-in, downloads and sends the update. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {
    private ApiServer api;
    private WatchSimulator watch;
    private int answered;

    @Before
    public void start() throws Exception {
        api = ApiServer.start(0);
        NetWorkManager.getInstance().init(api.getBaseUrl());
        AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest()
                .postUuidLogin(Collections.singletonMap("uuid", "firmware-test")).blockingFirst());
        watch = new WatchSimulator("SouFit W1", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
    }

    @After
    public void stop() {
        WatchLink.reset(watch);
        OTANotifyWriteUtils.getInstance().restAll();
        AppConfig.getInstance().setLoginInfo(null);
        api.stop();
    }

    @Test
    public void firmwareIsCheckedDownloadedAndSentToTheWatch() throws Exception {
        DeviceOtaActivity ota = openOta();
        run(() -> ota.findViewById(R.id.device_ota_update_btn).isEnabled());
        assertEquals(ota.getString(R.string.ota_can_update), text(ota, R.id.device_ota_des_tv));

        ota.findViewById(R.id.device_ota_update_btn).performClick();
        run(() -> ota.getString(R.string.watch_ota_update_success_text).equals(text(ota, R.id.device_ota_des_tv)));
        // the second part (sourceId 3) went last: the watch holds the whole downloaded file
        byte[] file = Files.readAllBytes(new File(ota.getFilesDir(), "ota/2_2.bin").toPath());
        assertEquals(4096, file.length);
        assertArrayEquals(file, watch.getOtaBytes());
    }

    /** Pairs the watch from the main screen and opens the device tab's firmware row. */
    private DeviceOtaActivity openOta() {
        SpUtils.saveData("isFirst", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchLink.pair(main, watch);
        answered = watch.getFrames().size();
        main.findViewById(R.id.main_tab_data_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_ota_upgrade).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DeviceOtaActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the app, the network and the watch's answers to the OTA info requests until done (60 s at most). */
    private void run(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            WatchLink.idleWriteThread();
            answerOtaInfo();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The watch's answers to command 0x0C: status idle, unique code, product code, parts to update. */
    private void answerOtaInfo() {
        List<byte[]> frames = watch.getFrames();
        for (byte[] frame : frames.subList(answered, frames.size())) {
            if (frame[0] != (byte) 0xDF || frame[4] != 0x0C) {
                continue;
            }
            if (frame[6] == 0x03) {
                watch.sendFrame(0x0C, 0x03, (byte) 0);
            } else if (frame[6] == 0x00) {
                watch.sendFrame(0x0C, 0x00, (byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78);
            } else if (frame[6] == 0x01) {
                watch.sendFrame(0x0C, 0x01, (byte) 0x56, (byte) 0x10);
            } else if (frame[6] == 0x02) {
                // every part the app offers a version for is newer than the watch's; 0xFFFF: none
                byte[] parts = Arrays.copyOfRange(frame, 9, 25);
                for (int i = 0; i < parts.length; i += 2) {
                    if (parts[i] == 0 && parts[i + 1] == 0) {
                        parts[i] = parts[i + 1] = (byte) 0xFF;
                    }
                }
                watch.sendFrame(0x0C, 0x02, parts);
            }
        }
        answered = frames.size();
    }
}
