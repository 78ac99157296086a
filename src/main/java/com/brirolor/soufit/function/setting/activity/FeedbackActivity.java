/*
 * Collects free-text feedback and posts it. beforeContent reads the skin type and picks a dark or
 * light theme. init reuses that skinType so the title bar and background colors match the theme.
 * It also builds the loading dialog and attaches a watcher that recolors the submit button and
 * updates the character counter. Submitting rejects empty text, otherwise sends a signed request,
 * then either toasts success and finishes or toasts the error. onPause clears focus and hides the
 * soft keyboard.
 */
package com.brirolor.soufit.function.setting.activity;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.utils.SignUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.StringUtils;

import java.util.Map;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.feedback_et)
    EditText etFeedBack;
    @BindView(R.id.feedback_submit_btn)
    Button feedback_submit_btn;

    @BindView(R.id.tv_word_limit)
    TextView       tv_word_limit;

    private QMUITipDialog mTipDialog;

    /**
     * 0 means dark and any other value means light. It is read once in beforeContent and kept so
     * init's colors follow the same choice.
     */
    private int skinType = 0;


    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        // Only the light branch asks for a light status bar (dark icons), and only on API 23 (M)
        // or later. The dark theme keeps the default status bar look.
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        }else {
            setTheme(R.style.NoTitleTheme_CardLight);
            //沉浸状态栏字体颜色读区
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.feedback_text, getResources().getColor(R.color.black));
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setLeftImage(R.mipmap.icon_ui_back);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();

        etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box gives the gray background and any text gives the login-button
                // style. Typing "hi" switches to the active style and the counter shows "2/200".
                if (!TextUtils.isEmpty(s.toString())) {
                    feedback_submit_btn.setBackgroundResource(R.drawable.shape_login_btn_bg);
                } else {
                    feedback_submit_btn.setBackgroundResource(R.drawable.shape_commit_gray_bg);
                }

                // String.length counts UTF-16 units, so one emoji made of a surrogate pair adds 2
                // to the counter.
                tv_word_limit.setText(s.toString().length() + "/200");
            }
        });

    }

    //字符串过滤
    private final InputFilter typeFilter = (source, start, end, dest, dstart, dend) -> {
        //匹配则允许输入
        if (!StringUtils.textPattern.matcher(source.toString()).matches()) {
            return "";
        }
        return null;
    };

    @OnClick({R.id.feedback_submit_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.feedback_submit_btn) {
            String feedback = etFeedBack.getText().toString();
            // TextUtils.isEmpty only checks length, so whitespace-only feedback passes this check
            // and is sent.
            if (TextUtils.isEmpty(feedback)) {
                ToastTool.showNormalShort(this, getString(R.string.input_feedback_content_text));
                return;
            }
            mTipDialog.show();
            Map map = Constants.getPubQueryMap();
            // The feedback is put before the sign is computed, so it is part of the signing input.
            map.put("feedback", feedback);
            map.put("sign", SignUtils.getSign(map, true));
            NetWorkManager.toSubscribe(NetWorkManager.getRequest().postFeedback(map), bean -> {
                mTipDialog.dismiss();
                ToastTool.showNormalLong(this, R.string.feedback_success_text);

                FeedbackActivity.this.finish();
            }, error -> {
                mTipDialog.dismiss();
                ApiException exception = (ApiException) error;
                //请求失败获取错误码判断错误类型
                if (exception.getCode().equals("1002")) {
                    ToastTool.showNormalLong(this, R.string.net_error);
                } else {
                    ToastTool.showNormalLong(this, exception.getDisplayMessage());
                }
            });
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clearing focus before hiding keeps the field from reopening the keyboard. The null check
        // covers the case where the system service is unavailable.
        etFeedBack.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
