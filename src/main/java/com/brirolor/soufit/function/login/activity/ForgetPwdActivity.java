/*
 * Lets a user reset a forgotten password by email: the account field requests a verification code,
 * then the submit button sends the code, the new password and its confirmation. Clicks reach
 * onClick, which either disables the code button and calls getCode, or runs valid and then
 * resetPassword behind a non-cancelable loading dialog. getCode stores the server's client id, and
 * valid refuses to submit until that id is set, so a code must be requested first. valid also
 * fills the account, password, confirmPwd and code fields that resetPassword reads.
 */
package com.brirolor.soufit.function.login.activity;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.network.request.RequestUtils;
import com.brirolor.soufit.utils.FilterUtils;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.view.MarqueeTextView;

import java.util.Map;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.forget_pwd_title)
    LinearLayout titleLl;
    @BindView(R.id.forget_pwd_account_et)
    EditText accountEt;
    @BindView(R.id.forget_pwd_new_pwd_et)
    EditText pwdEt;
    @BindView(R.id.forget_pwd_code_et)
    EditText codeEt;
    @BindView(R.id.forget_pwd_confirm_pwd_et)
    EditText confirmPwdEt;
    @BindView(R.id.forget_pwd_get_code_tv)
    MarqueeTextView getCodeTv;
    @BindView(R.id.forget_pwd_visible_cb)
    CheckBox pwdVisibleCb;
    @BindView(R.id.forget_pwd_confirm_visible_cb)
    CheckBox pwdConfirmVisibleCb;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * Filled from the inputs by valid(), and account also by getCode; resetPassword reads these,
     * so it must run only after valid() returns true.
     */
    private String code;
    private String account;
    private String password;
    /**
     * Set only by a successful code request and null until then, which valid() treats as no code
     * requested yet.
     */
    private String clientId;
    private String confirmPwd;
    /**
     * Shown by onClick just before resetPassword and dismissed in both of that request's
     * callbacks.
     */
    private QMUITipDialog mTipDialog;
    @Override
    protected void init() {
        titleBar.setTitle(R.string.forget_pswd_text, Color.BLACK);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);

        // The new input type and the transformation method are set together for each state, and
        // the cursor is then put after the last character so typing continues at the end; the
        // confirm field's toggle below repeats the same steps.
        pwdVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // 显示密码
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 光标默认在最后一个元素
            pwdEt.setSelection(pwdEt.getText().toString().length());
        });
        pwdConfirmVisibleCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // 显示密码
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                // 隐藏密码
                confirmPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 光标默认在最后一个元素
            confirmPwdEt.setSelection(confirmPwdEt.getText().toString().length());
        });
        // 丢弃不符合邮箱格式的输入
        InputFilter accountInputFilter = (source, start, end, dest, dstart, dend) -> {
            // Returning "" drops the whole inserted chunk and null keeps it. Only the inserted
            // text (source) is checked, not the resulting field content, so each typed character
            // or pasted block is judged on its own; e.g. pasting a string that fails the check
            // inserts nothing.
            boolean isEmail = FilterUtils.isInputEmailFormat(source.toString());
            return isEmail ? null : "";
        };
        accountEt.setFilters(new InputFilter[]{accountInputFilter});
        // 丢弃不符合密码格式的输入
        InputFilter pwdInputFilter = (source, start, end, dest, dstart, dend) -> {
            boolean isEmail = FilterUtils.isInputPassWorkFormat(source.toString());
            return isEmail ? null : "";
        };
        // One filter instance serves both password fields, since it holds no state of its own.
        pwdEt.setFilters(new InputFilter[]{pwdInputFilter});
        confirmPwdEt.setFilters(new InputFilter[]{pwdInputFilter});

        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable, so the user cannot close it while the reset request is pending; only the
        // request callbacks dismiss it.
        mTipDialog.setCancelable(false);
    }


    @OnClick({R.id.forget_pwd_get_code_tv, R.id.btn_submit,R.id.forget_pwd_account_delete_img,
                    R.id.iv_del_pw, R.id.iv_del_pw2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forget_pwd_get_code_tv:
                //获取验证码
                getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_disable));
                getCodeTv.setEnabled(false);
                getCode();
                break;
            case R.id.btn_submit:
                // valid() also copies the trimmed inputs into the fields that resetPassword sends.
                if (valid()) {
                    mTipDialog.show();
                    resetPassword();
                }
                break;
            case R.id.iv_del_pw:
                pwdEt.setText("");
                break;
            case R.id.iv_del_pw2:
                confirmPwdEt.setText("");
                break;
            case R.id.forget_pwd_account_delete_img:
                accountEt.setText("");
                break;
        }
    }

    private void enableGetCode() {
        getCodeTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_border_round_green));
        getCodeTv.setEnabled(true);
    }

    private void getCode() {
        account = accountEt.getText().toString().trim();
        // An invalid address fails locally with no request sent, so the button is re-enabled right
        // away.
        if (! StringUtils.isEmail(account)) {
            enableGetCode();
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return;
        }

        //获取验证码
        NetWorkManager.toSubscribe(RequestUtils.getVerifyCodeRequest(account, 1), data -> {
            //获取验证码 成功 --》 发送验证码
            enableGetCode();
            new MyCountTimer(getCodeTv).start();
            LogUtils.e("VerifyCode success: " + data.getClient_id());
            // Kept for valid() and resetPassword; a later successful request overwrites it.
            clientId = data.getClient_id();
            ToastTool.showNormalLong(this,getString(R.string.code_success_text));
        }, e -> {
            //获取验证码 失败 toast
            enableGetCode();
            // The error is cast to ApiException; code "1002" shows the net_error string, any other
            // code shows the exception's display message.
            ApiException exception = (ApiException) e;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            } else {
                ToastTool.showNormalLong(this,exception.getDisplayMessage());
            }
        });
    }

    private void resetPassword() {
        // Starts from the shared public query map; sign is added last because it is computed over
        // the map that already holds every other entry, so any new entry must be put before it.
        Map queryMap = Constants.getPubQueryMap();
        // Both passwords are sent only in their md5Encode32 form, never as typed.
        queryMap.put("checkpass", StringUtils.md5Encode32(confirmPwd));
        queryMap.put("client_id", clientId);
        queryMap.put("code", code);
        queryMap.put("email", account);
        queryMap.put("password", StringUtils.md5Encode32(password));
        queryMap.put("sign", SignUtils.getSign(queryMap, false));

        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postForgetPwd(queryMap), data -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this,getString(R.string.reset_pwd_success));
            // The screen closes only on success; on failure the inputs stay filled for another
            // try.
            finish();
        }, e -> {
            mTipDialog.dismiss();
            ApiException exception = (ApiException) e;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            } else {
                ToastTool.showNormalLong(this,exception.getDisplayMessage());
            }
        });
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false: email, client id, code, password, confirmation, then equality. E.g. a 5-character
     * code fails with register_incorrect_verify_code even if the passwords are also wrong.
     */
    private boolean valid() {
        account = accountEt.getText().toString().trim();
        password = pwdEt.getText().toString().trim();
        confirmPwd = confirmPwdEt.getText().toString().trim();
        // All values are trimmed, so leading or trailing spaces never count toward the lengths
        // checked below.
        code = codeEt.getText().toString().trim();

        if (! StringUtils.isEmail(account)) {
            ToastTool.showNormalShort(this,R.string.input_vaild_email_text);
            return false;
        }

        // clientId exists only after a successful getCode, so this blocks submitting before a code
        // was requested.
        if (TextUtils.isEmpty(clientId)) {
            ToastTool.showNormalShort(this,getString(R.string.register_get_verify_code_first));
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            ToastTool.showNormalShort(this,R.string.input_code_text);
            return false;
        } else if (code.length() != 6) {
            ToastTool.showNormalShort(this,getString(R.string.register_incorrect_verify_code));
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            ToastTool.showNormalShort(this,R.string.input_pswd_text);
            return false;
        } else if (password.length() < 6 || password.length() > 16) {
            ToastTool.showNormalShort(this,R.string.input_vaild_pswd_text);
            return false;
        }
        if (StringUtils.isEmpty(confirmPwd)) {
            ToastTool.showNormalShort(this,R.string.input_config_pswd_text);
            return false;
        } else if ( confirmPwd.length() < 6 || confirmPwd.length() > 16) {
            ToastTool.showNormalShort(this,R.string.input_pswd_disagree_text);
            return false;
        }
        // Only reached once both strings have passed their own length checks.
        if (! password.equals(confirmPwd)) {
            ToastTool.showNormalShort(this,R.string.input_pswd_disagree_text);
            return false;
        }
        return true;
    }
}
