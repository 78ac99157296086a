package com.brirolor.soufit.dials;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.ota.OTANotifyWriteUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.dial.DialActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A logged-in user (guest login on the API stand-in) with the app's main screen up and the watch
 * stand-in connected the way MBleManager connects a known address; screens opened through
 * {@link #open} are destroyed after each test.
 */
public abstract class DialTestBase {
    protected ApiServer api;
    protected WatchSimulator watch;
    protected Activity main;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();

    /** Starts the stand-in (null: its own catalogue), logs in, opens the main screen, connects. */
    protected void start(String dataFile) throws Exception {
        api = ApiServer.start(0, dataFile);
        NetWorkManager.getInstance().init(api.getBaseUrl());
        AppConfig.getInstance().setLoginInfo(NetWorkManager.getRequest()
                .postUuidLogin(Collections.singletonMap("uuid", "dials-test")).blockingFirst());
        main = open(MainActivity.class, null);
        watch = new WatchSimulator("W1", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        MBleManager.getInstance().connect(watch.getAddress());
        // the watch sends no records: the app's sync waits out its 30 s and the link goes idle
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
    }

    @After
    public void stop() {
        Collections.reverse(opened);
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        MBleManager.getInstance().disconnect();
        ShadowLooper.idleMainLooper();
        NotifyWriteUtils.getInstance().restAll();
        OTANotifyWriteUtils.getInstance().restAll();
        AppConfig.getInstance().setDeviceFun(deviceFun);
        AppConfig.getInstance().setLoginInfo(null);
        if (api != null) {
            api.stop();
        }
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The device tab's "all dials" row: the dial screen. */
    protected DialActivity openDials() {
        main.findViewById(R.id.main_tab_data_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_view_dial).performClick();
        return open(DialActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Opens the screen the given one started last. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return open(type, intent);
    }

    /** Lays out a list and returns its row at this position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 1920); // where the screen put it
        return list.getChildAt(position);
    }

    /** The rows a list's adapter holds (without a load-more footer). */
    protected static int count(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Runs the main looper (and lets the network answer) until done, at most 20 s. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("timed out");
    }

    /** The user's dials on the API stand-in (dial ids). */
    protected List<Long> ownedDials() {
        Map<String, String> map = Constants.getPubQueryMap();
        List<Long> ids = new ArrayList<>();
        for (com.brirolor.soufit.network.bean.MyDialListBean.DataBean row : NetWorkManager.getRequest().getOwnerList(map).blockingFirst().getData()) {
            ids.add(row.getDial_id());
        }
        return ids;
    }
}
