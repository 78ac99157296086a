/*
 * Checks two failure paths on the Me tab, both against the same MainActivity. The self start
 * checkbox is tapped and its dialog cancelled. The feedback screen is then made to fail twice in a
 * row: first with an authcode the server rejects, then with the client pointed at an address that
 * cannot be reached. The typed text and the open screen are checked only after the second failure,
 * so they must survive both failures.
 */
package com.brirolor.soufit.main_tabs;

import android.widget.CheckBox;
import android.widget.EditText;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.setting.activity.FeedbackActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Error paths of the Me tab: a declined self start stays off; a refused or unsent feedback keeps its text. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest extends ApiTestBase {

    @Test
    public void declinedSelfStartAndFailedFeedbackChangeNothing() {
        MainActivity main = startMain();
        click(main, R.id.main_tab_my_rbtn);
        click(main, R.id.my_self_start_cb);
        // find locates the dialog's button by its string resource; the resource is named cancenl
        // and is used as it stands.
        find(ShadowDialog.getLatestDialog(), R.string.cancenl).performClick();
        assertFalse(((CheckBox) main.findViewById(R.id.my_self_start_cb)).isChecked());
        // The default passed to getData is false, so this also holds if the key was never written
        // at all.
        assertEquals(false, SpUtils.getData(Constants.KEY_SELF_START, false));

        click(main, R.id.my_feedback_rl);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        EditText text = feedback.findViewById(R.id.feedback_et);
        text.setText("Sleep is shown a day late");
        // a login the server no longer knows: its message is shown
        UUIDLoginBean stale = AppConfig.getInstance().getLoginInfo();
        stale.setAuthcode("stale");
        AppConfig.getInstance().setLoginInfo(stale);
        click(feedback, R.id.feedback_submit_btn);
        // The server's message for the rejected code is expected to surface as this toast text.
        idleUntil(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        // no connection: the network message
        NetWorkManager.getInstance().init("http://127.0.0.1:9/api/");
        click(feedback, R.id.feedback_submit_btn);
        idleUntil(() -> feedback.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        // Neither failure may close the screen or clear the text the user typed.
        assertFalse(feedback.isFinishing());
        assertEquals("Sleep is shown a day late", text.getText().toString());
    }
}
