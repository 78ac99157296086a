package com.brirolor.soufit.phonetools;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.NavigationActivity;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: places typed are suggested, a route is planned, guidance goes to the watch; the server's limit stops navigation. */
@RunWith(RobolectricTestRunner.class)
public class NavigationJobTest {

    /**
     * Shared by every test in the class; started once in startServer and stopped in stopServer.
     */
    private static ApiServer server;
    /**
     * The soufit.api.url value in force before this class changed it, kept so stopServer can put
     * it back.
     */
    private static String deadUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // the vendor's data, with two navigations a round
        Path data = Files.createTempFile("api-data", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/com/brirolor/apiserver/api-data.json")), StandardCharsets.UTF_8);
        // replaceAll rewrites every limit_total number in the copied data to 2, so two navigation
        // starts succeed before the third is refused.
        Files.write(data, json.replaceAll("\"limit_total\":\\s*\\d+", "\"limit_total\": 2").getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port, which getBaseUrl then reports.
        server = ApiServer.start(0, data.toString());
        deadUrl = System.getProperty("soufit.api.url");
        System.setProperty("soufit.api.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The earlier URL is restored only when one had been set.
        if (deadUrl != null) System.setProperty("soufit.api.url", deadUrl);
    }

    @After
    public void closeAll() {
        // Closes the opened screens, drops the watch link and clears the login after each test.
        WatchLink.reset();
    }

    @Test
    public void routeGuidanceGoesToTheWatchUntilTheLimit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WatchSimulator watch = WatchLink.connect();
        AppConfig.getInstance().setLoginInfo(RequestUtils.getUUIDLoginRequest().blockingFirst());
        WatchLink.main.findViewById(R.id.ll_navi).performClick();
        NavigationActivity navi = WatchLink.open(NavigationActivity.class, shadowOf(WatchLink.main).getNextStartedActivity());
        choose(navi, R.id.address_start_ed, "22.5431,114.0579");
        // The two points differ only by 0.009° of latitude, about 111 km × 0.009 ≈ 1.0 km, which
        // the distance label must show.
        choose(navi, R.id.address_end_ed, "22.5521,114.0579");
        WatchLink.idle(1);
        assertEquals(View.VISIBLE, navi.findViewById(R.id.navi_info_ll).getVisibility());
        assertEquals("1.0km", ((TextView) navi.findViewById(R.id.navi_distance_tv)).getText().toString());

        assertEquals(1, start(navi, watch)); // electric bike: type 3
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5476);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        // Frames already on the watch are skipped, so awaitFrame returns the first frame sent
        // after the fix.
        int from = watch.getFrames().size();
        // 22.5476 lies halfway, 0.0045° or about 500 m from each end, hence the 500 expected in
        // the guidance text from byte 10 on.
        shadowOf((LocationManager) navi.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        byte[] guidance = WatchLink.awaitFrame(watch, from);
        assertEquals(0x18, guidance[4]);
        assertEquals(2, guidance[6]);
        assertTrue(new String(guidance, 10, guidance.length - 10, StandardCharsets.UTF_8).contains("500"));

        // The second start is the last one a limit of 2 allows; the third sends no start frame and
        // shows the daily-limit toast.
        assertEquals(1, start(navi, watch));
        assertEquals(0, start(navi, watch));
        assertEquals(navi.getString(R.string.today_navi_upper_limit_text), ShadowToast.getTextOfLatestToast());
    }

    /** Types a place, waits for the suggestions and picks the first. */
    private static void choose(NavigationActivity navi, int field, String place) {
        navi.findViewById(field).performClick();
        shadowOf(navi).setCurrentFocus(navi.findViewById(field)); // the field typed into
        ((EditText) navi.findViewById(field)).setText(place);
        RecyclerView list = navi.findViewById(R.id.navi_address_rv);
        // Polls up to 100 times, one idle(1) each, until the first row's title equals the typed
        // text; after that the first row is clicked either way.
        for (int i = 0; i < 100 && !shows(list, place); i++) WatchLink.idle(1);
        list.getChildAt(0).performClick();
    }

    private static boolean shows(RecyclerView list, String place) {
        // An empty list counts as not showing; contentEquals compares the row's CharSequence with
        // the place without converting it.
        return list.getChildCount() > 0 && place.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.item_navi_title_tv)).getText());
    }

    /** Starts navigation with the watch; returns how many navigation-type commands reached the watch. */
    private static int start(NavigationActivity navi, WatchSimulator watch) {
        // Frames that were present before the click are ignored, so only this start's frames are
        // counted.
        int from = watch.getFrames().size();
        navi.findViewById(R.id.navi_start_tv).performClick();
        // The start click opens a popup, and its sync button is what the test presses to go on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sync_tv).performClick();
        WatchLink.idle(5);
        int sent = 0;
        for (byte[] frame : watch.getFrames().subList(from, watch.getFrames().size())) {
            // Counts only frames with 0x18 at byte 4, 5 at byte 6 and 3 at byte 9.
            if (frame[4] == 0x18 && frame[6] == 5 && frame[9] == 3) sent++;
        }
        return sent;
    }
}
