package com.brirolor.soufit.sport;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportSummaryActivity;
import com.brirolor.sportmodule.service.SportDataService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: Sport tab → start → count-down → GPS fixes → long-press end → stored and summarised. */
@RunWith(RobolectricTestRunner.class)
public class SportJobTest {

    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("runner");
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void logOut() {
        AppConfig.getInstance().setLoginInfo(null);
    }

    @Test
    public void runFromTheSportTabIsTrackedStoredAndSummarised() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager2 modes = main.findViewById(R.id.fragment_sport_view_pager);
        modes.setCurrentItem(1, false); // run
        ShadowLooper.idleMainLooper();
        RecyclerView pages = (RecyclerView) modes.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fragment_sport_mode_tv).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(1, start.getIntExtra(SportActivity.START_SPORT_MODE, -1));

        // The platform binds the activity to its foreground service.
        SportDataService service = Robolectric.buildService(SportDataService.class, start).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SportDataService.class),
                new ComponentName(app, SportDataService.class), service.onBind(start));
        ActivityController<SportActivity> controller = Robolectric.buildActivity(SportActivity.class, start).setup();
        SportActivity sport = controller.get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // count-down 3, 2, 1

        // Ten GPS fixes 10 m apart northwards, one a second: 90 m in all.
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        for (int i = 0; i < 10; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(22.5 + i * 10 / 111_195.0);
            fix.setLongitude(113.9);
            fix.setAccuracy(5);
            fix.setSpeed(3);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        TextView distance = sport.findViewById(R.id.sport_distance_tv);
        assertEquals("0.09", distance.getText().toString());

        longPress(sport.findViewById(R.id.sport_end_view));
        Intent summary = shadowOf(sport).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), summary.getComponent().getClassName());
        List<SportDataBean> stored = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd("runner");
        assertEquals(1, stored.size());
        SportDataBean run = stored.get(0);
        assertEquals(90, run.getDistance(), 1);
        assertEquals(20, run.getDuration(), 2);
        assertEquals(summary.getLongExtra("selectRecordId", -1), (long) run.getId());

        SportSummaryActivity shown = Robolectric.buildActivity(SportSummaryActivity.class, summary).setup().get();
        assertEquals("0.09", ((TextView) shown.findViewById(R.id.sport_summary_distance_tv)).getText().toString());
        assertTrue(sport.isFinishing());
    }

    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }
}
