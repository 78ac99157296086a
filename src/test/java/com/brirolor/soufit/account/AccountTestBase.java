package com.brirolor.soufit.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.main_tabs.ApiTestBase;
import com.brirolor.soufit.network.NetWorkManager;
import com.ys.module.utils.ActivityCollectorUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API stand-in for each test and points the app at it; reads its log. */
public abstract class AccountTestBase {

    protected ApiServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void startServer() throws Exception {
        AppConfig.getInstance().setLoginInfo(null);
        // screens that earlier tests left open are finished, as in a new process
        ActivityCollectorUtils.finishOther(null);
        out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                log.write(b);
                out.write(b);
            }
        }, true));
        server = ApiServer.start(0);
        NetWorkManager.getInstance().init(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.setOut(out);
        AppConfig.getInstance().setLoginInfo(null);
        AppConfig.getInstance().setMetric(true);
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out, last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the activity to start the next one, checks its class and builds it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextIntent(from, expected)).setup().get();
    }

    protected static Intent nextIntent(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** A tap: ButterKnife ignores a second click until the main looper has run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the button of the showing dialog that reads text. */
    protected static void clickDialogButton(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View button = ApiTestBase.find(root, text);
        assertTrue("no button " + text, button != null);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the stand-in to print the n-th verification code (from 1) for this address. */
    protected String mailedCode(String email, int n) {
        List<String> codes = new ArrayList<>();
        await(() -> {
            Matcher m = Pattern.compile("verification code for " + Pattern.quote(email) + ": (\\d{6})").matcher(log.toString());
            codes.clear();
            while (m.find()) {
                codes.add(m.group(1));
            }
            return codes.size() >= n;
        });
        return codes.get(n - 1);
    }
}
