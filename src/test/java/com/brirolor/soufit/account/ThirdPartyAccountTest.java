/*
 * Follows a guest account through third-party sign-in, binding and removal on the real screens.
 * WeChat sign-in fails with a message and QQ's dialog closes on its own, so the guest path is
 * taken. A second start of the welcome screen then opens main, from which the account,
 * login-safety and binding screens are reached in turn. An e-mail is bound through the register
 * and code screens, which are started for a result. The account is then cancelled and finally
 * logged out. The screens are kept across steps, so later clicks act on screens opened earlier.
 */
package com.brirolor.soufit.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.WelcomeActivity;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.AccountInfoActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.login.activity.RegisterActivity;
import com.brirolor.soufit.function.login.activity.RegisterCodeActivity;
import com.brirolor.soufit.function.setting.activity.CancelAccountActivity;
import com.brirolor.soufit.function.userinfo.activity.AccountActivity;
import com.brirolor.soufit.function.userinfo.activity.AccountBindActivity;
import com.brirolor.soufit.function.userinfo.activity.LoginSafeActivity;
import com.brirolor.soufit.function.userinfo.activity.ThirdPartyBindActivity;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: WeChat and QQ sign-in without their apps, binding (list and e-mail), cancel account, log out. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAccountTest extends AccountTestBase {

    @Test
    public void signInBindCancelAndLogOut() {
        SpUtils.saveData("key_privacy_show_statement", false);
        LoginActivity login = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), LoginActivity.class);
        click(login, R.id.privacy_user_cb);
        // Without the WeChat app, the click must end in the failed-to-start message.
        click(login, R.id.login_third_weixin_img);
        awaitToast(login.getString(R.string.third_failed_to_start));
        click(login, R.id.login_third_qq_img);
        // The QQ attempt opens a dialog that has to close by itself before the guest path is
        // taken.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(login, R.id.login_skip_tv);
        nextIntent(login, AccountInfoActivity.class);

        SpUtils.saveData("isFirst", false); // the connect guide was seen
        // With the statement and guide flags both set, the welcome screen goes straight to main.
        MainActivity main = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), MainActivity.class);
        click(main, R.id.main_tab_my_rbtn);
        click(main, R.id.rl_account_security);
        AccountActivity account = next(main, AccountActivity.class);
        click(account, R.id.account_login_safe_rl);
        LoginSafeActivity safe = next(account, LoginSafeActivity.class);
        click(safe, R.id.login_safe_bind_rl);
        AccountBindActivity bind = next(safe, AccountBindActivity.class);
        TextView email = bind.findViewById(R.id.account_bind_email_status_tv);
        // A new guest has no e-mail, so once its status has loaded it must read unbound.
        await(() -> bind.getString(R.string.text_unbound).contentEquals(email.getText()));

        click(bind, R.id.account_bind_wechat_rl);
        ThirdPartyBindActivity wechat = next(bind, ThirdPartyBindActivity.class);
        TextView wechatStatus = wechat.findViewById(R.id.third_party_bind_status_tv);
        await(() -> bind.getString(R.string.text_unbound).contentEquals(wechatStatus.getText()));
        // Binding WeChat must fail the same way as signing in with it.
        click(wechat, R.id.third_party_bind_btn);
        awaitToast(login.getString(R.string.third_failed_to_start));

        click(bind, R.id.account_bind_email_rl);
        // The e-mail row starts register for a result, and its intent is kept so a result can be
        // handed back to the bind screen later.
        Intent registerIntent = nextIntent(bind, RegisterActivity.class);
        Activity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        type(register, R.id.register_account_et, "bound@example.com");
        click(register, R.id.register_confirm_btn);
        RegisterCodeActivity code = next(register, RegisterCodeActivity.class);
        // The address is confirmed with the first code mailed to it.
        type(code, R.id.code_sp_et, mailedCode("bound@example.com", 1));
        click(code, R.id.register_confirm_btn);
        awaitToast(code.getString(R.string.text_bind_success));
        // A cancelled result with no data is enough to make the bind screen reload, and the e-mail
        // status must then read bound.
        shadowOf(bind).receiveResult(registerIntent, Activity.RESULT_CANCELED, null);
        await(() -> bind.getString(R.string.text_bound).contentEquals(email.getText()));

        click(safe, R.id.login_safe_cancel_rl);
        CancelAccountActivity cancel = next(safe, CancelAccountActivity.class);
        // Submitting only opens a confirm dialog; the account goes only after its confirm button
        // is pressed.
        click(cancel, R.id.cancel_account_submit_btn);
        clickDialogButton(cancel.getString(R.string.text_confirm));
        nextIntent(main, LoginActivity.class);
        // Cancelling must clear the stored login and send the main screen back to login.
        assertNull(SpUtils.getShareData("key_login_info", Object.class));
        String[] error = new String[1];
        // A request made after cancelling must fail with an ApiException that asks to log in
        // again.
        RequestUtils.getUserInfo(info -> { }, e -> error[0] = ((ApiException) e).getDisplayMessage());
        await(() -> "Please log in again".equals(error[0]));

        // log out from the account page
        click(account, R.id.account_logout_ll);
        // Logging out also asks for confirmation first.
        clickDialogButton(account.getString(R.string.text_confirm));
        // The extra is read with a default of true, so the login screen opened by logout must be
        // explicitly told to hide its back button.
        assertEquals(false, nextIntent(account, LoginActivity.class).getBooleanExtra("showBackBtn", true));
        assertEquals(true, SpUtils.getData("key_is_login", false));
    }
}
