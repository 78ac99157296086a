/*
 * Drives the app's launch under Robolectric. Each test builds WelcomeActivity, idles the main
 * looper and reads the intent it started, then builds that screen from the intent and carries on.
 * The first-run test goes through the privacy screen, its links, the agree button and the
 * permission statement to LoginActivity, and checks that the statement flag was written false. The
 * second test presets that flag, then varies the cached login and its last login time to route to
 * main or to login. forgetCachedLogin runs before each test, so login state and open screens do
 * not carry over.
 */
package com.brirolor.soufit.start;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.PrivacyActivity;
import com.brirolor.soufit.R;
import com.brirolor.soufit.WelcomeActivity;
import com.brirolor.soufit.base.activity.WebViewActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.setting.activity.PermissionStetementActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the app starts through MyApp; the launcher routes a first run, a logged-in and a logged-out user. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void forgetCachedLogin() {
        // Each test starts logged out; the second test stores its own login before it expects
        // MainActivity.
        AppConfig.getInstance().setLoginInfo(null);
        // screens that earlier tests left open are finished, as in a new process
        ActivityCollectorUtils.finishOther(null);
    }

    @Test
    public void firstRunGoesThroughPrivacyToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        // The first run gets two seconds of looper time and later runs get one, so the launcher's
        // posted start has run before its intent is read.
        Intent next = nextAfter(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 2);
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, next).setup().get();
        TextView text = privacy.findViewById(R.id.privacy_text);
        // The policy text must carry exactly two clickable spans. Each click must start
        // WebViewActivity with an https url extra, and getNextStartedActivity removes that intent,
        // so each pass of the loop reads only its own.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(text);
            Intent web = shadowOf(privacy).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").startsWith("https://"));
        }

        privacy.findViewById(R.id.privacy_agree_tv).performClick();
        // Zero seconds still runs tasks that are already due on the main looper, so the click's
        // posted navigation runs without moving the clock.
        next = nextAfter(privacy, 0);
        assertEquals(PermissionStetementActivity.class.getName(), next.getComponent().getClassName());
        Activity statement = Robolectric.buildActivity(PermissionStetementActivity.class, next).setup().get();
        statement.findViewById(R.id.tvOk).performClick();
        assertEquals(LoginActivity.class.getName(), nextAfter(statement, 0).getComponent().getClassName());
        // The default of true makes the check fail when the key is absent, so it proves the
        // statement screen stored false.
        assertEquals(false, SpUtils.getData("key_privacy_show_statement", true));
    }

    @Test
    public void laterRunsGoToMainWhenLoggedInAndToLoginOtherwise() {
        // With this key stored as false, the privacy and statement screens are skipped and
        // WelcomeActivity goes to login or main.
        SpUtils.saveData("key_privacy_show_statement", false);
        Intent next = nextAfter(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 1);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        UUIDLoginBean login = new UUIDLoginBean();
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        next = nextAfter(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 1);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // an expired login goes back to the login screen
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - 7200_000L);
        // 7200_000 ms is 7200 s, twice the expires_in of 3600 set above, so the cached login lies
        // past that span when WelcomeActivity checks it again.
        next = nextAfter(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), 1);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Advances the main looper by the given seconds, then takes and removes the next intent the
     * activity started; Robolectric returns null when nothing was started.
     */
    private static Intent nextAfter(Activity activity, int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }
}
