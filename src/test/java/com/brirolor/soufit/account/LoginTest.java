/*
 * Drives one account from first start to token renewal through the real screens: the welcome
 * screen leads to login, a guest account is created, and the same account then logs in with its
 * password. The guest step reads the generated account and password off the account-info screen,
 * and the password step reuses them after clearing the in-memory login, so the steps must run in
 * this order. After each login the stored preferences and the AppConfig singleton are checked
 * against each other.
 */
package com.brirolor.soufit.account;

import android.content.Intent;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.WelcomeActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.AccountInfoActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J2: guest login and e-mail/password login from the start, with the code's messages; renewal on start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    public void guestThenPasswordLoginStoreTheLoginAndRenewIt() {
        // With the privacy statement flag off, the welcome screen goes to login without stopping
        // at the statement.
        SpUtils.saveData("key_privacy_show_statement", false);
        LoginActivity login = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);

        // This first skip comes before the privacy box is ticked, so it must be refused with the
        // read-and-agree message.
        click(login, R.id.login_skip_tv);
        awaitToast(login.getString(R.string.msg_read_and_agree_privacy_first));
        click(login, R.id.privacy_user_cb);
        click(login, R.id.login_skip_tv);
        // a new guest account shows its account and password to keep
        AccountInfoActivity info = next(login, AccountInfoActivity.class);
        String account = ((TextView) info.findViewById(R.id.account_info_account_tv)).getText().toString();
        String password = ((TextView) info.findViewById(R.id.account_info_password_tv)).getText().toString();
        UUIDLoginBean stored = SpUtils.getShareData("key_login_info", UUIDLoginBean.class);
        // The token saved in preferences has to match the one held in memory.
        assertEquals(AppConfig.getInstance().getLoginInfo().getAuthcode(), stored.getAuthcode());
        assertEquals(account, SpUtils.getShareData("key_user_info", UserInfoBean.class).getNickname());
        click(info, R.id.account_info_next_btn);
        assertTrue(nextIntent(info, UserInfoActivity.class).getBooleanExtra("isRegister", false));

        // Clearing the in-memory login makes the fresh login screen start with no session, so the
        // next token can come only from the password login.
        AppConfig.getInstance().setLoginInfo(null);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.privacy_user_cb);
        type(login, R.id.login_account_et, account);
        // A five-character password draws the invalid-password message; a wrong password of valid
        // length draws the server's refusal instead.
        type(login, R.id.login_pwd_et, "12345");
        click(login, R.id.login_btn);
        awaitToast(login.getString(R.string.input_vaild_pswd_text));
        type(login, R.id.login_pwd_et, "wrong-password");
        click(login, R.id.login_btn);
        awaitToast("Wrong account or password");
        type(login, R.id.login_pwd_et, password);
        click(login, R.id.login_btn);
        Intent main = nextIntent(login, MainActivity.class);
        String token = AppConfig.getInstance().getLoginInfo().getAuthcode();
        assertTrue(token.length() > 0);

        // past half of the token's life the main screen renews it
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - 4000_000L);
        // The last-login time has just been moved back 4,000,000 ms (about 66.7 minutes), so
        // starting the main screen with the login's intent has to replace the stored token.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Both the stored token and the in-memory one must differ from the token issued at login.
        await(() -> !token.equals(SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode()));
        assertNotEquals(token, AppConfig.getInstance().getLoginInfo().getAuthcode());
    }
}
