// Test helper: pairs a WatchSimulator with the running app the way a user does it (the add-device
// scan screen lists the watch, picking it opens the connect screen) and plays the watch's side of
// the handshake that the app's code expects: the feature report when the app asks for it, the
// bind answer (WatchSimulator), the settings report, and an (empty) data sync. It returns the
// watch connected and bound, with the app idle again.
package com.brirolor.watchsim;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.device.BleConnectActivity;
import com.brirolor.soufit.function.device.BleScanActivity;

import com.ys.module.utils.ActivityCollectorUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public final class WatchLink {

    /**
     * The feature report (command 0x00) payload: g-sensor with raise to wake, heart rate,
     * sedentary, 24-hour and contact settings on platform 1, OTA and alarms, do-not-disturb and
     * units.
     */
    public static final byte[] FEATURES = {1, 0x02, 1, 1, 0, 0, (byte) 0xD1, 0x42, 0, (byte) 0xC0, 0};

    /** Frames of each watch already answered. */
    private static final Map<WatchSimulator, Integer> answered = new WeakHashMap<>();
    /** What a watch sends between "sync started" and "sync finished" on the next sync request. */
    private static final Map<WatchSimulator, List<byte[][]>> records = new WeakHashMap<>();

    private WatchLink() {
    }

    /**
     * Pairs the watch with the app, whose MainActivity (logged in) must be running: grants the
     * scan permissions, switches location on, opens the scan screen, lets the watch advertise,
     * picks it and lets the connect screen bind it. The watch answers with protocol version 2 and
     * a battery level of 80 % (set other values on the watch afterwards).
     */
    public static WatchSimulator pair(Activity main, WatchSimulator watch) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        watch.setProtocolVersion(2);
        watch.setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{80});
        answered.put(watch, watch.getFrames().size());

        // advertising first: the scan finds it as soon as it starts
        watch.advertise();
        BleScanActivity scan = Robolectric.buildActivity(BleScanActivity.class, new Intent(main, BleScanActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        pick(scan, watch.getAddress());
        Intent connect = shadowOf(scan).getNextStartedActivity();
        BleConnectActivity bound = Robolectric.buildActivity(BleConnectActivity.class, connect).setup().get();
        settle(watch);
        if (!watch.isConnected() || !MBleManager.getInstance().isConnect()) {
            throw new IllegalStateException("watch not connected");
        }
        // "next" closes the connect and scan screens
        bound.findViewById(R.id.tv_sure).performClick();
        ShadowLooper.idleMainLooper();
        return watch;
    }

    /**
     * Taps the scan screen's row that shows this address; while it is not listed, taps "search
     * again" as a user would (at most three times).
     */
    public static void pick(BleScanActivity scan, String address) {
        for (int attempt = 0; attempt < 4; attempt++) {
            ShadowLooper.idleMainLooper();
            RecyclerView list = scan.findViewById(R.id.ble_search_result_list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 1920); // where the screen put it
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (address.equals(((TextView) row.findViewById(R.id.item_ble_search_mac_tv)).getText().toString())) {
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            scan.findViewById(R.id.ble_search_refresh_tv).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        throw new IllegalStateException("not listed: " + address);
    }

    /** The watch sends these frames ({command, key, payload...}) on the app's next sync request. */
    public static void onNextSync(WatchSimulator watch, byte[]... frames) {
        records.computeIfAbsent(watch, w -> new ArrayList<>()).add(frames);
    }

    /**
     * Runs the app and the watch until both are quiet: the main looper in 100 ms steps, the app's
     * write thread, and the watch's answers to the app's requests.
     */
    public static void settle(WatchSimulator watch) {
        long quiet = 0;
        for (long t = 0; t < 25_000 && quiet < 3_000; t += 100) {
            int before = watch.getWrites().size();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            idleWriteThread();
            ShadowLooper.idleMainLooper();
            boolean answeredAny = answer(watch);
            quiet = answeredAny || watch.getWrites().size() != before ? 0 : quiet + 100;
        }
    }

    /** Waits for the app's command thread (NotifyWriteUtils) to finish what it has been given. */
    public static void idleWriteThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "writeThread".equals(thread.getName()) && thread.isAlive()) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
    }

    /** Answers the app's requests among the frames not seen yet; returns whether it sent anything. */
    private static boolean answer(WatchSimulator watch) {
        List<byte[]> frames = watch.getFrames();
        int from = answered.getOrDefault(watch, 0);
        answered.put(watch, frames.size());
        boolean sent = false;
        for (byte[] frame : frames.subList(Math.min(from, frames.size()), frames.size())) {
            if (frame.length < 9 || (frame[0] != CommandUtils.ACK_HEADER_DF && frame[0] != CommandUtils.ACK_HEADER_E0)) {
                continue;
            }
            int command = frame[4];
            int key = frame[6];
            if (command == 0x00 && key == 0x00) {
                watch.sendFrame(0x00, 0x00, FEATURES);
                sent = true;
            } else if (command == 0x02 && key == 0x06) {
                // settings: screen-on time, language 1 (the phone's is sent back when it differs)
                // with the supported languages 0-7, realtime sport and health, the 24-hour item
                byte[] settings = new byte[21];
                settings[11] = 5;
                settings[12] = 1;
                settings[13] = (byte) 0xFF;
                settings[19] = 0x08;
                settings[20] = 1;
                watch.sendFrame(0x02, 0x06, settings);
                sent = true;
            } else if (command == 0x01 && key == 0x00) {
                watch.sendFrame(0x01, 0x02);
                List<byte[][]> queued = records.get(watch);
                if (queued != null && !queued.isEmpty()) {
                    for (byte[] record : queued.remove(0)) {
                        watch.sendFrame(record[0], record[1], java.util.Arrays.copyOfRange(record, 2, record.length));
                    }
                }
                watch.sendFrame(0x01, 0x03);
                sent = true;
            }
        }
        return sent;
    }

    /**
     * Drops the link, finishes the screens still open and clears what the app's Bluetooth
     * singletons kept, so the next test starts unconnected (use in @After).
     */
    public static void reset(WatchSimulator watch) {
        if (watch != null) {
            watch.disconnect();
            ShadowLooper.idleMainLooper();
        }
        MBleManager.getInstance().disconnect();
        ShadowLooper.idleMainLooper();
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
        CommandUtils.DEVICE_VERSION = 0;
        // the screens of this test stop listening, so a later test's events reach only its own
        List<Activity> open = ReflectionHelpers.getStaticField(ActivityCollectorUtils.class, "ACTIVITIES");
        for (Activity activity : new ArrayList<>(open)) {
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    unregister(fragment);
                }
            }
            unregister(activity);
            activity.finish();
        }
        MBleManager.getInstance().removeAllConnectGattCallback();
    }

    private static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
