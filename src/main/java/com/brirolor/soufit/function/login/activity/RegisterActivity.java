/*
 * Runs one screen in two modes, chosen by the boolean intent extra "isBind": registration, which
 * asks for an email, a password and its confirmation plus agreement to the privacy terms, and
 * account binding, which asks only for an email. A tap on confirm runs valid(), which reads and
 * checks the fields into the account, pwd and confirmPwd fields. getCode() then requests a
 * verification code and opens RegisterCodeActivity with the email, both passwords, the returned
 * clientId and a code type. register() posts the hashed passwords, clientId, code and email with a
 * signature, stores the login result, opens UserInfoActivity and closes both LoginActivity and
 * this screen.
 */
package com.brirolor.soufit.function.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.VerifyCodeBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.utils.FilterUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import java.util.Map;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_title)
    LinearLayout titleLl;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.register_account_et)
    EditText accountEt;
    @BindView(R.id.register_pwd_et)
    EditText pwdEt;
    @BindView(R.id.register_confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.register_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.register_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;
    @BindView(R.id.register_pwd_ll)
    LinearLayout pwdLl;
    @BindView(R.id.register_confirm_pwd_ll)
    LinearLayout confirmPwdLl;
    @BindView(R.id.register_confirm_btn)
    Button confirmBtn;
    @BindView(R.id.user_privacy_tv)
    TextView userPrivacyTv;
    @BindView(R.id.privacy_user_cb)
    CheckBox privacy_user_cb;
    @BindView(R.id.tv_pwd2_info)
    TextView tv_pwd2_info; //确认密码标题
    @BindView(R.id.v_pwd2_line)
    View v_pwd2_line; //确认密码线条
    @BindView(R.id.v_pwd_line)
    View v_pwd_line;
    @BindView(R.id.privacy_user_rl)
    LinearLayout privacy_user_rl; // 隐私协议
    @BindView(R.id.tv_pwd_info)
    TextView tv_pwd_info;

    /**
     * Filled by valid() on each confirm tap and read later by getCode() and register(), so these
     * values are the ones captured at the last successful validation.
     */
    private String account;
    private String pwd;
    private String confirmPwd;
    /**
     * Set from the verification-code response in getCode() and forwarded to the next screen and to
     * the register request.
     */
    private String clientId;
    private String code;

    /**
     * True in bind mode; it hides the password and privacy rows and makes valid() skip the
     * agreement and password checks.
     */
    private boolean isBind;
    /**
     * Loading dialog shown while a request is in flight; dismissed by enableGetCode() or by either
     * register() callback.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        view.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_blue_5));
        // With the extra absent the default false is used, so the screen opens in registration
        // mode.
        isBind = getIntent().getBooleanExtra("isBind", false);
        titleBar.setTitle(isBind ? R.string.text_account_bind : R.string.register_text, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);

        // Input type and transformation method are switched together so the text shows plainly or
        // masked; the cursor is then put back at the end of the text.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });

        // Same visibility toggle as above, for the confirmation field.
        pwdConfirmVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                confirmPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                confirmPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());
        });

        //邮箱的过滤
        InputFilter emailFilter = (source, start, end, dest, dstart, dend) -> {
            // Checks the whole inserted chunk in one go: returning "" drops all of it, returning
            // null keeps the input unchanged, so a paste with one rejected character is dropped
            // entirely.
            String speChat = source.toString();
            if (!FilterUtils.isInputEmailFormat(speChat)) {
                return "";
            }
            return null;
        };
        // setFilters replaces the field's whole filter array, so this email filter is the only one
        // left on the field.
        accountEt.setFilters(new InputFilter[]{emailFilter});
        //密码过滤
        InputFilter passwordFilter = (source, start, end, dest, dstart, dend) -> {
            String speChat = source.toString();
            if (!FilterUtils.isInputPassWorkFormat(speChat)) {
                return "";
            }
            return null;
        };
        // The password filter keeps no state, so one instance serves both password fields.
        pwdEt.setFilters(new InputFilter[]{passwordFilter});
        confirmPwdEt.setFilters(new InputFilter[]{passwordFilter});

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Cannot be dismissed by the user, so the confirm button stays disabled until a callback
        // re-enables it.
        mTipDialog.setCancelable(false);

        // The agreement text is built in both modes, even though bind mode hides its row just
        // below.
        setUserPrivacyStyle();
        if (isBind) {
            pwdLl.setVisibility(View.GONE);
            confirmPwdLl.setVisibility(View.GONE);
            tv_pwd2_info.setVisibility(View.GONE);
            v_pwd2_line.setVisibility(View.GONE);
            tv_pwd_info.setVisibility(View.GONE);
            v_pwd_line.setVisibility(View.GONE);
            privacy_user_rl.setVisibility(View.GONE);//隐私协议
            confirmBtn.setText(R.string.text_confirm);//修改按钮文字
        }
    }

    @OnClick({R.id.register_account_delete_img, R.id.register_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.register_confirm_btn:
                // The dialog is shown and the button made unclickable before the request, so a
                // second tap cannot send a duplicate request; enableGetCode() undoes both.
                if (valid()) {
                    mTipDialog.show();
                    confirmBtn.setClickable(false);
                    getCode();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置用户隐私
     */
    private void setUserPrivacyStyle() {
        // The span ranges come from these four lengths; for example, with lengths 4, 6, 1 and 6
        // the privacy link covers [4, 10) and the agreement link covers [11, 17), leaving the
        // joining word plain.
        String readAndAgree = getString(R.string.text_read_and_agree);
        String privacyText = getString(R.string.user_privacy_1);
        String andText = getString(R.string.and_text);
        String agreementText = getString(R.string.user_agreement_1);
        SpannableString spannableString = new SpannableString(readAndAgree + privacyText + andText + agreementText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.black));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The page language follows the system language: if it contains "zh" the Chinese
                // page opens, otherwise the English one.
                showActivityForWebView(getString(R.string.user_privacy_url), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/soufit/privacypolicy_cn.html" : "https://privacy.vendor.example/static/soufit/privacypolicy_en.html");
            }
        }, readAndAgree.length(), readAndAgree.length() + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.black));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                showActivityForWebView(getString(R.string.user_agreement), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/soufit/useragreement_cn.html" : "https://privacy.vendor.example/static/soufit/useragreement_en.html");
            }
        }, readAndAgree.length() + privacyText.length() + andText.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPrivacyTv.setText(spannableString);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the links do
        // not respond.
        userPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Re-reads and re-checks the email; on failure it restores the button and dialog first so
        // the screen is usable again.
        account = accountEt.getText().toString().trim();
        if (!StringUtils.isEmail(account)) {
            enableGetCode();
            ToastTool.showNormalShort(RegisterActivity.this, R.string.input_vaild_email_text);
            return;
        }
        // On success clientId is stored and passed on with the email and the unhashed passwords;
        // codeType is 2 in bind mode and 1 in registration mode, and this screen stays open
        // underneath.
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, 0), bean -> {
            enableGetCode();
            VerifyCodeBean verifyCodeBean = bean;
            clientId = verifyCodeBean.getClient_id();
            ToastTool.showNormalLong(this, getString(R.string.code_success_text));
            Intent intent = new Intent(RegisterActivity.this, RegisterCodeActivity.class);
            intent.putExtra("email", account);
            intent.putExtra("password", pwd);
            intent.putExtra("checkpass", confirmPwd);
            intent.putExtra("clientId", clientId);
            if (isBind) {
                intent.putExtra("codeType", 2);
            } else {
                intent.putExtra("codeType", 1);
            }

            RegisterActivity.this.startActivity(intent);
        }, error -> {
            enableGetCode();
            // The error is cast to ApiException; code "1002" shows the generic net_error text, and
            // any other code shows the server's display message.
            ApiException apiException = (ApiException) error;
            if (apiException.getCode().equals("1002")) {
                ToastTool.showNormalLong(RegisterActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(RegisterActivity.this, apiException.getDisplayMessage());
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        // Both passwords are hashed with md5Encode32 before sending, and the sign entry is added
        // last because it is computed from all the other entries already in the map.
        Map<String, String> params = Constants.getPubQueryMap();

        params.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        params.put("client_id", clientId);
        params.put("code", code);
        params.put("email", account);
        params.put("password", StringUtils.md5Encode32(pwd));
        params.put("sign", SignUtils.getSign(params, false));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postRegisterEmail(params),
                bean -> {
                    ToastTool.showNormalLong(RegisterActivity.this, getString(R.string.register_success));
                    UUIDLoginBean uuidLoginBean = bean;
                    // Login info is saved before UserInfoActivity opens, and the "isRegister"
                    // extra tells that screen it follows a registration.
                    AppConfig.getInstance().setLoginInfo(uuidLoginBean);

                    Intent intent = new Intent(RegisterActivity.this, UserInfoActivity.class);
                    intent.putExtra("isRegister", true);
                    RegisterActivity.this.startActivity(intent);
                    mTipDialog.dismiss();
                    // Finishes the LoginActivity instance held by the activity collector and then
                    // this screen, so back does not return to either one.
                    ActivityCollectorUtils.getActivity(LoginActivity.class).finish();
                    RegisterActivity.this.finish();
                }, error -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(RegisterActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(RegisterActivity.this, apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * 校验输入
     */
    private boolean valid() {
        // The checks run in a fixed order (agreement in registration mode, email format, then the
        // password rules), and the first failure shows its toast and returns false.
        account = accountEt.getText().toString().trim();
        pwd = pwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        if (!privacy_user_cb.isChecked() && !isBind) {
            ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
            return false;
        }
        if (!StringUtils.isEmail(account)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        }
        if (!isBind) {
            if (StringUtils.isEmpty(pwd)) {
                ToastTool.showNormalShort(this, R.string.input_pswd_text);
                return false;
            }

            // Length must be 6 to 16 characters inclusive, measured after trimming; for example,
            // "abc12" (5) fails and a 16-character password passes.
            if (pwd.length() < 6 || pwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
                return false;
            }

            if (StringUtils.isEmpty(confirmPwd)) {
                ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
                return false;
            }

            if (confirmPwd.length() < 6 || confirmPwd.length() > 16) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }

            // Equality is checked last, after both lengths are known to be in range.
            if (!pwd.equals(confirmPwd)) {
                ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
                return false;
            }
        }

        return true;
    }

    /**
     * Reverses what the confirm tap did: it hides the loading dialog and makes the button
     * clickable again.
     */
    private void enableGetCode() {
        mTipDialog.dismiss();
        confirmBtn.setClickable(true);
    }
}
