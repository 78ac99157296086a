/*
 * Lets the user pick a payment or social string QR code type for the connected device, then opens
 * the generator screen for that type. The "value" intent extra chooses which of the two row groups
 * is shown. setItemViewVisibility then hides the rows the device reports as unsupported, using
 * flags read from AppConfig. The activity registers with EventBus in init and unregisters in
 * onDestroy, so onDeviceEvent can refresh the rows while the screen is open. A tap maps the row to
 * a QrCodeType constant and, only when BleUtils reports the device idle, starts
 * CodeStrGenerateActivity with that code and the list kind.
 */
package com.brirolor.soufit.function.qrcode.strqr;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.function.device.bean.SupportQrTypeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  字符串二维码首页
 */

public class DeviceStrQrCodeActivity extends BaseActivity {


    /**
     * Filled in by DeviceStrQrCodeActivity_ViewBinding, which also wires every row field below to
     * onClick.
     */
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.social_ll)
    LinearLayout socialLl;
    @BindView(R.id.payment_ll)
    LinearLayout paymentLl;
    @BindView(R.id.device_qr_code_wechat_rl)
    RelativeLayout wechatDevLayout;
    @BindView(R.id.device_qr_code_zfb_rl)
    RelativeLayout zfbDevLayout;
    @BindView(R.id.device_qr_code_qq_rl)
    RelativeLayout qqDevLayout;
    @BindView(R.id.device_qr_code_paypal_rl)
    RelativeLayout payalDevLayout;
    @BindView(R.id.device_qr_code_other_rl)
    RelativeLayout otherDevLayout;
    @BindView(R.id.social_qr_code_wechat_rl)
    RelativeLayout wechatSocLayout;
    @BindView(R.id.social_qr_code_qq_rl)
    RelativeLayout qqSocLayout;
    @BindView(R.id.social_qr_code_facebook_rl)
    RelativeLayout facebookSocLayout;
    @BindView(R.id.social_qr_code_twitter_rl)
    RelativeLayout twitterSocLayout;
    @BindView(R.id.social_qr_code_other_rl)
    RelativeLayout otherSocLayout;
    @BindView(R.id.social_qr_code_whatapp_rl)
    RelativeLayout whatappSocLayout;
    @BindView(R.id.social_qr_code_skype_rl)
    RelativeLayout skypeSocLayout;
    @BindView(R.id.social_qr_code_instagram_rl)
    RelativeLayout instSocLayout;
    @BindView(R.id.social_qr_code_line_rl)
    RelativeLayout lineSocLayout;


    /**
     * Copy of the "value" intent extra: "social" selects the social list, and any other value
     * selects the payment list, including null when the extra is absent. It is also forwarded to
     * the generator as the "title" extra.
     */
    private String valueType;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // Skin type 1 gets the light theme, and every other value, including 0, gets the dark one.
        if(AppConfig.getInstance().getSkinType()== 1){
            setTheme(R.style.NoTitleTheme_Light);
        }else{
            setTheme(R.style.NoTitleTheme_Dark);
        }
    }


    @Override
    protected void init() {


        // Registered here and unregistered in onDestroy, so a string event posted while this
        // screen is open reaches onDeviceEvent.
        EventBus.getDefault().register(this);
        // Skin type 0 gets the plain back icon, white title text and the main page background. Any
        // other skin type gets the grey arrow, the light title color and a gray background.
        titleBar.setLeftImage(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(AppConfig.getInstance().getSkinType() == 0 ?R.color.bg_page_main:R.color.gray);

        // A missing extra yields null, which the "social".equals test below treats as the payment
        // case.
        valueType = getIntent().getStringExtra("value");
        if ("social".equals(valueType)) {
            socialLl.setVisibility(View.VISIBLE);
            paymentLl.setVisibility(View.GONE);
            titleBar.setTitle(R.string.business_card,AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(this,R.color.title_textColor_light));
        } else {
            paymentLl.setVisibility(View.VISIBLE);
            socialLl.setVisibility(View.GONE);
            titleBar.setTitle(R.string.setting_switch_wallet,AppConfig.getInstance().getSkinType() == 0 ? Color.WHITE : ContextCompat.getColor(this,R.color.title_textColor_light));
        }
        // Called after valueType is set, because it reads valueType to decide which group of rows
        // to filter.
        setItemViewVisibility();
    }

    /**
     * 根据设备支持的二维码类型显示
     */
    private void setItemViewVisibility() {
        // Only the rows of the list chosen in init are touched. In the social case, when the
        // device function flag says social types are unsupported, the social rows keep whatever
        // visibility they already have.
        if ("social".equals(valueType)) {
            if(AppConfig.getInstance().getDeviceFun().isSupportSocialType()){
                // A null bean hides every row of the group. Otherwise each row is shown exactly
                // when its flag is true; for example, a bean with only isSupportSocQQ true leaves
                // qqSocLayout as the one visible social row.
                SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                wechatSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocWechat() ? View.GONE : View.VISIBLE);
                qqSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocQQ() ? View.GONE : View.VISIBLE);
                facebookSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocFacebook() ? View.GONE : View.VISIBLE);
                twitterSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocTwitter() ? View.GONE : View.VISIBLE);
                otherSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocOther() ? View.GONE : View.VISIBLE);
                whatappSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocWhatApp() ? View.GONE : View.VISIBLE);
                skypeSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocSkype() ? View.GONE : View.VISIBLE);
                instSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocInstag() ? View.GONE : View.VISIBLE);
                lineSocLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportSocLine() ? View.GONE : View.VISIBLE);
            }
        } else {
            if(AppConfig.getInstance().getDeviceFun().isSupportPayalType()) {
                // Same rule as the social group: a null bean hides all five payment rows.
                SupportQrTypeBean supportQrTypeBean = AppConfig.getInstance().getSupportQrTypeBean();
                wechatDevLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportPayWechat() ? View.GONE : View.VISIBLE);
                zfbDevLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportPayZFB() ? View.GONE : View.VISIBLE);
                qqDevLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportPayQQ() ? View.GONE : View.VISIBLE);
                payalDevLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportPayPaypal() ? View.GONE : View.VISIBLE);
                otherDevLayout.setVisibility(supportQrTypeBean == null || !supportQrTypeBean.isSupportPayOther() ? View.GONE : View.VISIBLE);
            } else {
                // When the device does not report payment type support, all five payment rows are
                // shown without consulting the bean.
                wechatDevLayout.setVisibility(View.VISIBLE);
                zfbDevLayout.setVisibility(View.VISIBLE);
                qqDevLayout.setVisibility(View.VISIBLE);
                payalDevLayout.setVisibility(View.VISIBLE);
                otherDevLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the main thread because it changes view visibility. Either of the two event strings
     * re-applies the filter for whichever list is currently shown, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceEvent(String event) {
        if ("event_qr_type_pay".equals(event)||"event_qr_type_soc".equals(event)) {
            setItemViewVisibility();
        }
    }

    @OnClick({R.id.device_qr_code_wechat_rl, R.id.device_qr_code_zfb_rl, R.id.device_qr_code_qq_rl, R.id.device_qr_code_paypal_rl, R.id.device_qr_code_other_rl,
            R.id.social_qr_code_wechat_rl, R.id.social_qr_code_qq_rl, R.id.social_qr_code_facebook_rl, R.id.social_qr_code_twitter_rl, R.id.social_qr_code_other_rl, R.id.social_qr_code_whatapp_rl,
            R.id.social_qr_code_skype_rl, R.id.social_qr_code_instagram_rl, R.id.social_qr_code_line_rl})
    public void onClick(View view) {
        // Each row id maps to one QrCodeType constant, and an unmatched id does nothing. Payment
        // and social constants reuse the same numbers: device_qr_code_zfb_rl and
        // social_qr_code_wechat_rl both send 0, so the receiver also needs valueType to tell them
        // apart.
        switch (view.getId()) {

            case R.id.device_qr_code_wechat_rl:
                showGenerateActivity(QrCodeType.CODE_WECHAT);
                break;
            case R.id.device_qr_code_zfb_rl:
                showGenerateActivity(QrCodeType.CODE_ZFB);
                break;
            case R.id.device_qr_code_qq_rl:
                showGenerateActivity(QrCodeType.CODE_QQ);
                break;
            case R.id.device_qr_code_paypal_rl:
                showGenerateActivity(QrCodeType.CODE_PAYPAL);
                break;
            case R.id.device_qr_code_other_rl:
                showGenerateActivity(QrCodeType.CODE_OTHER);
                break;
            case R.id.social_qr_code_wechat_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_WECHAT);
                break;
            case R.id.social_qr_code_qq_rl:
                showGenerateActivity(QrCodeType.SOCIAL_COD_QQ);
                break;
            case R.id.social_qr_code_facebook_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_FACEBOOK);
                break;
            case R.id.social_qr_code_twitter_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_TWITTER);
                break;
            case R.id.social_qr_code_other_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_OTHER);
                break;
            case R.id.social_qr_code_whatapp_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_WHATAPP);
                break;
            case R.id.social_qr_code_skype_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_SKYPE);
                break;
            case R.id.social_qr_code_instagram_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_INSTAGRAM);
                break;
            case R.id.social_qr_code_line_rl:
                showGenerateActivity(QrCodeType.SOCIAL_CODE_LINE);
                break;
        }
    }

    /**
     * 传递二维码的类型
     *
     * @param codeType
     */
    private void showGenerateActivity(int codeType) {
        // When the device is not idle, the tap is dropped with no message and nothing is started.
        if(BleUtils.isDeviceIdle()) {
            Intent generateIntent = new Intent(this, CodeStrGenerateActivity.class);
            // The int code goes under "value" and the list kind under "title". The title extra is
            // null when this screen was opened without its own "value" extra.
            generateIntent.putExtra("value", codeType);
            generateIntent.putExtra("title", valueType);
            startActivity(generateIntent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from holding a reference to the
        // destroyed activity and delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        // Both the payment and social groups live in this one layout, and init hides the group
        // that is not used.
        return R.layout.activity_device_qr_code;
    }
}
