package com.brirolor.soufit.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.ota.OTANotifyWriteUtils;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.ble.utils.HexUtil;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J25: the device tab's firmware row checks the watch and the API stand-in, downloads and sends the update. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareTest {
    private ApiServer api;
    private WatchSimulator watch;
    private int answered;
    private final List<ActivityController<?>> opened = new ArrayList<>();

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
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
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
        // both parts went as firmware (main id 1) with their source id less one, the second (sourceId 3) last,
        // and the watch holds its whole downloaded file
        List<String> starts = new ArrayList<>();
        for (WatchSimulator.Write write : watch.getWrites()) {
            if (write.value.length == 10 && write.value[0] == (byte) 0xD5) {
                starts.add(hex(Arrays.copyOf(write.value, 4)) + "/" + (((write.value[8] & 0xFF) << 8) | (write.value[9] & 0xFF)));
            }
        }
        assertEquals(Arrays.asList("d5010101/8192", "d5010201/4096"), starts);
        byte[] file = Files.readAllBytes(new File(ota.getFilesDir(), "ota/2_2.bin").toPath());
        assertEquals(4096, file.length);
        assertArrayEquals(file, watch.getOtaBytes());
    }

    @Test
    public void transferSendsPacketsInGroupsWithTheirChecksumsAndEndsOnARefusal() throws Exception {
        MainActivity main = pairedMain();
        // the MTU of 247 the transfer asks for, less the 3-byte ATT header and the packet's own header byte
        int packet = 243;
        byte[] file = new byte[packet * 5 + 17];
        new Random(7).nextBytes(file);
        int from = watch.getWrites().size();
        List<String> results = transfer(main, file);
        run(() -> !results.isEmpty());
        assertEquals("finish", results.get(0));

        // start (packet size with its header byte, file length), 4 packets and their CRC, 2 more and theirs, the file's CRC, reboot
        List<String> expected = new ArrayList<>();
        expected.add(hex(new byte[]{(byte) 0xD5, 1, 1, 1, (byte) ((packet + 1) >> 8), (byte) (packet + 1), 0, 0, (byte) (file.length >> 8), (byte) file.length}));
        for (int group = 0; group < 2; group++) {
            int crc = 0;
            for (int i = group * 4; i < Math.min(6, group * 4 + 4); i++) {
                byte[] bytes = Arrays.copyOfRange(file, i * packet, Math.min(file.length, (i + 1) * packet));
                expected.add("d6" + hex(bytes));
                crc = crc8(crc, bytes);
            }
            expected.add(hex(new byte[]{(byte) 0xD5, 1, 1, 2, (byte) crc}));
        }
        expected.add(hex(new byte[]{(byte) 0xD5, 1, 1, 3, (byte) crc8(0, file)}));
        expected.add(hex(new byte[]{(byte) 0xD5, 1, 1, 4}));
        List<String> written = new ArrayList<>();
        for (WatchSimulator.Write write : watch.getWrites().subList(from, watch.getWrites().size())) {
            if (write.characteristic.toString().equals("00001108-0000-1000-8000-00805f9b34fb")) {
                written.add(hex(write.value));
            }
        }
        assertEquals(expected, written);

        // a watch that refuses the start ends the transfer as an error
        watch.setOtaStatus(1);
        List<String> refused = transfer(main, file);
        run(() -> !refused.isEmpty());
        assertEquals(Collections.singletonList("error"), refused);
    }

    @Test
    public void brokenDownloadAndDroppedWatchEndInTheErrorPath() throws Exception {
        DeviceOtaActivity ota = openOta();
        Button update = ota.findViewById(R.id.device_ota_update_btn);
        run(update::isEnabled);

        // the API stand-in is gone: the download fails, the button is offered again
        int port = api.getPort();
        api.stop();
        update.performClick();
        run(() -> ota.getString(R.string.net_download_file_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(update.isEnabled());

        // back again: the transfer asks to start, the watch never answers, then drops the link
        api = ApiServer.start(port);
        watch.setOtaStatus(-1);
        update.performClick();
        run(() -> watch.getWrites().stream().anyMatch(w -> w.value.length == 10 && w.value[0] == (byte) 0xD5));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, watch.getOtaBytes().length);
        watch.disconnect();
        run(() -> ota.getString(R.string.ota_update_fail).equals(text(ota, R.id.device_ota_states_tv)));
        assertTrue(update.isEnabled());
        assertEquals(View.VISIBLE, ota.findViewById(R.id.device_ota_tips_tv).getVisibility());
    }

    /** Sends the file by the app's transfer (main and second id 1); the list gets "finish" or "error". */
    private static List<String> transfer(MainActivity main, byte[] file) {
        List<String> results = new ArrayList<>();
        new OTAUtils(main, (byte) 1, (byte) 1, file, "", false).setCallback(new OTAUtils.Callback() {
            @Override
            public void progress(int progress) {
            }

            @Override
            public void OTAFinish() {
                results.add("finish");
            }

            @Override
            public void OTAError() {
                results.add("error");
            }
        });
        return results;
    }

    /** CRC-8, polynomial 0x31, most significant bit first, going on from crc. */
    private static int crc8(int crc, byte[] bytes) {
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    private static String hex(byte[] bytes) {
        return HexUtil.formatHexString(bytes);
    }

    /** The main screen with the watch paired. */
    private MainActivity pairedMain() {
        SpUtils.saveData("isFirst", false);
        MainActivity main = open(MainActivity.class, null);
        WatchLink.pair(main, watch);
        answered = watch.getFrames().size();
        return main;
    }

    /** Pairs the watch from the main screen and opens the device tab's firmware row. */
    private DeviceOtaActivity openOta() {
        MainActivity main = pairedMain();
        main.findViewById(R.id.main_tab_data_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_ota_upgrade).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DeviceOtaActivity.class.getName(), intent.getComponent().getClassName());
        return open(DeviceOtaActivity.class, intent);
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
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
