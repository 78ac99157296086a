package com.brirolor.soufit.run;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.R;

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
 * app's own first-run path (welcome, privacy prompt, agree, login) and writes a PNG of each screen
 * it reaches to target/screens/. With -Dscreen=<activity class> it starts that screen instead.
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
            Intent intent = new Intent(app, Class.forName(screen));
            shot(start(intent));
            return;
        }
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int i = 0; i < 8 && activity != null; i++) {
            shot(activity);
            Intent next = nextStarted(activity);
            if (next == null) {
                // the first run's "go on" buttons: agree to the privacy prompt, OK on the statement
                View goOn = activity.findViewById(R.id.privacy_agree_tv);
                if (goOn == null) {
                    goOn = activity.findViewById(R.id.tvOk);
                }
                if (goOn == null) {
                    break;
                }
                goOn.performClick();
                next = nextStarted(activity);
            }
            activity = next == null ? null : start(next);
        }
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
