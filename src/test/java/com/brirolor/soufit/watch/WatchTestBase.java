/*
 * Provides the shared setup for tests that talk to a simulated watch. Before each test it stores a
 * login for uid "u1", turns on the shadowed Bluetooth adapter and GPS provider, and creates an
 * M2-protocol WatchSimulator at MAC. After each test it resets the WatchLink state for that watch
 * and clears the login. Subclasses call pairedMain to get a MainActivity with the watch paired,
 * and today to stamp frames with the current date.
 */
package com.brirolor.soufit.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.watchsim.WatchLink;
import com.brirolor.watchsim.WatchSimulator;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** A logged-in user with Bluetooth and location on, and one watch stand-in; reset after each test. */
public abstract class WatchTestBase {

    /**
     * Subclasses also pass this address as the device key when they query stored records.
     */
    protected static final String MAC = "C1:22:33:44:55:66";
    protected WatchSimulator watch;

    @Before
    public void logIn() {
        UUIDLoginBean login = new UUIDLoginBean();
        login.setAuthcode("token");
        login.setUid("u1");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        watch = new WatchSimulator("SouFit W1", MAC, WatchSimulator.Protocol.M2);
    }

    @After
    public void cleanUp() {
        WatchLink.reset(watch);
        AppConfig.getInstance().setLoginInfo(null);
    }

    /** The main screen (guide already seen) with the watch paired. */
    protected MainActivity pairedMain() {
        // Saved before the activity is built, so its startup already sees the flag.
        SpUtils.saveData("isFirst", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WatchLink.pair(main, watch);
        return main;
    }

    /** Today as the watch's two date bytes: 7 bits year since 2000, 4 bits month, 5 bits day. */
    protected static byte[] today() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR) - 2000;
        int month = now.get(Calendar.MONTH) + 1;
        // Month 12, for instance, puts 12 >> 3 = 1 in the low bit of the first byte and 12 & 7 = 4
        // in the top three bits of the second, above the five day bits. The year fits only up to
        // 127 years past 2000.
        return new byte[]{(byte) ((year << 1) | (month >> 3)), (byte) (((month & 7) << 5) | now.get(Calendar.DAY_OF_MONTH))};
    }
}
