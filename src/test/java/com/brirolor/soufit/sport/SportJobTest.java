/*
 * Robolectric tests of the sport module in three parts. The first test starts a run from the Sport
 * tab, feeds it simulated GPS fixes and ends it with a long press. The second test opens the
 * records screens over sports stored by hand. The third test checks the filtering of GPS jumps and
 * that a too-short walk is not kept. logIn runs before each test: it sets the login uid runner,
 * which store and the queryAllEnd checks also use, and enables GPS with the needed permissions.
 * startSport binds a real SportDataService to the activity and waits out the count-down, fix
 * advances the main looper after each simulated location, and longPress holds the end button. The
 * looper clock therefore sets the elapsed times behind distances, durations and paces.
 */
package com.brirolor.soufit.sport;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.bean.SportStatisticsBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.sport.ModeRecordActivity;
import com.brirolor.soufit.function.sport.SportRecordActivity;
import com.brirolor.soufit.function.sport.SportStatisticsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36: Sport tab → start → count-down → GPS fixes → long-press end → stored and summarised; J37: the records. */
@RunWith(RobolectricTestRunner.class)
public class SportJobTest {

    /**
     * The test application, set in logIn and used by fix and startSport to reach its system
     * services.
     */
    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("runner");
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        // Grants location and activity-recognition permissions to the app before any sport screen
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION);
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        // Enabling location and the GPS provider lets simulated fixes reach listeners on that
        // provider.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void logOut() {
        // Clears the shared login after each test.
        AppConfig.getInstance().setLoginInfo(null);
    }

    @Test
    public void runFromTheSportTabIsTrackedStoredAndSummarised() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager2 modes = main.findViewById(R.id.fragment_sport_view_pager);
        // Page 1 is the run mode; false skips the scroll animation, and the idle that follows lets
        // the page lay out.
        modes.setCurrentItem(1, false); // run
        ShadowLooper.idleMainLooper();
        // The only child of ViewPager2 is its internal RecyclerView, through which the page at
        // position 1 is reached.
        RecyclerView pages = (RecyclerView) modes.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fragment_sport_mode_tv).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), start.getComponent().getClassName());
        // The mode extra matches the page index, 1.
        assertEquals(1, start.getIntExtra(SportActivity.START_SPORT_MODE, -1));

        SportActivity sport = startSport(start);

        // 100 GPS fixes 12.5 m apart northwards, one every 3 s: 1237.5 m in all.
        for (int i = 0; i < 100; i++) {
            // Each call waits 3 s of looper time, 300 s over the 100 fixes, which the stored
            // duration checks below.
            fix(i * 12.5, 3);
        }
        // 1237.5 m is 1.2375 km, shown with two decimals as 1.24.
        assertEquals("1.24", ((TextView) sport.findViewById(R.id.sport_distance_tv)).getText().toString());
        // 1.2375 km × 50 kg (no weight given) × 1.036 for running
        assertEquals("64", ((TextView) sport.findViewById(R.id.sport_burned_tv)).getText().toString());

        // The long press ends the sport; the test expects it to be stored and the summary screen
        // to start for it.
        longPress(sport.findViewById(R.id.sport_end_view));
        Intent summary = shadowOf(sport).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // queryAllEnd returns this user's ended sports, and exactly one must exist.
        List<SportDataBean> stored = DataManagerFactory.getInstance().getSportDataManager().queryAllEnd("runner");
        assertEquals(1, stored.size());
        SportDataBean run = stored.get(0);
        assertEquals(1237.5, run.getDistance(), 1);
        // 1.2375 × 50 × 1.036 ≈ 64.1, so the whole-number calorie is 64.
        assertEquals(64, run.getCalorie());
        // The duration may be 3 s off either way from the 100 × 3 s spanned by the fixes.
        assertEquals(300, run.getDuration(), 3);
        // the first kilometre's split (reached at the 82nd fix, about 243 s), then the last 237.5 m
        assertEquals(2, run.getPaceList().size());
        // Pace is in minutes per kilometre: 243 s / 60 ≈ 4.05 for the first full kilometre.
        assertEquals(4.05, run.getPaceList().get(0).getPace(), 0.1);
        // The last 237.5 m took about 300 − 243 = 57 s, so 57 / 60 / 0.2375 ≈ 4.0 minutes per km.
        assertEquals((300 - 243) / 60.0 / 0.2375, run.getPaceList().get(1).getPace(), 0.3);
        // The summary is opened for the stored row's id, passed as selectRecordId.
        assertEquals(summary.getLongExtra("selectRecordId", -1), (long) run.getId());

        // Building the summary from that intent must show the same distance as the live screen.
        SportSummaryActivity shown = Robolectric.buildActivity(SportSummaryActivity.class, summary).setup().get();
        assertEquals("1.24", ((TextView) shown.findViewById(R.id.sport_summary_distance_tv)).getText().toString());
        // Ending also finishes the sport screen.
        assertTrue(sport.isFinishing());
    }

    @Test
    public void recordsAreListedByModeAndMonthAndOpenTheirSummary() {
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        // Calendar.add rolls January back to December of the previous year, so store gets a
        // matching month and year.
        lastMonth.add(Calendar.MONTH, -1);
        // Two runs this month, 3000 m and 2000 m, one run last month and one walk; only the first
        // id is kept.
        long newest = store(now, 1, 3000);
        store(now, 1, 2000);
        store(lastMonth, 1, 4000);
        store(now, 0, 1000); // a walk
        // The totals are stored apart from the records, and the overview screen below shows these
        // values, not sums over the four records.
        SportStatisticsBean totals = new SportStatisticsBean();
        totals.setUserId("runner");
        totals.setSportTimes(4);
        totals.setDistance(10000);
        totals.setRunDistance(9000);
        DataManagerFactory.getInstance().getSportStatisticsManager().saveOrUpdate(totals);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_sport_rbtn).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager2 modes = main.findViewById(R.id.fragment_sport_view_pager);
        modes.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        ((RecyclerView) modes.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.fragment_sport_record_ll_light_click).performClick();
        // The record area of the run page opens ModeRecordActivity for this mode.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ModeRecordActivity.class.getName(), open.getComponent().getClassName());

        ModeRecordActivity records = Robolectric.buildActivity(ModeRecordActivity.class, open).setup().get();
        // Only the three run records (mode 1) count; the walk is left out.
        assertEquals("3", ((TextView) records.findViewById(R.id.mode_record_total_times_tv)).getText().toString());
        ListView list = records.findViewById(R.id.mode_record_list_view);
        // Row 0 is the current month: 3000 + 2000 = 5000 m, shown as 5.00 km over 2 sports.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("2 " + records.getString(R.string.text_exercise_times),
                ((TextView) first.findViewById(R.id.item_mode_record_month_times_tv)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.item_mode_record_month_distance_tv)).getText().toString().startsWith("5.00"));
        // Clicking the month row opens the summary of the record whose id the first store call
        // returned.
        list.performItemClick(first, 0, 0);
        Intent summary = shadowOf(records).getNextStartedActivity();
        assertEquals(SportSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(newest, summary.getLongExtra("selectRecordId", -1));

        SportRecordActivity overview = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        // The totals' 10000 m is shown as 10.00 km and their sportTimes as 4.
        assertEquals("10.00", ((TextView) overview.findViewById(R.id.sport_record_total_distance_tv)).getText().toString());
        assertEquals("4", ((TextView) overview.findViewById(R.id.sport_record_total_times_tv)).getText().toString());
        overview.findViewById(R.id.sport_record_statistics_tv).performClick();
        Intent statistics = shadowOf(overview).getNextStartedActivity();
        assertEquals(SportStatisticsActivity.class.getName(), statistics.getComponent().getClassName());
        // Only checks that the statistics screen sets up without error.
        Robolectric.buildActivity(SportStatisticsActivity.class, statistics).setup();
    }

    /** A finished sport as SportActivity stores it; returns its id. */
    private static long store(Calendar day, int mode, double metres) {
        SportDataBean bean = new SportDataBean();
        bean.setUserId("runner");
        bean.setSportMode(mode);
        bean.setIsEnd(true);
        bean.setStartTime(day.getTimeInMillis());
        // The date string uses the English locale, so its digits are ASCII whatever the default
        // locale is.
        bean.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
        bean.setYear(day.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so 1 is added to store months 1 to 12.
        bean.setMonth(day.get(Calendar.MONTH) + 1);
        bean.setDistance(metres);
        // Duration is metres / 3, so 3000 m gives 1000 s, a speed of 3 m/s.
        bean.setDuration((long) (metres / 3));
        // The value saveOrUpdate returns is taken as the record id.
        return DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(bean);
    }

    @Test
    public void jumpsAreFilteredAndATooShortSportIsNotKept() {
        // Mode 0, the mode store uses for the walk.
        Intent walk = new Intent(app, SportActivity.class).putExtra(SportActivity.START_SPORT_MODE, 0)
                .putExtra(SportActivity.START_UNIT, true);
        SportActivity sport = startSport(walk);
        TextView distance = sport.findViewById(R.id.sport_distance_tv);
        // The first fix, at 0 m, sets the starting point.
        fix(0, 1);
        fix(300, 1); // a jump is noise ...
        assertEquals("0.00", distance.getText().toString());
        for (int i = 1; i <= 5; i++) { // ... until the sixth jump in a row
            fix(300 + i * 10, 1);
        }
        // The fixes at 310 to 350 m are each still far from the last counted point; once the sixth
        // in a row arrives, the full 350 m from the start is counted, shown as 0.35 km.
        assertEquals("0.35", distance.getText().toString());

        // A second SportActivity, with a new service of its own, started from the same intent.
        SportActivity shortWalk = startSport(walk);
        // Two fixes 10 m apart over 20 s of looper time are too little for this sport to be kept,
        // as the checks below expect.
        fix(0, 10);
        fix(10, 10);
        longPress(shortWalk.findViewById(R.id.sport_end_view));
        // Ending shows a dialog instead of a summary; its end button has no id, so clickText finds
        // it by its text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickText(dialog.getWindow().getDecorView(), shortWalk.getString(R.string.text_end));
        assertTrue(shortWalk.isFinishing());
        assertNull(shadowOf(shortWalk).getNextStartedActivity());
        // Neither walk left an ended record for runner.
        assertTrue(DataManagerFactory.getInstance().getSportDataManager().queryAllEnd("runner").isEmpty());
    }

    private static boolean clickText(View view, String text) {
        // Depth-first search: the first TextView whose text equals the given text is clicked, and
        // true is returned even if performClick reports no listener.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick() || true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private SportActivity startSport(Intent start) {
        // The platform binds the activity to its foreground service.
        SportDataService service = Robolectric.buildService(SportDataService.class, start).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SportDataService.class),
                new ComponentName(app, SportDataService.class), service.onBind(start));
        SportActivity sport = Robolectric.buildActivity(SportActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // count-down 3, 2, 1
        return sport;
    }

    /** A GPS fix metres north of the start, then seconds pass. */
    private void fix(double metresNorth, int seconds) {
        LocationManager lm = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // For example, 1237.5 m adds about 0.01117° of latitude.
        fix.setLatitude(22.5 + metresNorth / 110_752.0 /* metres per degree of latitude at 22.5° */);
        fix.setLongitude(113.9);
        // Each fix reports 5 m accuracy and 4 m/s speed; the longitude stays fixed, so the track
        // runs due north.
        fix.setAccuracy(5);
        fix.setSpeed(4);
        fix.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp comes from SystemClock, which the looper idles advance.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(fix);
        // Advancing the looper clock by the given seconds is what separates the fixes in time.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static void longPress(View view) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent and never an up, so the press stays held while the looper
        // advances.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // 5 s of looper time lets any delayed handling the end view posts for the held press run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }
}
