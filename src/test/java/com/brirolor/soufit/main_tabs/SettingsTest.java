/*
 * Walks every entry of the Me tab in one test, on a single MainActivity. Each row is clicked and
 * the next started intent or activity is checked. Some rows open screens that are then driven
 * further: permissions, keep alive, feedback and settings. The order matters: feedback and self
 * start run before settings, because the revoke step at the end logs out and finishes the main
 * screen. TestActivity is started last, on its own, after the logout.
 */
package com.brirolor.soufit.main_tabs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.TestActivity;
import com.brirolor.soufit.base.activity.WebViewActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.home.activity.SetUnitActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.setting.activity.FeedbackActivity;
import com.brirolor.soufit.function.setting.activity.KeepAliveActivity;
import com.brirolor.soufit.function.setting.activity.PermissionActivity;
import com.brirolor.soufit.function.setting.activity.PermissionDetailActivity;
import com.brirolor.soufit.function.setting.activity.SettingActivity;
import com.brirolor.soufit.function.userinfo.activity.AccountActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38: the Me tab's rows, settings (legal pages, version, revoke/log out), permissions, keep alive, feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ApiTestBase {

    @Test
    public void meRowsAndSettingsWork() {
        // CAMERA is granted before the main screen starts; later the permission list's row at
        // position 6 is expected to read Granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startMain();
        click(main, R.id.main_tab_my_rbtn);
        // The two arrays are parallel: clicking rows[i] must start screens[i], so both must keep
        // the same length and order.
        int[] rows = {R.id.my_user_info_rl, R.id.rl_account_security, R.id.fragment_my_unit_rl};
        Class<?>[] screens = {UserInfoActivity.class, AccountActivity.class, SetUnitActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            nextIntent(main, screens[i].getName());
        }

        click(main, R.id.my_permission_management_rl);
        PermissionActivity permissions = next(main, PermissionActivity.class);
        RecyclerView list = permissions.findViewById(R.id.permission_recyclerview);
        assertEquals("Permission settings", rowState(list, 1));
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled and idled before row 6 is read.
        list.scrollToPosition(6);
        idle();
        assertEquals("Granted", rowState(list, 6));
        // The list scrolls back to position 1 so its holder exists again before it is clicked.
        list.scrollToPosition(1);
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        PermissionDetailActivity detail = next(permissions, PermissionDetailActivity.class);
        click(detail, R.id.permission_detail_go_setting_ll);
        // The app-details settings intent must carry this app's package as a package: URI.
        assertEquals("package:" + main.getPackageName(),
                nextIntent(detail, Settings.ACTION_APPLICATION_DETAILS_SETTINGS).getDataString());

        click(main, R.id.my_notification_rl);
        KeepAliveActivity keepAlive = next(main, KeepAliveActivity.class);
        click(keepAlive, R.id.keep_alive_battery_rl);
        nextIntent(keepAlive, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

        click(main, R.id.my_feedback_rl);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // An empty submit is refused locally with a toast, before any request is made.
        click(feedback, R.id.feedback_submit_btn);
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("The watch strap is great");
        click(feedback, R.id.feedback_submit_btn);
        // The screen finishes only after the send succeeds; the server log is then checked for the
        // exact text.
        idleUntil(feedback::isFinishing);
        assertTrue(serverLog.toString().contains("The watch strap is great"));

        click(main, R.id.my_self_start_cb);
        // Confirming the self start dialog, unlike cancelling it, stores true under
        // KEY_SELF_START.
        find(ShadowDialog.getLatestDialog(), R.string.text_confirm).performClick();
        assertEquals(true, SpUtils.getData(Constants.KEY_SELF_START, false));

        click(main, R.id.rl_about_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting, R.id.setting_privacy_rl);
        // The privacy row opens WebViewActivity with a url extra that points at the English policy
        // page.
        assertTrue(nextIntent(setting, WebViewActivity.class.getName()).getStringExtra("url").endsWith("privacypolicy_en.html"));
        click(setting, R.id.rl_vesion);
        // The version check must answer that no newer version exists; UpdateLogTest changes the
        // server data to get the opposite answer.
        idleUntil(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
        // revoking the authorisation logs out
        click(setting, R.id.setting_revoke_rl);
        // The revoke dialog's confirm button is found by its view id, not by its text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        // Logout is checked on the main screen: it starts LoginActivity and finishes itself.
        nextIntent(main, LoginActivity.class.getName());
        assertTrue(main.isFinishing());

        Activity test = start(TestActivity.class, null);
        // TestActivity is started without an intent, and its window must be attached.
        assertTrue(test.getWindow().getDecorView().isAttachedToWindow());
    }

    /**
     * Reads the state text of one permission row; if that position has no bound holder, this
     * throws NullPointerException, so callers scroll and idle first.
     */
    private static String rowState(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_permission_state_tv)).getText().toString();
    }
}
