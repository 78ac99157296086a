/*
 * Runs the sign-in screen. It supports email-and-password login, a UUID login request built by
 * RequestUtils, and third-party login through the QQ and WeChat SDKs. Each path sends a request
 * map that starts from Constants.getPubQueryMap, gets a sign entry from SignUtils.getSign, and
 * goes out through NetWorkManager.toSubscribe. On success the returned login bean is stored in
 * AppConfig, the user profile is fetched and cached under key_user_info, and the activity opens
 * the next screen and finishes. WeChat login runs in two steps: the click hands an auth request to
 * the WeChat app, and the resulting code arrives later as a broadcast to receiver.
 */
package com.brirolor.soufit.function.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.bean.WechatLoginBean;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.bean.UserInfoEncodeBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.FilterUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    /**
     * Trimmed field values written by valid and read by login, so valid must run before login on
     * each attempt.
     */
    private String account;
    private String password;

    @BindView(R.id.login_account_et)
    EditText accountEt;
    @BindView(R.id.login_pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;
    @BindView(R.id.privacy_user_cb)
    CheckBox privacy_user_cb;
    @BindView(R.id.user_privacy_tv)
    TextView userPrivacyTv;

    /**
     * One loading dialog shared by every login path. It is built non-cancelable in init, so only
     * code dismisses it: the request callbacks, uuidLoginComplete, the 5000 ms timer in onResume,
     * or onDestroy.
     */
    private QMUITipDialog mTipDialog;

    /**
     * Stays null if Tencent.createInstance throws, because init only prints and logs that case.
     */
    private Tencent mTencent;

    @BindView(R.id.login_skip_tv)
    TextView skipLl;

    /**
     * WeChat API handle used to send the auth request, and registered again with the app ID
     * whenever the refresh broadcast arrives.
     */
    private IWXAPI api;

    /**
     * Bound to the main looper, so the delayed dismiss posted from onResume runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        try {
            // A failure here is caught, so the activity still opens, but QQ login then has no
            // client to call.
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext(), "com.brirolor.soufit.fileprovider");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == mTencent) {
            LogUtils.e("mTencent对象为空");
        }

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        view.setVisibility(View.GONE);
        // When a login flag is already stored, the skip entry, which would start a UUID login, is
        // hidden. INVISIBLE keeps its layout space.
        boolean isLogging = (boolean) SpUtils.getData("key_is_login", false);
        if (isLogging) {
            skipLl.setVisibility(View.INVISIBLE);
        }

        // Changes input type and transformation method together, so the password shows as plain
        // text only while the box is checked.
        pwdVisibleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {

            //设置选择的密码框的内容是密文还是明文
            if (isChecked) {
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the caret back to the end of the text after the input type change.
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });
        // Each inserted chunk is checked with FilterUtils.isInputEmailFormat. Returning "" drops
        // the new characters, and returning null keeps them as typed.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            if (!FilterUtils.isInputEmailFormat(source.toString())) {
                return "";
            } else {
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any filters set on this field in the
        // layout no longer apply.
        accountEt.setFilters(new InputFilter[]{inputFilter});

        // Applies the same accept-or-drop rule to the password field, using
        // FilterUtils.isInputPassWorkFormat.
        InputFilter filter1 = (source, start, end, dest, dstart, dend) -> {
            if (!FilterUtils.isInputPassWorkFormat(source.toString())) {
                return "";//不允许输入
            }
            return null;
        };

        pwdEt.setFilters(new InputFilter[]{filter1});

        // Both fields re-run setBtnBg on every change, so the login button tracks the emptiness of
        // both fields.
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnBg();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        pwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Listens for the WeChat refresh broadcast. From API 26 the overload that takes a flag is
        // used, with the receiver marked exported.
        IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The same receiver is registered a second time for the login-code broadcast. It is not
        // exported, so it accepts only broadcasts from this app or the system.
        IntentFilter loginCodeFilter = new IntentFilter("com.myled.Soufit.wechat_login_code");
        ContextCompat.registerReceiver(this, receiver, loginCodeFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);

        // Sets the initial disabled button state, then builds the clickable register text and
        // privacy text.
        setBtnBg();
        setGoRegister();
        setUserPrivacyStyle();
    }

    /**
     * The skip, QQ and WeChat branches each return early with a toast until the privacy checkbox
     * is ticked. The password login branch gets the same check inside valid.
     */
    @OnClick({R.id.login_account_delete_img, R.id.login_forget_password_tv, R.id.login_btn, R.id.login_third_weixin_img, R.id.login_third_qq_img, R.id.login_skip_tv, R.id.login_third_google_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_account_delete_img:
                accountEt.setText("");
                break;
            case R.id.login_forget_password_tv: {
                showActivity(ForgetPwdActivity.class);
                break;
            }
            case R.id.login_btn: {
                //valid
                if (valid()) {
                    //login
                    mTipDialog.show();
                    login();
                }
            }
            break;
            case R.id.login_skip_tv: {
                if (!privacy_user_cb.isChecked()) {
                    ToastTool.showNormalShort(LoginActivity.this, R.string.msg_read_and_agree_privacy_first);
                    return;
                }
                mTipDialog.show();
                uuidLogin();
            }
            break;
            case R.id.login_third_qq_img: {
                if (!privacy_user_cb.isChecked()) {
                    ToastTool.showNormalShort(LoginActivity.this, R.string.msg_read_and_agree_privacy_first);
                    return;
                }
                mTipDialog.show();
                // The QQ result reaches iUiListener, either directly or through onActivityResult
                // and Tencent.onActivityResultData.
                mTencent.login(this, "all", iUiListener);
            }
            break;
            case R.id.login_third_weixin_img: {
                if (!privacy_user_cb.isChecked()) {
                    ToastTool.showNormalShort(LoginActivity.this, R.string.msg_read_and_agree_privacy_first);
                    return;
                }
                // Requests the snsapi_userinfo scope. A false return from sendReq means the
                // request was not handed to WeChat, so the dialog is dismissed and a failure toast
                // is shown.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "hiwear_wechat_sdk_login";
                if (!api.sendReq(req)) {
                    mTipDialog.dismiss();
                    ToastTool.showNormalShort(this, getString(R.string.third_failed_to_start));
                }
            }
            break;
            default:
                break;
        }
    }

    //QQ登录回调
    private final IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // optString returns "" when openid is missing, but getString throws for a missing
            // access_token or expires_in. That aborts the flow and dismisses the dialog.
            String openId = ((JSONObject) o).optString("openid");
            String expires_in;
            String access_token;
            try {
                access_token = ((JSONObject) o).getString("access_token");
                expires_in = ((JSONObject) o).getString("expires_in");
            } catch (JSONException e) {
                mTipDialog.dismiss();
                return;
            }
            LogUtils.e("iUiListener expires_in == " + expires_in);
            QQToken qqToken = mTencent.getQQToken();
            mTencent.setOpenId(openId);
            mTencent.setAccessToken(access_token, expires_in);
            UserInfo userInfo = new UserInfo(LoginActivity.this.getApplicationContext(), qqToken);
            userInfo.getUserInfo(new IUiListener() {

                @Override
                public void onComplete(Object userInfoObj) {
                    // optString yields "" for a missing nickname or figureurl_qq_2, so loginQq
                    // always gets non-null strings.
                    mTipDialog.dismiss();
                    JSONObject obj = (JSONObject) userInfoObj;
                    String nickname = obj.optString("nickname");
                    String headImgUrl = obj.optString("figureurl_qq_2");
                    LogUtils.e("qq login: " + userInfoObj.toString());
                    loginQq(access_token, nickname, headImgUrl);
                }

                @Override
                public void onError(UiError e) {
                    mTipDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    mTipDialog.dismiss();
                }


                @Override
                public void onWarning(int i) {
                    mTipDialog.dismiss();
                }
            });
        }

        @Override
        public void onError(UiError e) {
            mTipDialog.dismiss();
        }

        @Override
        public void onCancel() {
            mTipDialog.dismiss();
        }

        @Override
        public void onWarning(int i) {
            mTipDialog.dismiss();
        }
    };

    /**
     * Sends the QQ token, avatar URL and nickname to the server. A successful login bean goes
     * through saveUuidLoginInfo, like the UUID and WeChat paths.
     */
    private void loginQq(String token, String nickname, String headImgUrl) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("access_token", token);
        map.put("figureurl", headImgUrl);
        map.put("nickname", nickname);
        //生成签名
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(
                NetWorkManager.getRequest().postLoginQq(map),
                uuidLoginBean -> {
                    saveUuidLoginInfo(uuidLoginBean);
                },
                error -> {
                    mTipDialog.dismiss();
                    // Error code 1002 shows the generic net_error text, and any other code shows
                    // the exception's own display message. The UUID, WeChat and password paths
                    // share this rule.
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                }
        );
    }

    /**
     * Handles two actions. The refresh action re-registers the app ID with WeChat, and the
     * login-code action passes the code extra to loginWechat.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")) {
                LogUtils.w("wechat将该app注册到微信");
                api.registerApp("YOUR_WECHAT_APP_ID");
            } else if (action.equals("com.myled.Soufit.wechat_login_code")) {
                String string = intent.getStringExtra("code");
                LogUtils.w("wechat code received");
                // A missing or empty code ends the WeChat attempt: the dialog is dismissed and no
                // request is sent.
                if (TextUtils.isEmpty(string)) {
                    mTipDialog.dismiss();
                    return;
                }
                loginWechat(string);
            }
        }
    };

    /**
     * Exchanges the WeChat auth code for a login bean. Only the code and the public query entries
     * are put into the signed map.
     */
    private void loginWechat(String code) {
        // The dialog is shown here because the code arrives by broadcast, after the click handler
        // has already returned.
        if (null != mTipDialog) {
            mTipDialog.show();
        }

        Map<String, String> map = Constants.getPubQueryMap();
        WechatLoginBean wechatLoginBean = new WechatLoginBean();
        wechatLoginBean.setAppid("YOUR_WECHAT_APP_ID");
        wechatLoginBean.setSecret("");
        map.put("code", code);
        //生成签名
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(
                NetWorkManager.getRequest().postLoginWechat(map),

                uuidLoginBean -> {
                    // Dismisses before saveUuidLoginInfo, which does not show it again.
                    // uuidLoginComplete dismisses it once more when it finishes.
                    mTipDialog.dismiss();
                    //登录成功，获取接口token
                    saveUuidLoginInfo(uuidLoginBean);
                },
                error -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                }
        );

    }

    /**
     * Enables the button only when both trimmed fields are non-empty. For example, a password of
     * three spaces keeps it disabled with the grey background.
     */
    private void setBtnBg() {
        if (TextUtils.isEmpty(accountEt.getText().toString().trim()) || TextUtils.isEmpty(pwdEt.getText().toString().trim())) {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundResource(R.drawable.shape_ebebeb_corner45);
            loginBtn.setTextColor(getResources().getColor(R.color.black));
        } else {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundResource(R.drawable.shape_login_btn_bg);
            loginBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds "no account" text followed by a clickable register link that opens RegisterActivity.
     */
    private void setGoRegister() {
        String no_account = getString(R.string.no_account);
        String go_register = getString(R.string.go_register);
        SpannableString goRegisterSp = new SpannableString(no_account + go_register);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_green_8));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                showActivity(RegisterActivity.class);
            }
        };
        // The span runs from the end of no_account to the end of the string. If no_account has 10
        // characters and go_register has 6, the span covers indexes 10 to 16.
        goRegisterSp.setSpan(clickableSpan, no_account.length(), goRegisterSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginRegisterTv.setText(goRegisterSp);
        // LinkMovementMethod is required for the TextView to route taps to the ClickableSpan.
        loginRegisterTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the agreement line as firstStr + key + and + keyValue. The key part opens the privacy
     * policy and the keyValue part opens the user agreement, each in a web view chosen by system
     * language.
     */
    private void setUserPrivacyStyle() {
        String firstStr = getString(R.string.text_read_and_agree);
        String key = getString(R.string.user_privacy_1);
        String and = getString(R.string.and_text);
        String keyValue = getString(R.string.user_agreement_1);
        String goRegister = firstStr + key + and + keyValue;
        SpannableString spannableString = new SpannableString(goRegister);
        ClickableSpan clickableSpanUserPrivacy = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                String url;
                // Any system language string containing "zh" gets the Chinese page, and every
                // other language gets the English page.
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url = "https://docs.vendor.example/static/soufit/privacypolicy_cn.html";
                } else {
                    url = "https://docs.vendor.example/static/soufit/privacypolicy_en.html";
                }
                showActivityForWebView(getString(R.string.user_privacy_url), url);
            }
        };
        // The privacy span covers only key. With lengths firstStr 4, key 6 and and 1, it spans 4
        // to 10.
        spannableString.setSpan(clickableSpanUserPrivacy, firstStr.length(), firstStr.length() + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpanUserAgree = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.black));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                String url;
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url = "https://docs.vendor.example/static/soufit/useragreement_cn.html";
                } else {
                    url = "https://docs.vendor.example/static/soufit/useragreement_en.html";
                }
                showActivityForWebView(getString(R.string.user_agreement), url);
            }
        };
        // The agreement span starts after firstStr, key and and, and runs to the end. With the
        // lengths above and keyValue 6, it spans 11 to 17.
        spannableString.setSpan(clickableSpanUserAgree, firstStr.length() + key.length() + and.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPrivacyTv.setText(spannableString);
        userPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shared success path for the UUID, QQ, WeChat and Google logins. The returned account and
     * password are read into locals before the password is blanked on the bean, so AppConfig
     * stores the bean with an empty password. uuidLoginComplete still receives the password.
     */
    private void saveUuidLoginInfo(UUIDLoginBean uuidLoginBean) {
        String loginAccount = uuidLoginBean.getAccount();
        String password = uuidLoginBean.getPassword();
        uuidLoginBean.setPassword("");
        AppConfig.getInstance().setLoginInfo(uuidLoginBean);
        // The profile fetch's success and error handlers both end in uuidLoginComplete, so a
        // failed profile fetch still lets the login proceed.
        getUserInfo(response -> {//接口调用成功后的回调
            ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
            //登录成功后用户信息加密信息
            UserInfoEncodeBean userInfoEncodeBean = (UserInfoEncodeBean) response;
            //保存用户信息
            UserInfoBean userInfoBean = userInfoEncodeBean.getDecodeInfo();
            if (userInfoBean != null) {
                // A null decoded profile is not saved, so any existing key_user_info entry stays
                // as it was.
                SpUtils.saveJsonData("key_user_info", userInfoBean);
            }
            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(loginAccount, password);
        }, error -> {//错误回调
            uuidLoginComplete(loginAccount, password);
        });
    }

    /**
     * A non-empty password returned by the server sends the user to AccountInfoActivity with the
     * account and password as extras. An empty or null password goes straight to MainActivity.
     * Both branches dismiss the dialog and finish this activity.
     */
    private void uuidLoginComplete(String loginAccount, String password) {
        if (!TextUtils.isEmpty(password)) {
            Intent intent = new Intent(LoginActivity.this, AccountInfoActivity.class);
            intent.putExtra("account", loginAccount);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            showActivity(MainActivity.class);
        }
        mTipDialog.dismiss();
        finish();
    }

    /**
     * Sends the account as typed and the password as a 32-character MD5 string from
     * StringUtils.md5Encode32, then signs the map.
     */
    private void login() {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("account", account);
        map.put("password", StringUtils.md5Encode32(password));
        //生成签名
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLogin(map),
                uuidLoginBean -> {
                    // Unlike saveUuidLoginInfo, this path stores the bean unchanged.
                    AppConfig.getInstance().setLoginInfo(uuidLoginBean);
                    // Here a failed profile fetch keeps the user on this screen with a net_error
                    // toast, rather than continuing to MainActivity.
                    getUserInfo(response -> {
                        ToastTool.showNormalShort(LoginActivity.this, getString(R.string.login_success));
                        //登录成功后用户信息加密信息
                        UserInfoEncodeBean userInfoEncodeBean = (UserInfoEncodeBean) response;
                        //保存用户信息
                        UserInfoBean userInfoBean = userInfoEncodeBean.getDecodeInfo();
                        if (userInfoBean != null) {
                            SpUtils.saveJsonData("key_user_info", userInfoBean);
                        }
                        UpdateInfoUtils.init().updateUserInfo();
                        showActivity(MainActivity.class);
                        mTipDialog.dismiss();
                        finish();
                    }, error -> {
                        mTipDialog.dismiss();
                        ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                    });

                },
                error -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches the profile with a freshly signed public map. getSign is called with true here,
     * while the login requests pass false. The raw Consumers leave the response type to the
     * callers, which cast it to UserInfoEncodeBean.
     */
    private void getUserInfo(Consumer consumer, Consumer consumer1) {
        Map<String, String> map = Constants.getPubQueryMap();
        String sign = SignUtils.getSign(map, true);
        map.put("sign", sign);
        NetWorkManager.toSubscribe
                (NetWorkManager.getRequest().getUserInfo(map), consumer, consumer1);
    }

    /**
     * Runs its checks in order and stops at the first failure with its own toast: privacy consent,
     * then empty account, then empty password, then length. The length test uses the trimmed
     * password and is inclusive, so "12345" fails and "123456" passes.
     */
    private boolean valid() {
        account = accountEt.getText().toString().trim();
        password = pwdEt.getText().toString().trim();
        if (!privacy_user_cb.isChecked()) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.msg_read_and_agree_privacy_first);
            return false;
        }
        if (TextUtils.isEmpty(account)) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_vaild_email_text);
            return false;
        }

        if (StringUtils.isEmpty(password)) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_pswd_text);
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastTool.showNormalShort(LoginActivity.this, R.string.input_vaild_pswd_text);
            return false;
        }
        return true;
    }

    /**
     * Sends the UUID login request built by RequestUtils. Success and error handling match the
     * third-party paths.
     */
    private void uuidLogin() {
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), uuidLoginBean -> {
                    //登录成功，获取接口token
                    saveUuidLoginInfo(uuidLoginBean);
                },
                error -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }

    /**
     * Posts a map built by the caller, such as the one from getRequestMap, and shares
     * saveUuidLoginInfo and the 1002 error rule.
     */
    private void googleLogin(Map<String, String> map) {
        NetWorkManager.toSubscribe(
                NetWorkManager.getRequest().postLoginGoogle(map),

                uuidLoginBean -> {
                    //登录成功，获取接口token
                    saveUuidLoginInfo(uuidLoginBean);
                },
                error -> {
                    mTipDialog.dismiss();
                    ApiException apiException = (ApiException) error;
                    if (apiException.getCode().equals("1002")) {
                        ToastTool.showNormalLong(LoginActivity.this, R.string.net_error);
                    } else {
                        ToastTool.showNormalLong(this, apiException.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode: " + requestCode + "  resultCode： " + resultCode);
        // Only results with request code 11101 are passed to Tencent.onActivityResultData, which
        // reports them to iUiListener.
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
        }
    }

    /**
     * Puts the Google id token and id under id_token and unionid, then adds sign last, computed
     * over the other entries.
     */
    private Map<String, String> getRequestMap(String googleId, String googleToken) {
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("id_token", googleToken);
        map.put("unionid", googleId);
        String sign = SignUtils.getSign(map, false);
        map.put("sign", sign);
        return map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the dialog is still showing when the activity resumes, for example after returning
        // from the QQ or WeChat app, a dismiss is scheduled for 5000 ms later. The second
        // isShowing check skips it if a callback has already closed the dialog.
        if (mTipDialog.isShowing()) {
            handler.postDelayed(() -> {
                if (mTipDialog.isShowing()) {
                    mTipDialog.dismiss();
                }
            }, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the window still exists. A single unregisterReceiver call
        // removes both filter registrations made in init.
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
