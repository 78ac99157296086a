package com.brirolor.soufit.run;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (`mvn -B test -Prun`, not part of the normal test run): starts the API
 * stand-in, lets Robolectric start MyApp and the launcher activity from the manifest, follows the
 * app's own first-run path (welcome, privacy prompt, agree, login, guest login, new account, profile),
 * starts the app again, now logged in (main screen), and writes a PNG of each screen it reaches to
 * target/screens/. With -Dscreen=<activity class> it logs a guest in and starts that screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppRun {

    private static ApiServer server;
    private final File screens = new File("target/screens");

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("soufit.api.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            // screens behind the login open for a guest, logged in as the login screen's "skip" does
            Activity login = start(new Intent(app, LoginActivity.class));
            click(login, R.id.privacy_user_cb);
            click(login, R.id.login_skip_tv);
            awaitNext(login);
            shot(start(new Intent(app, Class.forName(screen))));
            return;
        }
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int i = 0; i < 8 && activity != null; i++) {
            shot(activity);
            Intent next = nextStarted(activity);
            if (next == null) {
                // the first run's "go on" buttons: agree to the privacy prompt, OK on the statement,
                // "skip" (guest login) on the login screen, "next" on the new account's page
                if (activity.findViewById(R.id.privacy_agree_tv) != null) {
                    click(activity, R.id.privacy_agree_tv);
                } else if (activity.findViewById(R.id.tvOk) != null) {
                    click(activity, R.id.tvOk);
                } else if (activity.findViewById(R.id.login_skip_tv) != null) {
                    click(activity, R.id.privacy_user_cb);
                    click(activity, R.id.login_skip_tv);
                } else if (activity.findViewById(R.id.account_info_next_btn) != null) {
                    click(activity, R.id.account_info_next_btn);
                } else {
                    break;
                }
                next = awaitNext(activity);
            }
            activity = next == null ? null : start(next);
        }
        // a later start of the app, now logged in: the launcher goes on to the main screen
        activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = nextStarted(activity);
        if (next != null) {
            shot(start(next));
        }
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next screen, waiting for a request to the API stand-in to answer on its own thread. */
    private static Intent awaitNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Intent nextStarted(Activity activity) {
        // past the screens' own delays (the welcome screen waits 2 s)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
