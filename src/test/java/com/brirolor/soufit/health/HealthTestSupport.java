package com.brirolor.soufit.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** A logged-in user with a bound watch, fresh storage; opens home cards; connects the watch stand-in. */
public abstract class HealthTestSupport {
    protected static final String UID = "u1";
    protected static final String MAC = "C1:22:33:44:55:66";

    @Before
    public void loggedInWithWatch() throws Exception {
        // Robolectric quits the writer's thread after each test: start a new writer
        MBleManager.getInstance().removeBleDataListener(NotifyWriteUtils.getInstance());
        Field writer = NotifyWriteUtils.class.getDeclaredField("mInstance");
        writer.setAccessible(true);
        writer.set(null, null);
        NotifyWriteUtils.getInstance();
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid(UID);
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        SpUtils.saveData("key_privacy_show_statement", false);
        SpUtils.saveData("isFirst", false);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "W1", true));
    }

    /** Starts the API stand-in, points the app at it and logs a guest in through the app's own request. */
    protected static ApiServer useApi() throws Exception {
        ApiServer server = ApiServer.start(0);
        NetWorkManager.getInstance().init(server.getBaseUrl());
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("uuid", "health-test");
        map.put("sign", SignUtils.getSign(map, false));
        AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest().postUuidLogin(map).blockingFirst());
        return server;
    }

    @After
    public void forget() {
        AppConfig.getInstance().setLoginInfo(null);
        NotifyWriteUtils.getInstance().restAll();
    }

    /** Clicks the home card of this code (default order) and returns the screen it starts. */
    protected static Intent openCard(int code) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, cards, code);
        return started();
    }

    /** The last screen started (earlier starts, e.g. the connect guide, are skipped). */
    protected static Intent started() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Clicks the title bar's right icon. */
    protected static Intent clickTitleRight(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.tb_title)).getChildAt(3).performClick();
        return started();
    }

    /** Lays a list out, 1000 x 2000 px where the screen put it, so that its rows exist as views. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1000, list.getTop() + 2000); // where the screen put it
    }

    /**
     * Starts the record list that this intent opens, opens its first month if it is shut, taps the
     * month's first day and starts the day screen that the tap opens; checks both screens.
     */
    protected static Activity openFirstDay(Intent records, Class<? extends Activity> recordScreen, int monthList,
                                           int dayList, Class<? extends Activity> dayScreen) {
        assertEquals(recordScreen.getName(), records.getComponent().getClassName());
        RecyclerView months = Robolectric.buildActivity(recordScreen, records).setup().get().findViewById(monthList);
        layOut(months);
        if (months.getChildAt(0).findViewById(dayList).getVisibility() != View.VISIBLE) {
            months.getChildAt(0).performClick();
            layOut(months);
        }
        RecyclerView days = months.getChildAt(0).findViewById(dayList);
        days.getChildAt(0).performClick();
        Intent day = started();
        assertEquals(dayScreen.getName(), day.getComponent().getClassName());
        return Robolectric.buildActivity(dayScreen, day).setup().get();
    }

    /** Connects the watch as the app does after a scan, and waits until the link is idle. */
    protected static WatchSimulator connectWatch() {
        WatchSimulator watch = new WatchSimulator("W1", MAC, WatchSimulator.Protocol.M2);
        watch.setReadValue("00002a19-0000-1000-8000-00805f9b34fb", new byte[]{80});
        MBleManager.getInstance().connect(MAC);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setNotifyOpen(true);
        return watch;
    }

    /** Runs the main looper until the condition holds (the app writes from its own thread); at most 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(10_000_000L);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the app's frame with this command id and key on the watch stand-in, and returns the last such. */
    protected static byte[] frame(WatchSimulator watch, int command, int key) {
        waitFor(() -> last(watch, command, key) != null);
        byte[] frame = last(watch, command, key);
        if (frame == null) {
            throw new AssertionError("no frame " + command + "/" + key);
        }
        return frame;
    }

    private static byte[] last(WatchSimulator watch, int command, int key) {
        byte[] found = null;
        for (byte[] frame : watch.getFrames()) {
            if (frame.length > 6 && frame[4] == (byte) command && frame[6] == (byte) key) {
                found = frame;
            }
        }
        return found;
    }
}
