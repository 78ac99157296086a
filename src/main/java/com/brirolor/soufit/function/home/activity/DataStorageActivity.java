/*
 * Lets the user choose local or cloud storage for their data and saves the choice to the server.
 * With intent extra "value" set to 1 the screen works as a registration step: cloud is
 * preselected, a privacy checkbox with a link must be ticked, back is blocked, and MainActivity
 * opens after saving. Otherwise the radio buttons reflect the current AppConfig setting.
 * Confirming reads the cached user info, or fetches it through getUserInfo when none is cached,
 * and passes it to updateDataStorage, which posts the choice and stores it locally only after the
 * server accepts it.
 */
package com.brirolor.soufit.function.home.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.Constants;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.enums.DataStorageType;
import com.brirolor.soufit.network.NetWorkManager;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.network.exception.ApiException;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.SignUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ys.module.toast.ToastTool;

import java.util.Map;

public class DataStorageActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.data_storage_local_radio_btn)
    RadioButton localRadioBtn;
    @BindView(R.id.data_storage_cloud_radio_btn)
    RadioButton cloudRadioBtn;
    @BindView(R.id.data_storage_privacy_cb)
    CheckBox privacyCb;
    @BindView(R.id.data_storage_privacy_ll)
    LinearLayout privacyContainerLl;
    @BindView(R.id.data_storage_privacy_confirm_tv)
    TextView privacyConfirmTv;
    private QMUITipDialog mTipDialog;
    /**
     * True only when launched with "value" 1; it drives the privacy check, the blocked back key
     * and the jump to MainActivity.
     */
    private boolean isRegister = false;
    /**
     * 0 selects dark theme and icons, any other value light ones.
     */
    private int skinType = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_data_storage;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
        }
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        titleBar.setTitle(R.string.text_data_storage, skinType == 0 ? Color.WHITE : ContextCompat.getColor(this, R.color.title_textColor_light));
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_back_black);
        view.setBackgroundResource(R.color.bg_home_weather);
        // 0 when the extra is absent, which selects the normal settings mode.
        int type = getIntent().getIntExtra("value", 0);
        if (type == 1) {
            titleBar.setVis(false);
            isRegister = true;
            cloudRadioBtn.setChecked(true);
            String readAndAgree = getString(R.string.text_read_and_agree);
            String userPrivacy = getString(R.string.user_privacy);
            SpannableString spannableString = new SpannableString(readAndAgree + userPrivacy);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文本的颜色
                    ds.setColor(Color.parseColor("#FF4600"));
                    //超链接形式的下划线，false 表示不显示下划线，true表示显示下划线
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // A system language containing "zh" opens the Chinese privacy page, any other
                    // the English one.
                    showActivityForWebView(getString(R.string.user_privacy),
                            PhoneDeviceUtil.getSystemLanguage().contains("zh") ? "https://privacy.vendor.example/static/app/privacypolicy_cn.html" : "https://privacy.vendor.example/static/app/privacypolicy_en.html");
                }
            };

            // The span covers only the policy text appended after the prompt, e.g. a 10-character
            // prompt and an 8-character title give the range 10 to 18.
            spannableString.setSpan(clickableSpan, readAndAgree.length(), readAndAgree.length() + userPrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privacyConfirmTv.setText(spannableString);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            privacyConfirmTv.setMovementMethod(LinkMovementMethod.getInstance());
            privacyContainerLl.setVisibility(View.VISIBLE);
        } else {
            // Any type other than NETWORK shows as local.
            if (AppConfig.getInstance().getDataStorageType() == DataStorageType.NETWORK) {
                cloudRadioBtn.setChecked(true);
                localRadioBtn.setChecked(false);
            } else {
                cloudRadioBtn.setChecked(false);
                localRadioBtn.setChecked(true);
            }
        }

        //初始化对象
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable, so it stays until a request callback dismisses it.
        mTipDialog.setCancelable(false);

    }

    @OnClick({R.id.data_storage_cloud_radio_btn, R.id.data_storage_local_radio_btn, R.id.data_storage_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.data_storage_confirm_btn:
                // During registration nothing is sent until the privacy box is ticked; a Snackbar
                // asks for it.
                if (isRegister && !privacyCb.isChecked()) {
                    Snackbar.make(layout, getString(R.string.msg_read_and_agree_privacy_first), Snackbar.LENGTH_SHORT).show();
                } else {
                    mTipDialog.show();
                    // The cached user info is reused when present, skipping the extra fetch.
                    UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
                    if (userInfoBean == null) {
                        getUserInfo();
                    } else {
                        // 2 means cloud and 1 means local, taken from the cloud button's state at
                        // confirm time.
                        userInfoBean.setDataStorage(cloudRadioBtn.isChecked() ? 2 : 1);
                        updateDataStorage(userInfoBean);
                    }
                }
                break;
            // The two buttons are unchecked by hand here so that only one stays selected.
            case R.id.data_storage_cloud_radio_btn:
                localRadioBtn.setChecked(false);
                break;
            case R.id.data_storage_local_radio_btn:
                cloudRadioBtn.setChecked(false);
                break;
        }
    }

    // 获取用户配置
    private void getUserInfo() {
        Map<String, String> params = Constants.getPubQueryMap();
        // The sign is added last, so getSign sees every other parameter in the map.
        params.put("sign", SignUtils.getSign(params,true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().getUserInfo(params), result -> {
            //返回user信息
            UserInfoBean userInfoBean = result.getDecodeInfo();
            // The fetched settings also update AppConfig: institution 1 sets metric and temp_unit
            // 1 sets the temperature flag.
            AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
            AppConfig.getInstance().setTemp(userInfoBean.getTemp_unit() == 1);
            userInfoBean.setDataStorage(cloudRadioBtn.isChecked() ? 2 : 1);
            updateDataStorage(userInfoBean);
        }, throwable -> {
            mTipDialog.dismiss();
            // The error is cast to ApiException; code "1002" shows the net_error text, any other
            // code shows the exception's display message.
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            }else{
                ToastTool.showNormalLong(this,exception.getDisplayMessage());
            }
        });
    }

    /**
     * 设置存储方式
     */
    private void updateDataStorage(UserInfoBean userInfoBean) {
        Map<String, String> params = Constants.getPubQueryMap();
        // The storage value is encoded before signing, and sign is put last so it is computed over
        // data_storage too.
        params.put("data_storage", StringUtils.encodeInfo(String.valueOf(userInfoBean.getDataStorage())));
        params.put("sign", SignUtils.getSign(params,true));
        NetWorkManager.toSubscribe(NetWorkManager.getRequest().postUserInfo(params), response -> {
            mTipDialog.dismiss();
            ToastTool.showNormalLong(this,R.string.setting_success_text);
            // The cache and AppConfig change only after the server accepts the value; on failure
            // both keep the old setting.
            SpUtils.saveJsonData("key_user_info", userInfoBean);
            AppConfig.getInstance().setDataStorageType(userInfoBean.getDataStorage());
            if (isRegister) {
                showActivity(MainActivity.class);
            }
            finish();
        }, throwable -> {
            // Every failure dismisses the loading dialog and leaves the screen open for another
            // try.
            mTipDialog.dismiss();
            ApiException exception = (ApiException) throwable;
            if (exception.getCode().equals("1002")) {
                ToastTool.showNormalLong(this,R.string.net_error);
            }else{
                ToastTool.showNormalLong(this,exception.getDisplayMessage());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // During registration back is swallowed, so the screen can only be left by saving a
            // choice.
            if (isRegister) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
