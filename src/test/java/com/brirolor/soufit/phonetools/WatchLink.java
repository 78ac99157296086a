package com.brirolor.soufit.phonetools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Connects the watch stand-in as the app does: a logged-in MainActivity, then MBleManager.connect. */
final class WatchLink {

    static final UUID OTA_WRITE = UUID.fromString("00001108-0000-1000-8000-00805f9b34fb");
    static final String OTA_NOTIFY = "00001107-0000-1000-8000-00805f9b34fb";

    static MainActivity main;
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    static WatchSimulator connect() {
        // screens of earlier tests may still listen to the process-wide Bluetooth manager
        MBleManager.getInstance().removeAllConnectGattCallback();
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("1001");
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        UserInfoBean user = new UserInfoBean();
        user.setUid("1001");
        SpUtils.saveJsonData("key_user_info", user);
        main = open(MainActivity.class, null);
        WatchSimulator watch = new WatchSimulator("P70", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        MBleManager.getInstance().connect(watch.getAddress());
        idle(35);
        return watch;
    }

    /** Starts a screen with the intent that opened it; {@link #reset} closes it again. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Closes the screens (so they leave the event bus), drops the link and the login. */
    static void reset() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        opened.clear();
        MBleManager.getInstance().disconnect();
        idle(1);
        NotifyWriteUtils.getInstance().restAll();
        AppConfig.getInstance().setLoginInfo(null);
    }

    /** Clicks the first view under {@code view} that shows this text (title-bar and dialog buttons have no id). */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick() || true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Lets the main looper and the app's writer thread run for about this many seconds. */
    static void idle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits (at most a minute) until the watch holds more than {@code count} frames; returns frame number {@code count}. */
    static byte[] awaitFrame(WatchSimulator watch, int count) {
        for (int i = 0; i < 60 && watch.getFrames().size() <= count; i++) idle(1);
        return watch.getFrames().get(count);
    }

    /**
     * Plays the watch's side of a file transfer (OTAUtils): accepts each control frame written on
     * the OTA characteristic from write number {@code from} on, and returns the file's bytes.
     */
    static byte[] receiveFile(WatchSimulator watch, int from) {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (int round = 0; round < 400; round++) {
            idle(1);
            List<WatchSimulator.Write> writes = watch.getWrites();
            for (; from < writes.size(); from++) {
                byte[] v = writes.get(from).value;
                if (!writes.get(from).characteristic.equals(OTA_WRITE) || v.length == 0) continue;
                if (v[0] == (byte) 0xD6) {
                    file.write(v, 1, v.length - 1);
                } else if (v[0] == (byte) 0xD5) {
                    watch.notify(OTA_NOTIFY, new byte[]{v[0], v[1], v[2], v[3], 0});
                    if (v[3] == 3) {
                        idle(3);
                        return file.toByteArray();
                    }
                }
            }
        }
        throw new AssertionError("the file transfer did not end");
    }

    private WatchLink() {
    }
}
