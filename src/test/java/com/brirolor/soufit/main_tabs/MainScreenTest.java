/*
 * Checks the main screen under Robolectric. A bound simulated watch and one hour of today's steps
 * are stored before the screen starts, and then the home figures, two screens opened from home and
 * the other three tabs are checked. The watch is then connected and the refresh listener is called
 * directly. Sync-all requests in the watch's received frames are counted before and after, with
 * both the main looper and the app's write thread run in between.
 */
package com.brirolor.soufit.main_tabs;

import android.os.HandlerThread;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brirolor.database.bean.health.StepDataBean;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.function.home.activity.HrMeasureActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.brirolor.soufit.sharedpreferences.DeviceBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the main screen, its tabs, the home page from the stored records, pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ApiTestBase {

    @Test
    public void homeShowsTodayOpensScreensAndSyncsOnRefresh() {
        StepHourData hour = new StepHourData();
        hour.setTime(8);
        hour.setStep(3000);
        hour.setDistance(2500);
        hour.setCalorie(150000);
        // The uid comes from the login the base class made before this test.
        String uid = AppConfig.getInstance().getLoginInfo().getUid();
        WatchSimulator watch = new WatchSimulator("P70", "C1:22:33:44:55:66", WatchSimulator.Protocol.M2);
        DeviceBean device = new DeviceBean();
        device.setMac(watch.getAddress());
        // The device is stored as bound to the simulator's address, the one connected later.
        device.setBind(true);
        SpUtils.saveJsonData("DEVICE_INFO", device);
        // The record is dated today and tied to the watch's address; its 2500 m show as 2.50 and
        // its 150000 calorie units as 150.
        DataManagerFactory.getInstance().getStepManager().saveOrUpdate(new StepDataBean(null, uid,
                DateUtil.yyyy_MM_dd.format(new Date()), watch.getAddress(), false, Collections.singletonList(hour)));
        SpUtils.saveData("step_target", 6000);

        MainActivity main = startMain();
        assertEquals("3000", text(main, R.id.home_today_step_tv));
        assertEquals("2.50", text(main, R.id.home_today_distance_tv));
        assertEquals("150", text(main, R.id.home_today_burned_tv));
        assertEquals("/6000", text(main, R.id.home_today_step_target_tv));

        main.findViewById(R.id.home_step_ll).performClick();
        // next takes the started intent off the queue and starts the history screen from it.
        next(main, HistoryOfStepActivity.class);
        RecyclerView cards = main.findViewById(R.id.home_bottom_tab_recycler);
        // The first home card opens the heart-rate measuring screen.
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        next(main, HrMeasureActivity.class);

        ViewPager pager = main.findViewById(R.id.main_container_vp);
        int[] tabs = {R.id.main_tab_sport_rbtn, R.id.main_tab_data_rbtn, R.id.main_tab_my_rbtn};
        int[] rows = {R.id.fragment_sport_walking_title_tv, R.id.rl_binding, R.id.rl_about_setting};
        // Tab i shows page i + 1, page 0 being home, and a view from that page's layout must be
        // found.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i + 1, pager.getCurrentItem());
            assertNotNull(main.findViewById(rows[i]));
        }

        // pull to refresh asks a connected watch for its records
        MBleManager.getInstance().connect(watch.getAddress());
        // 35 s of looper time is given for the connection to finish.
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertTrue(MBleManager.getInstance().isConnect());
        // the stand-in sends no records, so the first sync is taken as over
        NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
        int before = syncRequests(watch);
        SwipeRefreshLayout refresh = main.findViewById(R.id.home_refresh_layout);
        // The listener is read from SwipeRefreshLayout's private mListener field and called in
        // place of a pull gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // Writes to the watch run on a separate thread, so each of the ten rounds runs 200 ms of
        // main-looper time and then that thread's looper.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            idleWriteThread();
        }
        // Exactly one more sync request reaches the watch.
        assertEquals(before + 1, syncRequests(watch));
    }

    /** The app writes to the watch from its own "writeThread". */
    private static void idleWriteThread() {
        // The thread is found by name among all threads and idled only while alive; if there is
        // none, nothing runs.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "writeThread".equals(thread.getName()) && thread.isAlive()) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
    }

    private static int syncRequests(WatchSimulator watch) {
        int n = 0;
        for (byte[] frame : watch.getFrames()) {
            // A frame counts when byte 4 holds the sync command id and byte 6 the sync-all key;
            // the length check keeps index 6 in range.
            if (frame.length > 6 && frame[4] == CommandUtils.SYNC_ID && frame[6] == CommandUtils.SYNC_ALL_DATA_KEY) {
                n++;
            }
        }
        return n;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
