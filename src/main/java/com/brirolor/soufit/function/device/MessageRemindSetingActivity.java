/*
 * Screen where the user picks which apps' messages raise reminders on the device, one checkbox per
 * app. initShow fills the boxes from the notify bean held by HryDeviceInfo and keeps that bean.
 * The title bar's confirm button copies the boxes back into the bean as 1/0 flags and, when
 * connected, shows a dialog and sends the flags to the device. A DeviceSettingEvent arriving over
 * EventBus ends the wait. On success the bean is stored and the screen closes; on failure an error
 * is shown and the screen stays open.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.NotifyBean;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageRemindSetingActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.cb_sms)
    CheckBox cb_sms;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_qq)
    CheckBox cb_qq;
    @BindView(R.id.cb_facebook)
    CheckBox cb_facebook;
    @BindView(R.id.cb_twitter)
    CheckBox cb_twitter;
    @BindView(R.id.cb_skype)
    CheckBox cb_skype;
    @BindView(R.id.cb_whatspp)
    CheckBox cb_whatsapp;
    @BindView(R.id.cb_line)
    CheckBox cb_line;
    @BindView(R.id.cb_kakao_talk)
    CheckBox cb_kakao_talk;
    @BindView(R.id.cb_instagram)
    CheckBox cb_instagram;

    private NotifyBean bean;

    /**
     * 0 selects the dark theme and any other value the light one; init also uses it to choose the
     * title and button colours.
     */
    private int skinType=0;
    @Override
    protected void beforeContent() {
        super.beforeContent();
        // setTheme only affects views inflated after it, so the skin is read and applied here
        // rather than in init.
        skinType= AppConfig.getInstance().getSkinType();
        if(skinType==0){
            setTheme(R.style.NoTitleTheme_CardDark);
        }else{
            setTheme(R.style.NoTitleTheme_CardLight);
            View decorView=getWindow().getDecorView();
            int option= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the
            // default status bar even on the light theme.
            if(Build.VERSION.SDK_INT>=23){
                decorView.setSystemUiVisibility(option);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_remind_seting;
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_message_remind,skinType==0?
                Color.WHITE :getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        tb_title.setRightBtnText(R.string.text_confirm,skinType==0?
                Color.WHITE :getResources().getColor(R.color.title_textColor_light));
        tb_title.setRightCallback(view -> {
            confirm();
            // When isConnectForNull() returns false the screen closes at once and no reply is
            // awaited.
            if(!isConnectForNull()){
                finish();
            }else{
                // Without a reply in 5 s the screen closes as before.
                tb_title.removeCallbacks(replyTimeout);
                // The removeCallbacks call just before keeps only one timeout pending, so tapping
                // confirm again restarts the 5 s from the latest tap.
                tb_title.postDelayed(replyTimeout, 5000);
            }
        });

        // Registered here and unregistered in onDestroy, so only replies arriving while the screen
        // exists reach callSettingSuccess.
        EventBus.getDefault().register(this);
        initShow();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the screen only while the progress dialog is still showing. Once a success or failure
     * reply has cancelled the dialog, the timeout does nothing, so after a failure the screen
     * stays open.
     */
    private final Runnable replyTimeout = () -> {
        if (dialog.isShowing()) {
            dialog.cancel();
            finish();
        }
    };

    /**
     * Each box becomes 1 when checked and 0 otherwise; for example, with only SMS and Line
     * checked, smsNotify and lineNotify are 1 and the other eight are 0.
     */
    private void confirm(){
        bean.setSmsNotify(cb_sms.isChecked()?1:0);
        bean.setWechatNotify(cb_wechat.isChecked()?1:0);
        bean.setQqNotify(cb_qq.isChecked()?1:0);
        bean.setFacebookNotify(cb_facebook.isChecked()?1:0);
        bean.setTwitterNotify(cb_twitter.isChecked()?1:0);
        bean.setWhatsappNotify(cb_whatsapp.isChecked()?1:0);
        bean.setSkypeNotify(cb_skype.isChecked()?1:0);
        bean.setLineNotify(cb_line.isChecked()?1:0);
        bean.setKakaoTalkNotify(cb_kakao_talk.isChecked()?1:0);
        bean.setInstagramNotify(cb_instagram.isChecked()?1:0);

        if(isConnect()){
            // The dialog is shown only when connected; whether it is still showing is what
            // replyTimeout checks.
            dialog.show("");
            // Arguments follow setNotify's parameter order, in which Skype and Line come before
            // WhatsApp, unlike the setters above; keep that order when adding an app.
            HryWriteCommandToBle.setNotify(true,bean.getSmsNotify()==1,bean.getWechatNotify()==1,bean.getQqNotify()==1,
                    bean.getFacebookNotify()==1,
                    bean.getTwitterNotify()==1,bean.getSkypeNotify()==1,bean.getLineNotify()==1,bean.getWhatsappNotify()==1,bean.getKakaoTalkNotify()==1
                    ,bean.getInstagramNotify()==1);
        }
    }


    private void initShow(){
        // bean must be set here before confirm can run, since confirm writes into it without a
        // null check.
        bean=HryDeviceInfo.getInstance().getNotifyBean();

        cb_sms.setChecked(bean.getSmsNotify()==1);
        cb_wechat.setChecked(bean.getWechatNotify()==1);
        cb_qq.setChecked(bean.getQqNotify()==1);
        cb_facebook.setChecked(bean.getFacebookNotify()==1);
        cb_twitter.setChecked(bean.getTwitterNotify()==1);
        cb_whatsapp.setChecked(bean.getWhatsappNotify()==1);
        cb_skype.setChecked(bean.getSkypeNotify()==1);
        cb_line.setChecked(bean.getLineNotify()==1);
        cb_kakao_talk.setChecked(bean.getKakaoTalkNotify()==1);
        cb_instagram.setChecked(bean.getInstagramNotify()==1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callSettingSuccess(DeviceSettingEvent event){
        // Only events with key -18 are handled; any other setting reply is ignored by this screen.
        if(event.getKey()==-18){
            if(event.isSuccess()){
                dialog.cancel();
                // The bean is stored in HryDeviceInfo and saved as JSON only after the device
                // reports success.
                HryDeviceInfo.getInstance().setNotifyBean(bean);
                SpUtils.saveJsonData("key_notify_setting_info",bean);//保存设备上设置的消息列表
                ToastTool.showNormalShort(this,R.string.setting_success_text);
                finish();
            }else{
                // On failure the dialog closes and the boxes keep the user's choices, so confirm
                // can be pressed again.
                dialog.cancel();
                ToastTool.showNormalShort(this,R.string.setting_fail_text);
            }
        }
    }
}
