/*
 * Registers an e-mail account and confirms it with the code mailed to that address. It then resets
 * the password with a second mailed code and logs in with the new password. A wrong code is tried
 * first, so the refusal message is checked before the right code is accepted. Success is judged by
 * the stored token and by reaching the profile and main screens.
 */
package com.brirolor.soufit.account;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.login.activity.ForgetPwdActivity;
import com.brirolor.soufit.function.login.activity.LoginActivity;
import com.brirolor.soufit.function.login.activity.RegisterActivity;
import com.brirolor.soufit.function.login.activity.RegisterCodeActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J3: register with the e-mailed code (a wrong one is refused), then reset the password and log in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestBase {

    /**
     * One address serves the registration, the reset and the final login.
     */
    private static final String EMAIL = "runner@example.com";

    @Test
    public void registerWithMailedCodeThenResetPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register link is a clickable span inside the login text, so the first span's onClick
        // is called directly.
        TextView link = login.findViewById(R.id.login_register_tv);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_account_et, EMAIL);
        type(register, R.id.register_pwd_et, "secret1");
        type(register, R.id.register_confirm_pwd_et, "secret1");
        click(register, R.id.privacy_user_cb);
        click(register, R.id.register_confirm_btn);

        RegisterCodeActivity codeScreen = next(register, RegisterCodeActivity.class);
        String code = mailedCode(EMAIL, 1);
        // The wrong code is chosen to differ from the mailed one: 123456, or 654321 if 123456 was
        // mailed.
        type(codeScreen, R.id.code_sp_et, code.equals("123456") ? "654321" : "123456");
        click(codeScreen, R.id.register_confirm_btn);
        awaitToast("Wrong verification code");
        type(codeScreen, R.id.code_sp_et, code);
        click(codeScreen, R.id.register_confirm_btn);
        next(codeScreen, UserInfoActivity.class);
        // Confirming the code logs the user in, so a non-empty token must already be saved.
        assertFalse(SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode().isEmpty());

        // forgotten password: a new code, a new password, and the new one logs in
        AppConfig.getInstance().setLoginInfo(null);
        // With the in-memory login cleared, this login screen starts signed out.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_password_tv);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.forget_pwd_account_et, EMAIL);
        click(forget, R.id.forget_pwd_get_code_tv);
        // mailedCode is asked for 2 here, after the registration's 1, for the same address.
        type(forget, R.id.forget_pwd_code_et, mailedCode(EMAIL, 2));
        type(forget, R.id.forget_pwd_new_pwd_et, "secret22");
        type(forget, R.id.forget_pwd_confirm_pwd_et, "secret22");
        // The code-sent message comes from the earlier get-code click and is only awaited once the
        // fields are filled.
        awaitToast(forget.getString(R.string.code_success_text));
        click(forget, R.id.btn_submit);
        awaitToast(forget.getString(R.string.reset_pwd_success));

        // The login screen opened before the reset is used again, and its privacy box still has to
        // be ticked.
        click(login, R.id.privacy_user_cb);
        type(login, R.id.login_account_et, EMAIL);
        type(login, R.id.login_pwd_et, "secret22");
        click(login, R.id.login_btn);
        next(login, MainActivity.class);
        // The token in memory and the stored token must be the same after the new password's
        // login.
        assertEquals(AppConfig.getInstance().getLoginInfo().getAuthcode(),
                SpUtils.getShareData("key_login_info", UUIDLoginBean.class).getAuthcode());
    }
}
