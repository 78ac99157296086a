/*
 * Runs pairing end to end against the simulated watch from WatchTestBase, which is set before each
 * test to protocol version 2 with one readable value. The first test goes from main through the
 * guide, the permission prompt, the scan and the connect screen. It checks the stored DeviceBean
 * and the bind payload, then drops the link and expects main to connect again while the finished
 * connect screen stays unchanged. The second test starts at the scan screen and gives
 * ScanCodeActivity a picked PNG of a QR code holding MAC. It passes the scanner's result back to
 * the scan screen and expects BleConnectActivity to bind from that address.
 */
package com.brirolor.soufit.watch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ailiwean.core.helper.QRCodeEncoder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.function.device.BleScanActivity;
import com.brirolor.soufit.function.device.ScanCodeActivity;
import com.brirolor.soufit.function.home.activity.ConnectGuideActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchLink;
import com.brirolor.watchsim.WatchSimulator;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** J10: pairing from the app's start (guide, permission prompt, scan, connect, bind), by QR code, and reconnecting. */
@RunWith(RobolectricTestRunner.class)
public class PairTest extends WatchTestBase {

    @Before
    public void version2() {
        // Every test here has the watch on protocol version 2, with the single byte 80 readable at
        // this characteristic UUID.
        watch.setProtocolVersion(2);
        watch.setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{80});
    }

    @Test
    public void pairsThroughGuideScanAndConnectThenReconnects() {
        // Unlike the QR test, nothing is stored under isFirst here, and MainActivity must start
        // ConnectGuideActivity by itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity guide = Robolectric.buildActivity(ConnectGuideActivity.class, next(main, ConnectGuideActivity.class)).setup().get();

        // the permission prompt: the banner tells why, then the platform asks
        guide.findViewById(R.id.connect_guide_yse_tv).performClick();
        // The banner is the application's latest popup window, checked while the permission
        // request is still pending.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Robolectric does not answer permission requests, so the test grants them on the
        // application and calls onRequestPermissionsResult itself with every entry
        // PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // the scan lists the watch; picking it connects and binds
        watch.advertise();
        BleScanActivity scan = Robolectric.buildActivity(BleScanActivity.class, next(guide, BleScanActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After pick is handed the scan screen and MAC, the list must hold exactly one row whose
        // name view reads SouFit W1.
        WatchLink.pick(scan, MAC);
        RecyclerView list = scan.findViewById(R.id.ble_search_result_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("SouFit W1", ((TextView) list.getChildAt(0).findViewById(R.id.item_ble_search_name_tv)).getText().toString());
        // Passing null skips next's class check. The controller is kept, not just the activity, so
        // destroy can be called on it after confirming.
        ActivityController<com.brirolor.soufit.function.device.BleConnectActivity> connecting = Robolectric.buildActivity(com.brirolor.soufit.function.device.BleConnectActivity.class, next(scan, null)).setup();
        Activity connect = connecting.get();
        WatchLink.settle(watch);

        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertEquals(MAC, device.getMac());
        assertEquals("SouFit W1", device.getName());
        assertTrue(device.isBind());
        // The payload of the last 0x08/0x00 frame must equal the UTF-8 bytes of the stored bind
        // code, tying what was saved to what was written to the watch.
        assertArrayEquals(device.getBindCode().getBytes(StandardCharsets.UTF_8), payloadOf(0x08, 0x00));
        assertEquals(connect.getString(R.string.text_bind_success), ((TextView) connect.findViewById(R.id.tv_connect_status)).getText().toString());
        connect.findViewById(R.id.tv_sure).performClick();
        // One confirm click must finish both the connect screen and the scan screen.
        assertTrue(connect.isFinishing() && scan.isFinishing());
        // Destroying the controller runs the connect screen's teardown; the final assertion
        // expects its status text to stay unchanged after the link drops.
        connecting.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.findViewById(R.id.home_device_status_img).isSelected());

        // the watch drops the link: the main screen finds it again and reconnects
        int frames = watch.getFrames().size();
        watch.disconnect();
        // Eleven seconds of looper time lets main notice the drop and connect again; settle then
        // lets the link's writes complete.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        WatchLink.settle(watch);
        assertTrue(watch.isConnected() && MBleManager.getInstance().isConnect());
        assertTrue(watch.getFrames().size() > frames);
        // the closed pairing screen no longer hears the link
        assertEquals(connect.getString(R.string.text_bind_success), ((TextView) connect.findViewById(R.id.tv_connect_status)).getText().toString());
    }

    @Test
    public void bindsFromAQrCodeHoldingTheAddress() throws IOException {
        // isFirst stored as false lets this test begin at the scan screen without going through
        // the guide.
        SpUtils.saveData("isFirst", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permissions, camera included, are granted up front; the request made by the scan
        // click is still answered by hand below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        watch.advertise();
        BleScanActivity scan = Robolectric.buildActivity(BleScanActivity.class, new Intent(main, BleScanActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        scan.findViewById(R.id.tv_scan).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // forCode is kept because receiveResult must be given the same intent that the scan screen
        // started.
        Intent forCode = next(scan, ScanCodeActivity.class);
        ScanCodeActivity scanner = Robolectric.buildActivity(ScanCodeActivity.class, forCode).setup().get();

        // a picked image of the watch's code is decoded and handed back
        File png = new File(scanner.getCacheDir(), "code.png");
        // The encoded text ends with MAC, so decoding the image must yield the address that the
        // connect intent later carries.
        Bitmap code = QRCodeEncoder.syncEncodeQRCode("https://app.example/bind?para=" + MAC, 400, Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(png)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        Intent picked = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(media)));
        // onActivityResult is called by reflection with CHOOSE_REQUEST, RESULT_OK and a selection
        // holding the single LocalMedia that points at the PNG.
        ReflectionHelpers.callInstanceMethod(scanner, "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, PictureConfig.CHOOSE_REQUEST),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, picked));
        ShadowLooper.idleMainLooper();
        assertTrue(scanner.isFinishing());
        // The finished scanner's result code and intent are delivered back to the scan screen,
        // whose handling must then start BleConnectActivity.
        shadowOf(scan).receiveResult(forCode, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        Intent connect = next(scan, com.brirolor.soufit.function.device.BleConnectActivity.class);
        // The address arrives as the value extra, which BleConnectActivity is built from.
        assertEquals(MAC, connect.getStringExtra("value"));
        Robolectric.buildActivity(com.brirolor.soufit.function.device.BleConnectActivity.class, connect).setup();
        WatchLink.settle(watch);
        DeviceBean device = SpUtils.getShareData("DEVICE_INFO", DeviceBean.class);
        assertEquals(MAC, device.getMac());
        assertTrue(device.isBind());
    }

    /** The payload of the app's last frame with this command and key. */
    private byte[] payloadOf(int command, int key) {
        // Each match overwrites found, so the last matching frame wins; the copy starts at index
        // 9, just as payload in DeviceTest does.
        byte[] found = null;
        for (byte[] frame : watch.getFrames()) {
            if (frame[0] == (byte) 0xDF && frame[4] == command && frame[6] == key) {
                found = Arrays.copyOfRange(frame, 9, frame.length);
            }
        }
        assertNotNull(found);
        return found;
    }

    /**
     * Idles the main looper for one second and takes the next intent started by from. It fails
     * when none was started and checks the target class unless expected is null.
     */
    private static Intent next(Activity from, Class<?> expected) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }
}
