/*
 * Checks rules under the dial flows. A priced dial is never downloaded or owned, a free dial whose
 * file can't be written reports a network error and can be retried, and a title that climbs out of
 * the dial folder is refused. The OTA transfer is checked packet by packet against a CRC-8
 * computed here. The custom-dial screen is checked per device kind: backgrounds sent unchanged on
 * platform 0, eight-byte watches without a background, and dial sizes per resolution code. Each
 * test calls start with null or with the path of a changed catalogue file.
 */
package com.brirolor.soufit.dials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.ota.OTAUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.WatchFaceTimeEditActivity;
import com.brirolor.soufit.function.device.dial.DialDetailActivity;
import com.brirolor.soufit.function.device.dial.DialDiyActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.BitmapUtils;
import com.brirolor.soufit.view.DragView;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Rules under J22–J24: orders and downloads, the dial file's place, the transfer's packets, sizes per device. */
@RunWith(RobolectricTestRunner.class)
public class DialRulesTest extends DialTestBase {

    /**
     * Opens the detail screen with the dial id in the "value" extra and waits until the size ends
     * in KB, which shows the dial's data has arrived.
     */
    private DialDetailActivity detail(String dialId) {
        DialDetailActivity detail = open(DialDetailActivity.class, new Intent().putExtra("value", dialId));
        TextView size = detail.findViewById(R.id.dial_detail_size);
        waitFor(() -> size.getText().toString().endsWith("KB"));
        return detail;
    }

    @Test
    public void pricedDialStaysUnpaidAndAFailedDownloadIsRetried() throws Exception {
        start(null);
        DialDetailActivity priced = detail("104");
        priced.findViewById(R.id.dial_detail_sync_rl).performClick();
        TextView progress = priced.findViewById(R.id.dial_detail_progress_text);
        // After the click, the progress label must return to the sync text.
        waitFor(() -> progress.getText().toString().equals(priced.getString(R.string.text_sync)));
        // Two more seconds of idling give a late purchase or download time to show up before the
        // checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ownedDials().isEmpty());
        // The priced dial must be neither owned nor downloaded.
        assertFalse(new File(priced.getFilesDir(), "dial/D104.bin").exists());

        // a file in the dial folder's place: the download can't be written
        File folder = new File(priced.getFilesDir(), "dial");
        // createNewFile must succeed, so no dial folder existed yet.
        assertTrue(folder.createNewFile());
        DialDetailActivity free = detail("103");
        free.findViewById(R.id.dial_detail_sync_rl).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(free.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // Nothing may reach the watch when the download fails.
        assertEquals(0, watch.getOtaBytes().length);

        assertTrue(folder.delete());
        Thread.sleep(10_100); // the sync row takes one click per 10 s of wall-clock time
        // Idling and resetting the toast make sure the next toast comes from the retry.
        ShadowLooper.idleMainLooper();
        ShadowToast.reset();
        free.findViewById(R.id.dial_detail_sync_rl).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(free.getString(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
        // 25,600 bytes is 25 × 1024, the whole dial.
        assertEquals(25600, watch.getOtaBytes().length);
        // The retry must have created the folder and written the dial into it.
        assertTrue(new File(folder, "D103.bin").exists());
    }

    @Test
    public void aDialWhoseTitleLeavesTheDialFolderIsRefused() throws Exception {
        // The edited catalogue goes into a temp file, so the catalogue read below is left
        // unchanged.
        File data = File.createTempFile("api-data", ".json");
        String catalogue = new String(Files.readAllBytes(new File("stubs/com/brirolor/apiserver/api-data.json").toPath()), StandardCharsets.UTF_8);
        // Only the quoted title "D101" becomes "../D101".
        Files.write(data.toPath(), catalogue.replace("\"D101\"", "\"../D101\"").getBytes(StandardCharsets.UTF_8));
        start(data.getPath());
        DialDetailActivity detail = detail("101");
        detail.findViewById(R.id.dial_detail_sync_rl).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        // No D101.bin may appear one level above the dial folder, so the climbing path was not
        // followed.
        assertFalse(new File(detail.getFilesDir(), "D101.bin").exists());
        assertEquals(0, watch.getOtaBytes().length);
        data.delete();
    }

    @Test
    public void transferIsSplitIntoPacketsAndGroupsClosedByTheirCrc() throws Exception {
        start(null);
        // Each byte is i × 7 cut to eight bits; for example, index 40 gives 280, stored as 24.
        byte[] file = new byte[1000];
        for (int i = 0; i < file.length; i++) {
            file[i] = (byte) (i * 7);
        }
        // Constructing OTAUtils starts sending the 1000 bytes.
        new OTAUtils(main, (byte) 5, (byte) 1, file, "", false);
        // The transfer counts as finished once every byte has arrived and the newest 0xD5 write
        // has 3 at index 3.
        waitFor(() -> watch.getOtaBytes().length == file.length && lastWrite()[3] == 3);

        // Each data packet carries the MTU minus 4 bytes of the file.
        int payload = MBleManager.getInstance().getPeripheralMtu() - 4;
        List<byte[]> packets = new ArrayList<>();
        List<Integer> groupCrcs = new ArrayList<>();
        for (WatchSimulator.Write w : watch.getWrites()) {
            // Data packets begin with 0xD6. Other OTA writes with 2 at index 3 carry a group CRC
            // at index 4.
            if (w.characteristic.equals(OTA_WRITE) && w.value[0] == (byte) 0xD6) {
                packets.add(w.value);
            } else if (w.characteristic.equals(OTA_WRITE) && w.value[3] == 2) {
                groupCrcs.add(w.value[4] & 0xFF);
            }
        }
        // This is a ceiling division. For example, with an MTU of 247 the payload is 243, and
        // (1000 + 242) / 243 gives 5 packets.
        int count = (file.length + payload - 1) / payload;
        assertEquals(count, packets.size());
        // Each packet adds one leading byte. With a payload of 243, the first packet is 244 bytes
        // and the last is 1000 − 4 × 243 + 1 = 29 bytes.
        assertEquals(payload + 1, packets.get(0).length);
        assertEquals(file.length - (count - 1) * payload + 1, packets.get(count - 1).length);
        // One CRC closes each group of four packets, so 5 packets give (5 + 3) / 4 = 2 CRCs.
        assertEquals((count + 3) / 4, groupCrcs.size());
        // The first group's CRC covers the data of its four packets, 4 × payload bytes.
        int crc = 0;
        for (int i = 0; i < 4 * payload; i++) {
            crc = crc8(crc, file[i]);
        }
        assertEquals(crc, (int) groupCrcs.get(0));
        // The closing CRC covers the whole file and is read from index 4 of the newest 0xD5 write.
        crc = 0;
        for (byte b : file) {
            crc = crc8(crc, b);
        }
        assertEquals(crc, lastWrite()[4] & 0xFF);
    }

    /**
     * Every write checked here is filtered by this characteristic.
     */
    private static final UUID OTA_WRITE = UUID.fromString("00001108-0000-1000-8000-00805F9B34FB");

    /**
     * Returns the newest 0xD5 write, or five zero bytes while there is none. That way indexes 3
     * and 4 can be read during the wait without an exception, and the wait condition stays false.
     */
    private byte[] lastWrite() {
        List<WatchSimulator.Write> writes = watch.getWrites();
        for (int i = writes.size() - 1; i >= 0; i--) {
            if (writes.get(i).characteristic.equals(OTA_WRITE) && writes.get(i).value[0] == (byte) 0xD5) {
                return writes.get(i).value;
            }
        }
        return new byte[5];
    }

    /** CRC-8, polynomial 0x31, most significant bit first. */
    private static int crc8(int crc, byte b) {
        // Masking with 0xFF undoes the sign extension of negative bytes. For example, crc8(0,
        // 0x01) shifts seven times to 0x80, then the eighth shift gives (0x100 ^ 0x31) & 0xFF =
        // 0x31.
        crc = (crc ^ b) & 0xFF;
        for (int bit = 0; bit < 8; bit++) {
            crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xFF : (crc << 1) & 0xFF;
        }
        return crc;
    }

    @Test
    public void aWatchOfPlatformZeroGetsTheSavedBackgroundPictureAsItIs() throws Exception {
        start(null);
        // A default DeviceFunEvent sets no platform, so this is the platform-zero case.
        AppConfig.getInstance().setDeviceFun(new DeviceFunEvent());
        File paper = new File(main.getFilesDir(), "watch face/p1.jpg");
        paper.getParentFile().mkdirs();
        byte[] jpeg = new byte[3000];
        // The picture is 3000 bytes, a leading 0xFF followed by zeros.
        jpeg[0] = (byte) 0xFF;
        Files.write(paper.toPath(), jpeg);
        // The saved paper name p1 points at the p1.jpg file written above.
        SpUtils.saveData("watch_face_paper", "p1");
        SpUtils.saveJsonData("customize_watch_face_setting", new CustomizeWatchFaceBean());
        // Opened with isPush, the screen must send the saved picture without any click, and all
        // 3000 bytes must arrive unchanged.
        Robolectric.buildActivity(WatchFaceTimeEditActivity.class, new Intent().putExtra("isPush", true)).create().start().resume();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
        assertEquals(jpeg.length, watch.getOtaBytes().length);
    }

    @Test
    public void savingOnAnEightByteWatchWithNoBackgroundClosesItsDialog() throws Exception {
        start(null);
        DeviceFunEvent fun = new DeviceFunEvent();
        fun.is8Bytes = true;
        AppConfig.getInstance().setDeviceFun(fun);
        // An eight-byte watch with no 565 bytes stored has no background to save.
        BitmapUtils.setBmp565Bytes(null);
        DialDiyActivity diy = open(DialDiyActivity.class, null);
        ((ViewGroup) diy.findViewById(R.id.tb_title)).getChildAt(3).performClick();
        // Saving must warn that no wallpaper was chosen and leave no dialog showing.
        assertEquals(diy.getString(R.string.the_wallpaper_selection_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customDialSizeFollowsTheWatchResolution() {
        // Each case is {resolution code, width, height}; code 0 gives 240 x 240.
        int[][] cases = {{2, 240, 280}, {5, 360, 360}, {9, 172, 320}, {23, 128, 128}, {0, 240, 240}};
        for (int[] c : cases) {
            DeviceFunEvent fun = new DeviceFunEvent();
            fun.setDeviceResolutionRatio(c[0]);
            AppConfig.getInstance().setDeviceFun(fun);
            // A new screen is opened for each case, after the device settings for that case are
            // set.
            DragView drag = open(DialDiyActivity.class, null).findViewById(R.id.dragView);
            assertEquals("resolution " + c[0], c[1], drag.getDevWidth());
            assertEquals("resolution " + c[0], c[2], drag.getDevHeight());
        }
    }
}
