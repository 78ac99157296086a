package com.brirolor.soufit.phonetools;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Connects the watch stand-in as the app does: a logged-in MainActivity, then MBleManager.connect. */
final class WatchLink {

    static final UUID OTA_WRITE = UUID.fromString("00001108-0000-1000-8000-00805f9b34fb");
    static final String OTA_NOTIFY = "00001107-0000-1000-8000-00805f9b34fb";

    static MainActivity main;

    static WatchSimulator connect() {
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("1001");
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        UserInfoBean user = new UserInfoBean();
        user.setUid("1001");
        SpUtils.saveJsonData("key_user_info", user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchSimulator watch = new WatchSimulator("P70", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        MBleManager.getInstance().connect(watch.getAddress());
        idle(35);
        return watch;
    }

    /** Lets the main looper and the app's writer thread run for about this many seconds. */
    static void idle(int seconds) {
        for (int i = 0; i < seconds * 4; i++) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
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
