package com.brirolor.soufit.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** A logged-in user with a bound watch, fresh storage; opens home cards; connects the watch stand-in. */
public abstract class HealthTestSupport {
    protected static final String UID = "u1";
    protected static final String MAC = "C1:22:33:44:55:66";

    @Before
    public void loggedInWithWatch() throws Exception {
        Field instance = DataManagerFactory.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        DaoManager.init(RuntimeEnvironment.getApplication());
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid(UID);
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        SpUtils.saveData("key_privacy_show_statement", false);
        SpUtils.saveData("isFirst", false);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "W1", true));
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
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 5000);
        cards.findViewHolderForAdapterPosition(code).itemView.performClick();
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

    /** Connects the watch as the app does after a scan, and waits until the link is idle. */
    protected static WatchSimulator connectWatch() {
        WatchSimulator watch = new WatchSimulator("W1", MAC, WatchSimulator.Protocol.M2);
        MBleManager.getInstance().connect(MAC);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setNotifyOpen(true);
        return watch;
    }
}
