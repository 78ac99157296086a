/*
 * Shows the privacy consent text and turns its two 《…》 titles into links: the first opens the user
 * agreement page, the second the privacy policy, each in a Chinese or English variant chosen by
 * the system language. Agreeing moves on to the permission statement screen when the stored flag
 * asks for it; exiting closes every activity and ends the process.
 */
package com.brirolor.soufit;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.function.setting.activity.PermissionStetementActivity;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.privacy_text)
    TextView privacyTv;
    @BindView(R.id.privacy_agree_tv)
    TextView agreeTv;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int setLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // Finds the first 《…》 pair, then searches for the second pair after it. For "a《X》b《Y》"
        // this gives first=1, firstN=3, last=5, lastN=7, so the spans cover [1,4) and [5,8),
        // brackets included.
        String priText = privacyTv.getText().toString();
        int first = priText.indexOf("《");
        int firstN = priText.indexOf("》");
        int last = priText.indexOf("《", first + 1);
        int lastN = priText.indexOf("》", firstN + 1);

        // If a bracket is missing, its index is -1 and setSpan throws; the exception is caught and
        // the text keeps showing without links. Because setText comes last, a failure on the
        // second span also leaves the first span unapplied.
        try {
            SpannableString spannableString = new SpannableString(priText);
            // Drawn in plain black without underline so the link matches the surrounding text; a
            // click opens the agreement page, choosing the Chinese version when the language code
            // contains "zh".
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(PrivacyActivity.this, R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    showActivityForWebView(getString(R.string.user_agreement), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/soufit/useragreement_cn.html" : "https://privacy.vendor.example/static/soufit/useragreement_en.html");
                }
            }, first, firstN + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(PrivacyActivity.this, R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    showActivityForWebView(getString(R.string.user_privacy_url), PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/soufit/privacypolicy_cn.html" : "https://privacy.vendor.example/static/soufit/privacypolicy_en.html");
                }
            }, last, lastN + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyTv.setText(spannableString);
        } catch (Exception e) {

        }
        // Set even when the spans failed; ClickableSpan clicks are only delivered with
        // LinkMovementMethod attached.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.privacy_agree_tv, R.id.privacy_exit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy_agree_tv:
                start();
                break;
            case R.id.privacy_exit_tv:
                // finishAffinity closes this task's activities, and System.exit(0) then ends the
                // whole process.
                finishAffinity();
                System.exit(0);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isDisableStatusBar() {
        return true;
    }

    /**
     * Moves on only when PRIVACY_SHOW_STATEMENT is true, which is its default; when it is false,
     * tapping agree leaves this screen open.
     */
    private void start() {
        boolean isPrivacyShowStatement = (boolean) SpUtils.getData(Constants.PRIVACY_SHOW_STATEMENT, true);
        if (isPrivacyShowStatement) {
            showActivity(PermissionStetementActivity.class);
            finish();
        }

    }
}
