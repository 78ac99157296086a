/*
 * Lets the user edit the watch's sleep monitoring setting and saves it locally only once the watch
 * confirms it. init registers with EventBus and wires the title's confirm icon to the monitor
 * view. The watch's reply then comes back as a DeviceSettingEvent on the main thread.
 * settingResult ignores every other key, closes the base class's dialog, and on success writes the
 * view's bean into the store that matches the device type before closing the page. On failure the
 * page stays open and shows a toast.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.sleep;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.view.SleepMonitorSetView;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sleep monitoring setting of the watch, reached from the sleep report's menu: the same
 * SleepMonitorSetView as in health monitoring, sent to the watch with the title's confirm icon,
 * and stored once the watch answers (setting key 7).
 */
public class SleepSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.sleepMonitorSetView)
    SleepMonitorSetView sleepMonitorSetView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sleep_setting;
    }

    @Override
    protected void init() {
        // Registration here is paired with unregistering in onDestroy. Without that pair the bus
        // would go on holding a destroyed activity and delivering events to it.
        EventBus.getDefault().register(this);
        tb_title.setTitle(R.string.sleep_setting, ContextCompat.getColor(this, R.color.title_textColor_light));
        tb_title.setLeftImage(R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.white);
        tb_title.setRightImage(R.mipmap.icon_sure);
        tb_title.setRightCallback(new TitleBar.RightCallback() {
            @Override
            public void rightClick(View v) {
                // Nothing is sent without a connected watch.
                if (isConnect()) {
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

    /**
     * MAIN delivery lets the handler touch views and show toasts, whatever thread posted the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // The same event carries results for other settings as well, so only key 7 is handled
        // here.
        if (event.getKey() != 7) {
            return;
        }
        // dialog belongs to BaseActivity and may be null, so it is only dismissed when one is
        // present.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (event.isSuccess()) {
            ToastTool.showNormalShort(this, R.string.setting_success_text);
            // Device type 1 keeps its sleep setting in HryDeviceInfo. Any other type stores it in
            // the shared DeviceSettingInfoBean of AppConfig.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                HryDeviceInfo.getInstance().setSleepSetting(sleepMonitorSetView.getBean());
            } else {
                // This is a read, change and write back: the whole settings bean is fetched, only
                // its sleep part is replaced, and the bean is saved again so its other settings
                // stay as they were.
                DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                bean.setSleepSettingBean(sleepMonitorSetView.getBean());
                AppConfig.getInstance().setDeviceSettingInfo(bean);
            }
            // The page only closes on success. After a failure the user can change the values and
            // confirm again.
            finish();
        } else if (event.getCode() == 8) {
            ToastTool.showNormalShort(this, R.string.sleep_switch_set_fail);
        } else {
            ToastTool.showNormalShort(this, R.string.setting_fail_text);
        }
    }
}
