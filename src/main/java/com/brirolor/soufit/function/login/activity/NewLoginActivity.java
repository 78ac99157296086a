/*
 * Shows the entry login screen: email login, a skip path that logs in by device UUID once the
 * privacy box is checked, and a line of text whose two links open the privacy and agreement pages.
 * The skip path runs uuidLogin; saveUuidLoginInfo then stores the returned login, fetches user
 * info through getUserInfo and ends in uuidLoginComplete, which picks the next screen and closes
 * this one. mTipDialog is the shared loading indicator. It is shown before the request and
 * dismissed on the error and completion branches, by a 5-second timer posted when the screen
 * resumes with it showing, and in onDestroy.
 */
package com.brirolor.soufit.function.login.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.function.home.activity.MainActivity;
import com.brirolor.soufit.function.userinfo.update.UpdateInfoUtils;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.bean.UserInfoEncodeBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewLoginActivity extends BaseActivity {

    /**
     * Main-thread handler used only for the delayed dialog dismissal; onDestroy clears it so the
     * callback cannot run against a destroyed activity.
     */
    private final Handler    handler       = new Handler(Looper.getMainLooper());
    private QMUITipDialog    mTipDialog;
    @BindView(R.id.login_skip_ll)
    LinearLayout skipLl;
    @BindView(R.id.user_privacy_tv)
    TextView userPrivacyTv;
    @BindView(R.id.privacy_user_cb)
    CheckBox privacy_user_cb;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void init() {
        // A stored login flag hides the skip option, leaving email login as the way in.
        boolean isLogin = (boolean) SpUtils.getData("key_is_login", false);
        if (isLogin) {
            skipLl.setVisibility(View.GONE);
        }
        // Asks the system to turn Bluetooth on; the result only reaches onActivityResult, which
        // logs it, so login goes ahead whether or not the user agrees.
        if (!MBleManager.getInstance().isBluetoothEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 0);
        }

        // The loading dialog cannot be cancelled, so it stays until code dismisses it; the
        // onResume timer limits how long it can linger.
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        mTipDialog.setCancelable(false);
        setUserPrivacyStyle();
    }

    /**
     * Builds agreement + privacy + and + userAgreement as one string and makes the privacy and
     * agreement pieces clickable by character offsets. Example: lengths 5, 4, 1 and 6 give a
     * privacy span of [5, 9) and an agreement span of [10, 16), the end of the text. The offsets
     * depend on the order of concatenation, so changing one part means changing both setSpan
     * calls.
     */
    private void setUserPrivacyStyle() {
        String agreement = getString(R.string.text_read_and_agree);
        String privacy = getString(R.string.user_privacy_url);
        String and = getString(R.string.and_text);
        String userAgreement = getString(R.string.user_agreement);
        String allText = agreement + privacy + and + userAgreement;
        SpannableString ss = new SpannableString(allText);
        ClickableSpan spanPrivacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Replaces the default link colour with the app's blue and keeps the underline.
                ds.setColor(ContextCompat.getColor(NewLoginActivity.this, R.color.color_blue_9));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                String url = "";
                // Picks the Chinese page when the system language string contains "zh", otherwise
                // the English one; the page title uses the same string shown in the text.
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url = "https://privacy.vendor.example/static/soufit/privacypolicy_cn.html";
                } else {
                    url = "https://privacy.vendor.example/static/soufit/privacypolicy_en.html";
                }
                showActivityForWebView(getString(R.string.user_privacy_url), url);
            }
        };
        ss.setSpan(spanPrivacy, agreement.length(), agreement.length() + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan spanAgreement = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(NewLoginActivity.this, R.color.color_blue_9));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                String url = "";
                if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
                    url = "https://privacy.vendor.example/static/soufit/useragreement_cn.html";
                } else {
                    url = "https://privacy.vendor.example/static/soufit/useragreement_en.html";
                }
                showActivityForWebView(getString(R.string.user_agreement), url);
            }
        };
        // The span runs to ss.length(), so the agreement link covers everything after the "and"
        // text.
        ss.setSpan(spanAgreement, agreement.length() + privacy.length() + and.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userPrivacyTv.setText(ss);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; without it the text
        // is only styled.
        userPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.email_login_rl, R.id.login_skip_ll, R.id.google_login_rl})
    public void onClick(View view) {
        // Only email login and skip have cases here; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.email_login_rl:
                showActivity(LoginActivity.class);
                break;

            case R.id.login_skip_ll:
                // Skip requires the privacy checkbox; if it is unchecked, a toast is shown and the
                // method returns before the dialog or the request starts.
                if (!privacy_user_cb.isChecked()) {
                    ToastTool.showNormalShort(this, R.string.msg_read_and_agree_privacy_first);
                    return;
                }
                mTipDialog.show();
                uuidLogin();
                break;

        }
    }

    /**
     * Account and password are read before the password is blanked on the bean, so AppConfig
     * stores the login without the password while the local copies still reach uuidLoginComplete.
     * The success and error callbacks of the user-info request both end in uuidLoginComplete, so a
     * failed fetch still finishes login.
     */
    private void saveUuidLoginInfo(UUIDLoginBean bean) {
        String account = bean.getAccount();
        String password = bean.getPassword();
        bean.setPassword("");
        AppConfig.getInstance().setLoginInfo(bean);
        getUserInfo(o -> {
            ToastTool.showNormalShort(NewLoginActivity.this, getString(R.string.login_success));
            UserInfoEncodeBean u = ((UserInfoEncodeBean) o);
            UserInfoBean userInfoBean = u.getDecodeInfo();
            // Decoded info is saved only when it is non-null; the info update and completion run
            // either way.
            if (userInfoBean != null) {

                SpUtils.saveJsonData("key_user_info", userInfoBean);
            }
            UpdateInfoUtils.init().updateUserInfo();
            uuidLoginComplete(account, password);
        }, o -> uuidLoginComplete(account, password));

    }

    private void getUserInfo(Consumer onNext, Consumer onError) {
        Map<String, String> p = Constants.getPubQueryMap();
        // The signature is computed from the public query parameters and then added to them under
        // "sign".
        p.put("sign", SignUtils.getSign(p, true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(p), onNext, onError);
    }

    private void uuidLoginComplete(String account, String password) {
        // An empty password opens the main screen; a non-empty one opens AccountInfoActivity with
        // account and password as extras. This screen then finishes in both cases, so Back does
        // not return to it.
        if (TextUtils.isEmpty(password)) {
            showActivity(MainActivity.class);
        } else {
            Intent intent = new Intent(NewLoginActivity.this, AccountInfoActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("password", password);
            startActivity(intent);
        }
        mTipDialog.dismiss();
        finish();
    }

    private void uuidLogin() {
        // The error handler casts to ApiException. Code "1002" shows the generic network error
        // string, and any other code shows the exception's display message. The dialog is
        // dismissed first so the user can retry.
        NetWorkManager.toSubscribe(RequestUtils.getUUIDLoginRequest(), bean -> saveUuidLoginInfo(bean), o -> {
            mTipDialog.dismiss();
            ApiException e = (ApiException) o;
            if (e.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, e.getDisplayMessage());
            }
        });
    }

    private void googleLogin(Map<String, String> p) {
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postLoginGoogle(p), bean -> saveUuidLoginInfo(bean), o -> {
            mTipDialog.dismiss();
            ApiException e = (ApiException) o;
            if (e.getCode().equals("1002")) {
                ToastTool.showNormalLong(this, R.string.net_error);
            } else {
                ToastTool.showNormalLong(this, e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode: " + requestCode + "  resultCode\uff1a " + resultCode);
    }

    private Map<String, String> getRequestMap(String uuid, String idtoken) {
        Map<String, String> params = Constants.getPubQueryMap();
        params.put("id_token", idtoken);
        params.put("unionid", uuid);
        params.put("sign", SignUtils.getSign(params, false));
        return params;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a dialog that is visible at resume gets the 5-second auto-dismiss; the runnable
        // checks again because completion may already have dismissed it.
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
        // Removing all callbacks cancels a pending auto-dismiss before the dialog is closed and
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        super.onDestroy();
    }
}
