/*
 * Takes a watch flagged as a 5610 type through a full firmware update. The main screen pairs the
 * normal watch, and a changed feature report makes the device tab start Device5610OtaActivity. run
 * keeps the main looper, the BLE write thread and answerOta turning until a condition holds. When
 * the app asks to start, answerOta drops the first watch and makes a second simulator advertise,
 * so the data goes to another address and protocol. stop resets the shared AppConfig and OTA
 * singletons so later tests start clean.
 */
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
import com.brirolor.soufit.ble.ota.Cus5610OTANotifyWriteUtils;
import com.brirolor.soufit.function.device.Device5610OtaActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J25, 5610 watches: the device tab opens their own update screen; the watch restarts into its update mode and gets both parts. */
@RunWith(RobolectricTestRunner.class)
public class Firmware5610Test {
    private ApiServer api;
    private WatchSimulator watch;
    /**
     * This second watch is the one that takes the update data once the first has dropped.
     */
    private WatchSimulator updateMode;
    /**
     * This is the count of watch.getFrames entries answerOta has already handled, so each frame is
     * answered once.
     */
    private int answered;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // NetWorkManager is pointed at getBaseUrl, so the app reaches whichever port the server
        // took.
        api = ApiServer.start(0);
        NetWorkManager.getInstance().init(api.getBaseUrl());
        AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest()
                .postUuidLogin(Collections.singletonMap("uuid", "firmware-5610-test")).blockingFirst());
        watch = new WatchSimulator("SouFit W1", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        // 0x66 ^ 0x55
        updateMode = new WatchSimulator("SouFit W1", "C1:22:33:44:55:33", WatchSimulator.Protocol.DFU5610);
        // The update-mode watch gets its readable value before it ever advertises, so the value is
        // in place when the app first reads it.
        updateMode.setReadValue("00002aa8-0000-1000-8000-00805f9b34fb", new byte[]{0});
    }

    @After
    public void stop() {
        // Screens are destroyed newest first, the reverse of the order they were opened.
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        updateMode.disconnect();
        WatchLink.reset(watch);
        Cus5610OTANotifyWriteUtils.getInstance().restAll();
        // Parity style and the 5610 flag live in singletons, so leaving this test's values set
        // would carry into later tests.
        Cus5610OTANotifyWriteUtils.getInstance().setParityStyle(true);
        AppConfig.getInstance().setIs5610Type(false);
        AppConfig.getInstance().setOtaUniqueCode("");
        AppConfig.getInstance().setLoginInfo(null);
        api.stop();
    }

    @Test
    public void deviceTabUpdatesA5610WatchInItsUpdateMode() throws Exception {
        SpUtils.saveData("isFirst", false);
        MainActivity main = open(MainActivity.class, null);
        WatchLink.pair(main, watch);
        // the feature report of an 8-byte-command watch (code format 8) with the OTA flag
        byte[] features = Arrays.copyOf(WatchLink.FEATURES, 17);
        features[11] = 8;
        features[15] = 0x08;
        features[16] = (byte) 0x80;
        watch.sendFrame(0x00, 0x00, features);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WatchLink.idleWriteThread();
        main.findViewById(R.id.main_tab_data_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_ota_upgrade).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Device5610OtaActivity.class.getName(), intent.getComponent().getClassName());
        Device5610OtaActivity ota = open(Device5610OtaActivity.class, intent);
        // Frames from pairing and the feature report are skipped; only requests sent from the
        // update screen onward get answers.
        answered = watch.getFrames().size();
        // The button becomes enabled only after the info exchange that answerOta supplies.
        run(() -> ota.findViewById(R.id.device_ota_update_btn).isEnabled());

        ota.findViewById(R.id.device_ota_update_btn).performClick();
        run(() -> ota.getString(R.string.watch_ota_update_success_text).equals(((TextView) ota.findViewById(R.id.device_ota_des_tv)).getText().toString()));
        // start (2) and end (4) of parts 1 and 2, then apply (5), each answered; the data is both files in turn
        List<String> steps = new ArrayList<>();
        for (WatchSimulator.Write write : updateMode.getWrites()) {
            // value[0] is read as the step and value[3] as the part, so the first start write for
            // part 1 gives "2/1".
            if (write.characteristic.toString().equals("00002aa9-0000-1000-8000-00805f9b34fb") && write.value[0] != 3 && write.value[0] != 15) {
                steps.add(write.value[0] + "/" + write.value[3]);
            }
        }
        assertEquals(Arrays.asList("2/1", "4/1", "2/2", "4/2", "5/0"), steps);
        ByteArrayOutputStream files = new ByteArrayOutputStream();
        files.write(java.nio.file.Files.readAllBytes(new java.io.File(ota.getFilesDir() + "1_2.bin").toPath()));
        files.write(java.nio.file.Files.readAllBytes(new java.io.File(ota.getFilesDir() + "2_2.bin").toPath()));
        // 8192 + 4096 gives 12288 bytes for the two files together.
        assertEquals(8192 + 4096, files.size());
        // A byte-for-byte match also proves the order, part 1 before part 2.
        assertArrayEquals(files.toByteArray(), updateMode.getOtaBytes());
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Runs the app and the watch's answers until done (60 s at most). */
    private void run(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds each advance the looper 100 ms, 60 s in all; the loop stops early once
        // done holds, and the assert reports a timeout otherwise.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            WatchLink.idleWriteThread();
            // Answers run after the write thread has idled, so requests written this round are
            // answered in the same round.
            answerOta();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The watch answers the OTA info request (0x20 key 1) with its code, version and name, and restarts into its update mode on the start request (key 2). */
    private void answerOta() {
        List<byte[]> frames = watch.getFrames();
        for (byte[] frame : frames.subList(answered, frames.size())) {
            // Only frames that begin with 0xDF and have 0x20 at index 4 are handled, and index 6
            // picks the key.
            if (frame[0] != (byte) 0xDF || frame[4] != 0x20) {
                continue;
            }
            if (frame[6] == 0x01) {
                // unique code, version "1.0" and name "W1", each with its length
                watch.sendFrame(0x20, 0x01, (byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78, (byte) 3, (byte) '1', (byte) '.', (byte) '0', (byte) 2, (byte) 'W', (byte) '1');
            } else if (frame[6] == 0x02) {
                // The link drops before the second watch advertises, matching the order of a real
                // restart.
                watch.disconnect();
                updateMode.advertise(new byte[]{0x56, 0x10});
            }
        }
        // Moving the mark to the current size keeps the next call from answering the same frames
        // again.
        answered = frames.size();
    }
}
