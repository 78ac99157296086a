package com.brirolor.soufit.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brirolor.database.StorageTestBase;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in user with a bound watch; records go in through the storage managers as the sync stores them. */
public abstract class HistoryTestBase extends StorageTestBase {
    static final String UID = "u1";
    static final String MAC = "AA:BB:CC:DD:EE:FF";
    static final long DAY = 86400000L;

    @Before
    public void loginWithWatch() {
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid(UID);
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "W1", true));
    }

    @After
    public void resetConfig() {
        AppConfig.getInstance().setLoginInfo(null);
        AppConfig.getInstance().setMetric(true);
    }

    /** Stores a day, daysAgo before today, with its steps, metres and thousandths of kcal at 9:00 and 18:00. */
    void putSteps(int daysAgo, int step, int metres, int calorie) {
        StepDataBean bean = new StepDataBean();
        bean.setUserId(UID);
        bean.setMac(MAC);
        bean.setDate(DateUtil.yyyy_MM_dd.format(new Date(System.currentTimeMillis() - daysAgo * DAY)));
        List<StepHourData> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            StepHourData hour = new StepHourData();
            hour.setTime(h);
            int part = h == 9 ? 3 : h == 18 ? 1 : 0;
            hour.setStep(step * part / 4);
            hour.setDistance(metres * part / 4);
            hour.setCalorie(calorie * part / 4);
            hours.add(hour);
        }
        bean.setHourData(hours);
        factory.getStepManager().saveOrUpdate(bean);
    }

    static Activity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view and starts the screen it opens, checking which one that is. */
    static <T extends Activity> T open(Activity from, View view, Class<T> expected) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
