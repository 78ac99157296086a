/*
 * Base for the history tests. Before each test it logs a user in and saves a bound watch under the
 * same uid and MAC that the put helpers store records with, and after each test it clears the
 * login and restores metric units. putSteps and putNight write step days and sleep nights through
 * the storage managers of StorageTestBase. The static helpers click through screens, idling the
 * main looper after each click so started activities and posted updates exist before the checks.
 * row lays out a RecyclerView so its view holders exist, and lastDayRow uses it to expand the
 * current month.
 */
package com.brirolor.soufit.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.StorageTestBase;
import com.brirolor.database.bean.health.SleepDataBean;
import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in user with a bound watch; records go in through the storage managers as the sync stores them. */
public abstract class HistoryTestBase extends StorageTestBase {
    /**
     * Every record, the login and the device info share these, so the screens find the stored data
     * for the signed-in user and bound watch.
     */
    static final String UID = "u1";
    static final String MAC = "AA:BB:CC:DD:EE:FF";
    /**
     * Milliseconds per day; daysAgo * DAY is long arithmetic because DAY is long.
     */
    static final long DAY = 86400000L;

    @Before
    public void loginWithWatch() {
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid(UID);
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        // Saved as JSON under the DEVICE_INFO key, with the same MAC as the stored records.
        SpUtils.saveJsonData("DEVICE_INFO", new DeviceBean(MAC, "W1", true));
    }

    @After
    public void resetConfig() {
        // Undoes the login and any unit change, so the next test starts logged out and metric.
        AppConfig.getInstance().setLoginInfo(null);
        AppConfig.getInstance().setMetric(true);
    }

    /** Stores a day, daysAgo before today, with its steps, metres and thousandths of kcal at 9:00 and 18:00. */
    void putSteps(int daysAgo, int step, int metres, int calorie) {
        StepDataBean bean = new StepDataBean();
        bean.setUserId(UID);
        bean.setMac(MAC);
        // A negative daysAgo gives a future day, as putNight(-1, ...) uses for tomorrow.
        bean.setDate(DateUtil.yyyy_MM_dd.format(new Date(System.currentTimeMillis() - daysAgo * DAY)));
        List<StepHourData> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            StepHourData hour = new StepHourData();
            hour.setTime(h);
            // Three quarters of each total at 9:00 and one quarter at 18:00; integer division
            // drops any remainder, so 1500 m splits into 1125 and 375 while 10 would give 7 and 2.
            int part = h == 9 ? 3 : h == 18 ? 1 : 0;
            hour.setStep(step * part / 4);
            hour.setDistance(metres * part / 4);
            hour.setCalorie(calorie * part / 4);
            hours.add(hour);
        }
        bean.setHourData(hours);
        factory.getStepManager().saveOrUpdate(bean);
    }

    /** Stores a night, daysAgo before today, as the sync does: parts {start minute, end minute, mode}, then its totals. */
    void putNight(int daysAgo, int[]... parts) {
        SleepDataBean night = new SleepDataBean();
        night.setUserId(UID);
        night.setMac(MAC);
        night.setDate(DateUtil.yyyy_MM_dd.format(new Date(System.currentTimeMillis() - daysAgo * DAY)));
        List<SleepPartData> list = new ArrayList<>();
        for (int[] p : parts) {
            SleepPartData part = new SleepPartData();
            part.setStartTime(p[0]);
            part.setEndTime(p[1]);
            // Minutes wrap at midnight: 1380 to 60 gives (60 - 1380 + 1440) % 1440 = 120.
            part.setSleepTime((p[1] - p[0] + 1440) % 1440);
            part.setMode(p[2]);
            list.add(part);
        }
        night.setSleepPartList(list);
        // The raw night is saved first, then saveNight derives that day's statistics from it.
        factory.getSleepManager().saveOrUpdate(night);
        factory.getDaySleepStatisticsBeanManager().saveNight(night);
    }

    static Activity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a view and starts the screen it opens, checking which one that is. */
    static <T extends Activity> T open(Activity from, View view, Class<T> expected) {
        view.performClick();
        // Runs what the click posted to the main looper, so the start is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        // Taking the intent removes it from the shadow's queue, so each open reads the next start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The new screen is built with the same intent the click sent and taken through setup to a
        // resumed state.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Lets posted handlers run so the next text read sees the change.
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(Activity activity, Class<F> type) {
        // Returns the first attached fragment of the type; the cast requires a FragmentActivity.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        // Fails the test with the type's name when no such fragment is attached.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Opens the title bar's menu and returns the entry with this id. */
    static View menuEntry(Activity activity, int id) {
        ((TitleBar) activity.findViewById(R.id.tb_title)).getRightImg().performClick();
        // The click shows the menu as a popup, and the application shadow's latest popup window is
        // that menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    static View row(RecyclerView list, int position) {
        // A fixed 1080 × 4000 px layout makes the list create view holders;
        // findViewHolderForAdapterPosition returns null for a position not laid out, so only rows
        // within that height can be reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + 4000); // where the screen put it
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Month titles of the all-records lists. */
    static final SimpleDateFormat MONTH_TITLE = new SimpleDateFormat("yyyy/MM", Locale.ENGLISH);

    /** In an all-records tree list: checks the last month's title, opens it and returns its last day. */
    static View lastDayRow(Activity all) {
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // The last item is expected to be the current month's title, in the yyyy/MM English
        // format.
        View month = row(list, list.getAdapter().getItemCount() - 1);
        assertEquals(MONTH_TITLE.format(new Date()), text(month, R.id.tv_title));
        // Expanding the month adds its days below it, so the last item becomes that month's last
        // stored day, today in these tests.
        month.performClick();
        return row(list, list.getAdapter().getItemCount() - 1);
    }
}
