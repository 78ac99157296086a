/*
 * Base for the main-tab tests. Once per class it starts the API server, copies System.out into a
 * log and points the soufit.api.url property at the server, restoring both afterwards. Before each
 * test it logs a guest in with the app's own signed request; after each test it destroys every
 * screen started through start and resets the shared AppConfig and NotifyWriteUtils state. The
 * helpers run the main looper, find the next started intent, tap views and search view trees for
 * text.
 */
package com.brirolor.soufit.main_tabs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.ble.enums.DataStatus;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API stand-in, points the app at it and logs a guest in through the app's own request. */
public abstract class ApiTestBase {

    /**
     * Shared by every test of the class; set by startServer and stopped once after them all.
     */
    static ApiServer server;
    /**
     * The property value from before the server took it, put back in stopServer.
     */
    private static String oldUrl;
    private static PrintStream oldOut;
    /** What the stand-in printed (its calls, feedback and logs). */
    static final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    /**
     * Controllers from start, in start order; JUnit makes one test instance per test, so each
     * test's list starts empty.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the server with no data file.
        startServer(null);
    }

    static void startServer(String dataFile) throws Exception {
        oldOut = System.out;
        // System.out is replaced by a stream that passes each byte to the old stream and keeps a
        // copy in serverLog; autoflush is on.
        System.setOut(new PrintStream(new TeeStream(oldOut), true));
        server = ApiServer.start(0, dataFile);
        oldUrl = System.getProperty("soufit.api.url");
        // Set after the server is up, so the property names the server's actual base URL.
        System.setProperty("soufit.api.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("soufit.api.url", oldUrl);
        System.setOut(oldOut);
    }

    @Before
    public void logIn() {
        NetWorkManager.getInstance().init(server.getBaseUrl());
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("uuid", "test-device");
        // The sign is computed after uuid is added and before sign itself is, so it covers the
        // public fields plus uuid.
        map.put("sign", SignUtils.getSign(map, false));
        // blockingFirst waits for the server's reply, so the login info is set before any screen
        // starts.
        UUIDLoginBean login = NetWorkManager.getRequest().postUuidLogin(map).blockingFirst();
        AppConfig.getInstance().setLoginInfo(login);
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
    }

    @After
    public void logOut() {
        for (ActivityController<?> controller : started) {
            // Each started screen goes through pause, stop and destroy so none outlives its test.
            controller.pause().stop().destroy();
        }
        // These singletons and AppConfig keep state across tests; they are put back to idle and
        // empty values here.
        NotifyWriteUtils.getInstance().restAll();
        NotifyWriteUtils.getInstance().setDataStatus(DataStatus.IDLE);
        AppConfig.getInstance().setDeviceFun(new DeviceFunEvent());
        AppConfig.getInstance().setDataStorageType(0);
        AppConfig.getInstance().setLoginInfo(null);
    }

    /** Starts a screen (destroyed after the test) and lets its first requests answer. */
    <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start, resume and becoming visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Starts the screen of that class that the app started (others, such as the connect guide, are passed over). */
    <T extends Activity> T next(Activity from, Class<T> expected) {
        // The app's own intent starts the expected class, so the screen receives the extras the
        // app sent.
        return start(expected, nextIntent(from, expected.getName()));
    }

    /** The next started intent for this class or action. */
    static Intent nextIntent(Activity from, String classNameOrAction) {
        Intent intent;
        // Each pass takes one started intent off the queue; those matching neither the action nor
        // the component's class name are dropped, and running out fails the assert.
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertNotNull(classNameOrAction + " not started", intent);
        } while (!classNameOrAction.equals(intent.getAction())
                && (intent.getComponent() == null || !classNameOrAction.equals(intent.getComponent().getClassName())));
        return intent;
    }

    /** A tap; the looper then runs, as the app's tap handlers take one tap per loop. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void idle() {
        // Ten rounds of 100 ms of looper time with a 30 ms real sleep each, about 1 s of looper
        // time and 300 ms of real time, give replies from other threads time to arrive.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(30);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private static class TeeStream extends java.io.OutputStream {
        private final PrintStream out;

        TeeStream(PrintStream out) {
            this.out = out;
        }

        @Override
        public void write(int b) {
            out.write(b);
            // Any thread may print, so each byte is added to the log under the log's own lock.
            synchronized (serverLog) {
                serverLog.write(b);
            }
        }
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    static void idleUntil(BooleanSupplier condition) {
        // At most 100 rounds of 100 ms of looper time and a 20 ms sleep; if the condition still
        // fails after that, the final assert fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The view of the dialog showing this text. */
    static View find(Dialog dialog, int textId) {
        // A null dialog gives null; otherwise the string resource is searched for in the dialog's
        // window.
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), dialog.getContext().getString(textId));
    }

    public static View find(View view, String text) {
        // contentEquals compares with the TextView's CharSequence, so styled text matches on its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched depth first in order; the first match wins, and null means no
        // TextView in the tree shows the text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
