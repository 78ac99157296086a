/*
 * Verifies the emailed six-digit code and then, depending on codeType from the launching intent,
 * registers a new email account, binds an email to the current account, or resets a forgotten
 * password. init reads the account, passwords, clientId and codeType from the intent. It also
 * starts a 60-second countdown that keeps the resend link disabled, and captures the code as it is
 * typed. The confirm button checks clientId and code with valid() before choosing a request. Each
 * request shows the shared loading dialog and dismisses it on success or failure. Registration
 * allows a limited number of resends, after which a UUID login runs instead.
 */
package com.brirolor.soufit.function.login.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.userinfo.activity.UserInfoActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.bean.UserInfoEncodeBean;
import com.brirolor.soufit.network.bean.VerifyCodeBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.view.code.SplitEditText;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class RegisterCodeActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.code_sp_et)
    SplitEditText code_sp_et;
    @BindView(R.id.again_code_tv)
    TextView again_code_tv;
    @BindView(R.id.message_tv)
    TextView message_tv;

    private String account;//账户邮箱
    private String pwd;//密码
    private String confirmPwd;//确认密码
    //type : 1-注册，2-绑定账号，3-找回登录密码
    private int codeType = 0;
    /**
     * Holds the typed code only when all six characters are entered, and "" otherwise; it stays
     * null until the first input event.
     */
    private String code;
    /**
     * Identifies the issued code to the server. It starts from the intent and is replaced by each
     * successful resend in getCode, and valid() refuses to submit while it is empty.
     */
    private String clientId;
    private CountDownTimer countDownTimer;
    /**
     * Starts at 1 and rises with each registration resend; onClick compares it against 3 to decide
     * when resending stops.
     */
    private int codeTimes = 1;
    /**
     * Loading dialog shared by every request; init makes it non-cancelable so the user cannot
     * dismiss it while a call is running.
     */
    private QMUITipDialog mTipDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_code;
    }

    @Override
    protected void init() {
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.trans);
        account = getIntent().getStringExtra("email");
        pwd = getIntent().getStringExtra("password");
        confirmPwd = getIntent().getStringExtra("checkpass");
        clientId = getIntent().getStringExtra("clientId");
        // A missing codeType extra falls back to 0.
        codeType = getIntent().getIntExtra("codeType", 0);
        //初始化等待弹窗
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        //默认设置重新获取验证码不可点击
        again_code_tv.setTextColor(ContextCompat.getColor(this,R.color.color_gray_11));
        // Resend stays disabled until the countdown below finishes or a resend request fails.
        again_code_tv.setEnabled(false);

        //倒计时,60s
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left by truncating the millisecond count, e.g. 42700 ms
                // gives 42.
                String format = String.format("%s(%d)%s", getString(R.string.reacquire_code_text), l / 1000, getString(R.string.text_after));
                again_code_tv.setText(format);
            }

            @Override
            public void onFinish() {
                again_code_tv.setText(R.string.reacquire_code_text);
                enableGetCode();
            }
        }.start();
        code_sp_et.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputChanged(String text, int length) {
                // Any length other than six clears code, so a partly typed or edited code is never
                // submitted.
                if(length == 6){
                    code = text;
                } else {
                    code = "";
                }
            }

            @Override
            public void onTextInputCompleted(String s) {

            }
        });
        setMessageTv();
    }

    @OnClick({R.id.again_code_tv, R.id.register_confirm_btn})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.again_code_tv:
                // Only registration limits resends. With codeTimes at 1 and then 2 a new code is
                // requested, raising it to 2 and then 3, so the third tap switches to uuidLogin.
                // Other types can resend without limit.
                if (codeType == 1) {
                    if (codeTimes < 3) {
                        mTipDialog.show();
                        // Disabled again before the request so a second tap cannot fire a
                        // duplicate send while it runs.
                        again_code_tv.setTextColor(ContextCompat.getColor(this,R.color.color_gray_11));
                        again_code_tv.setEnabled(false);
                        codeTimes += 1;
                        getCode();
                    } else {
                        uuidLogin();
                    }
                } else {
                    mTipDialog.show();
                    again_code_tv.setTextColor(ContextCompat.getColor(this,R.color.color_gray_11));
                    again_code_tv.setEnabled(false);
                    getCode();
                }
                break;
            case R.id.register_confirm_btn:
                // The loading dialog is shown only after validation passes; each request handler
                // below dismisses it.
                if (valid()) {
                    mTipDialog.show();
                    switch (codeType){
                        case 1:
                            register();
                            break;
                        case 2:
                            accountBind();
                            break;
                        case 3:
                            resetPassword();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Colours the first occurrence of the account inside the formatted message. The span ends at
     * startIndex + account.length(), so it covers exactly the address.
     */
    private void setMessageTv() {
        String text = StringUtils.formatStr(getString(R.string.code_message_text), account);
        int startIndex = text.indexOf(account);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_green_7)), startIndex, startIndex + account.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_tv.setText(spannableString);
        message_tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs once registration resends are used up: requests a UUID login and hands the result to
     * saveUuidLoginInfo. On failure, an ApiException with code "1002" shows the network-error text
     * and any other shows its display message.
     */
    private void uuidLogin() {
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), bean -> {
                    saveUuidLoginInfo(bean);
                },
                throwable -> {
                    mTipDialog.dismiss();
                    ApiException exception = (ApiException) throwable;
                    if (exception.getCode().equals("1002")) {
                        ToastTool.showNormalLong(RegisterCodeActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(RegisterCodeActivity.this, exception.getDisplayMessage());
                    }
                });
    }

    private void saveUuidLoginInfo(UUIDLoginBean bean) {
        // The password is copied out before being blanked on the bean. The stored login info
        // therefore carries no password, while uuidLoginComplete still receives it.
        String account = bean.getAccount();
        String password = bean.getPassword();
        bean.setPassword("");
        AppConfig.getInstance().setLoginInfo(bean);
        // Fetching the profile is best effort. Success caches the decoded user info and triggers
        // an update, and both outcomes go on to uuidLoginComplete.
        getUserInfo(bean1 -> {
            ToastTool.showNormalShort(RegisterCodeActivity.this, getString(R.string.login_success));
            // A null decoded result skips caching, but the flow still continues.
            UserInfoBean userInfoBean = ((UserInfoEncodeBean) bean1).getDecodeInfo();
            if (null != userInfoBean) {
                SpUtils.saveJsonData("key_user_info", userInfoBean);
            }
            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(account, password);
        }, throwable -> {
            uuidLoginComplete(account, password);
        });
    }

    /**
     * A non-empty password opens AccountInfoActivity with skipType 2 and closes the register and
     * login screens; an empty one opens MainActivity. Either way the dialog is dismissed and this
     * screen closes.
     */
    private void uuidLoginComplete(String account, String password) {
        //存在登录密码则进入账户管理页面，不存在则进入主页
        if (!TextUtils.isEmpty(password)) {
            Intent toSettingsIntent = new Intent(RegisterCodeActivity.this, AccountInfoActivity.class);
            toSettingsIntent.putExtra("account", account);
            toSettingsIntent.putExtra("password", password);
            //2-uuid登录
            toSettingsIntent.putExtra("skipType", 2);
            startActivity(toSettingsIntent);
            ActivityCollectorUtils.getActivity(RegisterActivity.class).finish();
            ActivityCollectorUtils.getActivity(LoginActivity.class).finish();
        } else {
            showActivity(MainActivity.class);
        }
        mTipDialog.dismiss();
        finish();
    }

    /**
     * uuid登录获取用户信息
     */
    private void getUserInfo(Consumer onSuccess, Consumer onError) {
        Map<String, String> queryParameter = Constants.getPubQueryMap();
        // The signature is computed over the public query map before "sign" itself is added, so it
        // does not cover its own value.
        String sign = SignUtils.getSign(queryParameter, true);
        queryParameter.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(queryParameter), onSuccess, onError);
    }

    private void getCode() {
        // Registration and binding (codeType 1 and 2) send type 0, password reset (3) sends 1, and
        // the default 0 also sends 0.
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, codeType < 3 ? 0 : 1), new Consumer<VerifyCodeBean>() {
            @Override
            public void accept(VerifyCodeBean verifyCodeBean) throws Exception {
                mTipDialog.dismiss();
                clientId = verifyCodeBean.getClient_id();
                // A new code restarts the same timer, keeping resend disabled for another 60
                // seconds.
                countDownTimer.start();
                ToastTool.showNormalLong(RegisterCodeActivity.this, getString(R.string.code_success_text));
            }
        }, throwable -> {
            mTipDialog.dismiss();
            // On failure resend is re-enabled at once instead of waiting for a countdown.
            enableGetCode();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(RegisterCodeActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(RegisterCodeActivity.this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * 邮箱注册
     */
    private void register() {
        Map<String, String> queryParameter = Constants.getPubQueryMap();
        // Both passwords are sent only after passing through md5Encode32, never as typed.
        queryParameter.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        queryParameter.put("client_id", clientId);
        queryParameter.put("code", code);
        queryParameter.put("email", account);
        queryParameter.put("password", StringUtils.md5Encode32(pwd));
        // sign is added last so it is computed over every parameter above; this call passes false,
        // where the bind and user-info calls pass true.
        queryParameter.put("sign", SignUtils.getSign(queryParameter,false));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postRegisterEmail(queryParameter), loginBean -> {
            ToastTool.showNormalLong(RegisterCodeActivity.this, getString(R.string.register_success));
            // Stores the returned session, then opens profile setup with isRegister true and
            // closes the register and login screens beneath this one.
            AppConfig.getInstance().setLoginInfo(loginBean);
            Intent intent = new Intent(RegisterCodeActivity.this, UserInfoActivity.class);
            intent.putExtra("isRegister", true);
            startActivity(intent);
            mTipDialog.dismiss();
            ActivityCollectorUtils.getActivity(RegisterActivity.class).finish();
            ActivityCollectorUtils.getActivity(LoginActivity.class).finish();
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(RegisterCodeActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(RegisterCodeActivity.this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * 绑定邮箱
     */
    private void accountBind() {
        Map<String, String> queryParameter = Constants.getPubQueryMap();
        // Binding sends no password, only the code, its clientId and the email.
        queryParameter.put("client_id", clientId);
        queryParameter.put("code", code);
        queryParameter.put("email", account);
        queryParameter.put("sign", SignUtils.getSign(queryParameter,true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postEmailBind(queryParameter), loginBean -> {
            // Authcode, uid and expiry from the current stored login replace the response's values
            // whenever they are non-empty or non-zero, so the existing session carries over into
            // the saved bean.
            if (!TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getAuthcode()))
                loginBean.setAuthcode(AppConfig.getInstance().getLoginInfo().getAuthcode());
            if (!TextUtils.isEmpty(AppConfig.getInstance().getLoginInfo().getUid()))
                loginBean.setUid(AppConfig.getInstance().getLoginInfo().getUid());
            if (AppConfig.getInstance().getLoginInfo().getExpires_in() != 0)
                loginBean.setExpires_in(AppConfig.getInstance().getLoginInfo().getExpires_in());

            AppConfig.getInstance().setLoginInfo(loginBean);
            mTipDialog.dismiss();
            ToastTool.showNormalLong(RegisterCodeActivity.this, getString(R.string.text_bind_success));
            // Only the register screen is closed here; unlike register(), the login screen stays.
            ActivityCollectorUtils.getActivity(RegisterActivity.class).finish();
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(RegisterCodeActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(RegisterCodeActivity.this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword(){
        Map<String, String> queryParameter = Constants.getPubQueryMap();
        queryParameter.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        queryParameter.put("client_id", clientId);
        queryParameter.put("code", code);
        queryParameter.put("email", account);
        queryParameter.put("password", StringUtils.md5Encode32(pwd));
        queryParameter.put("sign", SignUtils.getSign(queryParameter,false));
        // Success closes the forgot-password screen and this one; no login info is saved.
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postForgetPwd(queryParameter), bean -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(RegisterCodeActivity.this, getString(R.string.reset_pwd_success));
            ActivityCollectorUtils.getActivity(ForgetPwdActivity.class).finish();
            finish();
        }, throwable -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(RegisterCodeActivity.this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(RegisterCodeActivity.this, exception.getDisplayMessage());
            }
        });
    }

    /**
     * Checks run in order: a clientId must exist, then a code, then exactly six characters. Each
     * failure shows its own toast and returns false.
     */
    private boolean valid() {
        if (TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this, getString(R.string.register_get_verify_code_first));
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            ToastTool.showNormalShort(this, R.string.input_code_text);
            return false;
        }

        if (code.length() != 6) {
            ToastTool.showNormalShort(this, getString(R.string.register_incorrect_verify_code));
            return false;
        }
        return true;
    }

    /**
     * Restores the green colour and clickability that init and onClick switch to grey and
     * disabled.
     */
    private void enableGetCode(){
        again_code_tv.setTextColor(ContextCompat.getColor(this,R.color.color_green_7));
        again_code_tv.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating the text view after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
