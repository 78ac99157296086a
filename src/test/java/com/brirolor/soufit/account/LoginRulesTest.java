package com.brirolor.soufit.account;

import com.brirolor.apiserver.ApiServer;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login expiry, and a login that can't reach the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @After
    public void forgetLogin() {
        // Clears the stored login so no other test starts out logged in.
        AppConfig.getInstance().setLoginInfo(null);
    }

    @Test
    public void loginExpiresAfterItsLifetimeOnly() {
        AppConfig.getInstance().setLoginInfo(null);
        assertFalse(Utils.isLoginExpire()); // no login: nothing to expire
        UUIDLoginBean login = new UUIDLoginBean();
        login.setAuthcode("token");
        login.setExpires_in(3600);
        AppConfig.getInstance().setLoginInfo(login);
        assertFalse(Utils.isLoginExpire());
        // 3590 seconds ago is inside the 3600-second lifetime, so the login is still valid.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - 3590_000L);
        assertFalse(Utils.isLoginExpire());
        // 3610 seconds ago is past the lifetime, so the same login now counts as expired.
        SpUtils.saveData("key_last_login_time", System.currentTimeMillis() - 3610_000L);
        assertTrue(Utils.isLoginExpire());
        login.setExpires_in(0);
        assertFalse(Utils.isLoginExpire()); // no lifetime given
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() throws Exception {
        ApiServer server = ApiServer.start(0);
        server.stop();
        NetWorkManager.getInstance().init(server.getBaseUrl());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy box is ticked before the fields are filled and the login button is tapped.
        AccountTestBase.click(login, R.id.privacy_user_cb);
        AccountTestBase.type(login, R.id.login_account_et, "someone@example.com");
        AccountTestBase.type(login, R.id.login_pwd_et, "secret1");
        AccountTestBase.click(login, R.id.login_btn);
        // Only the network error toast is awaited, so the test passes once the failed request
        // reaches the screen.
        AccountTestBase.awaitToast(login.getString(R.string.net_error));
    }
}
