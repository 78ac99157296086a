/*
 * Shows three setting views (heart-rate auto test, sedentary reminder, sleep monitor) and sends
 * all of them to the watch from one confirm button in the title bar. Replies come back as
 * DeviceSettingEvent over EventBus. The handled keys are 12 (stores the sedentary bean), 11
 * (heart-rate bean) and 7 (sleep bean). Each success is saved to HryDeviceInfo when the device
 * type is 1, or otherwise into the DeviceSettingInfoBean held by AppConfig. The pendingReplies
 * counter, set on confirm and decremented per reply, decides when the screen closes. Events reach
 * the subscribers only between init, which registers, and onDestroy, which unregisters.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.view.HeartRateSetView;
import com.brirolor.soufit.view.SedentaryRemindSetView;
import com.brirolor.soufit.view.SleepMonitorSetView;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康监测
 */
public class HealthMonitoringActivity extends BaseActivity {

    /**
     * Filled in by HealthMonitoringActivity_ViewBinding from the layout; these fields are null
     * again after unbind.
     */
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.heartRateSetView)
    HeartRateSetView heartRateSetView;
    @BindView(R.id.sedentaryRemindSetView)
    SedentaryRemindSetView sedentaryRemindSetView;
    @BindView(R.id.sleepMonitorSetView)
    SleepMonitorSetView sleepMonitorSetView;

    /**
     * Replies still expected from the last confirm tap, set to 3 or 2 there and lowered by
     * onReplyHandled; 0 means no confirm is in progress, so replies arriving then never close the
     * screen.
     */
    private int pendingReplies;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_health_monitoring;
    }

    @Override
    protected void init() {
        // Must happen before any confirm tap, or the replies the views trigger would not reach
        // settingResult.
        EventBus.getDefault().register(this);
        tb_title.setTitle(R.string.setting_health_monitoring, Color.BLACK);
        tb_title.setLeftImage(R.mipmap.icon_ui_back);
        tb_title.setTitleBg(R.color.white);
        //右边图片
        tb_title.setRightImage(R.mipmap.icon_sure);
        //右边图片点击回调
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                // When isConnect() is false, nothing is sent and the screen stays open. Otherwise
                // each view confirms in turn, and the activity finishes once all three replies arrive.
                if (isConnect()) {
                    // The heart-rate view sends nothing while the watch is busy or has no setting.
                    pendingReplies = BleUtils.isDeviceIdle(false) && heartRateSetView.getAutoBean() != null ? 3 : 2;
                    // The count is set before these calls because a MAIN-mode event posted from
                    // the main thread is delivered at once, so a reply could arrive before the
                    // next line runs.
                    heartRateSetView.hearRateConfirm();
                    sedentaryRemindSetView.sedentaryConfirm();
                    sleepMonitorSetView.sleepMonitorConfirm();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //消息 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchStates(String flag) {
        // Only this exact string reloads the sedentary view from its stored data; any other String
        // posted on the bus is ignored.
        if (flag.equals("set_setting_states")) {
            sedentaryRemindSetView.loadData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Key 12 is treated as the sedentary-reminder reply, since that is the bean stored on
        // success.
        if (event.getKey() == 12) {
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_success_text);
                // Type 1 devices keep settings in the HryDeviceInfo singleton; every other type
                // reads the whole DeviceSettingInfoBean from AppConfig, replaces one part and
                // writes it back.
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setSedentaryRemindBean(sedentaryRemindSetView.getBean());
                } else {
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setSedentaryRemindBean(sedentaryRemindSetView.getBean());
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
            } else {
                // Failure code 8 gets the sleep-switch failure text, here and for key 7; every
                // other code gets the generic failure text.
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_fail_text);
                }
            }
        } else if (event.getKey() == 11) {
            // Key 11 is the heart-rate auto-test reply; the bean stored is whatever
            // heartRateSetView currently holds.
            dialog.cancel();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_success_text);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setHeartAutoTestBean(heartRateSetView.getAutoBean());
                } else {
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setHrAutoTestBean(heartRateSetView.getAutoBean());
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
            } else {
                ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_fail_text);
            }
        } else if (event.getKey() == 7) {
            // Key 7 is the sleep-monitor reply.
            dialog.dismiss();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_success_text);
                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setSleepSetting(sleepMonitorSetView.getBean());
                } else {
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setSleepSettingBean(sleepMonitorSetView.getBean());
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
            } else {
                if (event.getCode() == 8) {
                    ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.sleep_switch_set_fail);
                } else {
                    ToastTool.showNormalShort(HealthMonitoringActivity.this, R.string.setting_fail_text);
                }
            }
        }
        // Counted whether the setting succeeded or failed, so a failure still lets the screen
        // close once every expected reply is in; other keys leave the count alone.
        if (event.getKey() == 12 || event.getKey() == 11 || event.getKey() == 7) {
            onReplyHandled();
        }
    }

    private void onReplyHandled() {
        // The short-circuit stops the count from going below zero: at 0 nothing is decremented and
        // finish is not called. Example: starting from 3, replies 11, 12 and 7 give 2, 1, then 0,
        // and the third one finishes the activity.
        if (pendingReplies > 0 && --pendingReplies == 0) {
            finish();
        }
    }
}
