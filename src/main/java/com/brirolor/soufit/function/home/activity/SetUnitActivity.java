/*
 * Lets the user pick metric or imperial and Celsius or Fahrenheit. Each change is saved in the
 * UserInfoBean under "key_user_info", copied into AppConfig and posted as a UnitChangeEvent. If
 * the device supports unit setting and isConnectForNull returns true, the change is also written
 * to the device behind a loading dialog. A DeviceSettingEvent with key 18 closes that dialog. The
 * bean stores 1/2 for units, while the device command and temperatureUnit use 0/1.
 */
package com.brirolor.soufit.function.home.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.event.UnitChangeEvent;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.toast.ToastTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUnitActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.unit_system_rg)
    RadioGroup unitSystemRg;
    @BindView(R.id.temperature_unit_rg)
    RadioGroup temperatureUnitRg;
    @BindView(R.id.unit_metric_rb)
    RadioButton metricRb;
    @BindView(R.id.unit_imperial_rb)
    RadioButton imperialRb;
    @BindView(R.id.unit_celsius_rb)
    RadioButton celsiusRb;
    @BindView(R.id.unit_fahrenheit_rb)
    RadioButton fahrenheitRb;
    public LoadingDialog dialog;
    /**
     * Stays true when no user info is stored.
     */
    private boolean isMetric = true;
    /**
     * Command encoding: 0 is Celsius and 1 is Fahrenheit. The bean's temp_unit uses 1 and 2 for
     * the same choices.
     */
    private int temperatureUnit = 0;
    private UserInfoBean userInfoBean;
    /**
     * One instance serves every post, so each event carries both flags as last set on that
     * instance.
     */
    private UnitChangeEvent changeEvent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_unit;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        titleBar.setTitle(R.string.setting_switch_unit, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        titleBar.setTitleBg(R.color.trans);
        dialog = new LoadingDialog(this);
        changeEvent = new UnitChangeEvent();
        // A null result means nothing is stored; a fresh bean is used and isMetric keeps its
        // default.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        } else {
            // Institution 1 means metric; any other value is shown as imperial.
            isMetric = userInfoBean.getInstitution() == 1;
        }
        showView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void showView() {
        // The listeners are removed before setChecked so that restoring the saved state does not
        // run them. Running them would save, post and possibly write to the device.
        unitSystemRg.setOnCheckedChangeListener(null);
        temperatureUnitRg.setOnCheckedChangeListener(null);
        // temp_unit 1 selects Celsius (temperatureUnit 0); any other value, including a fresh
        // bean's, selects Fahrenheit (temperatureUnit 1).
        if (userInfoBean.getTemp_unit() == 1) {
            celsiusRb.setChecked(true);
            temperatureUnit = 0;
        } else {
            fahrenheitRb.setChecked(true);
            temperatureUnit = 1;
        }
        if (isMetric) {
            metricRb.setChecked(true);
        } else {
            imperialRb.setChecked(true);
        }
        // Labels are built at run time, for example the localized "metric" text followed by the
        // cm, m, km and kg unit names in brackets.
        metricRb.setText(getString(R.string.metric_unit_text) + "(" + getString(R.string.cm_text) + "、m、"
                    + getString(R.string.text_km) + "/" + getString(R.string.kg_text) + ")");
        imperialRb.setText(getString(R.string.setting_unit_imperial_units) + "(" + getString(R.string.unit_inch) + "、ft、"
                    + getString(R.string.unit_miles) + "/" + getString(R.string.unit_lb) + ")");
        celsiusRb.setText(getString(R.string.text_celsius) + "(℃)");
        fahrenheitRb.setText(getString(R.string.text_fahrenheit) + "(℉)");
        unitSystemRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button to institution 1 (metric) or 2 (imperial).
                if (i == R.id.unit_metric_rb) {
                    userInfoBean.setInstitution(1);
                } else if (i == R.id.unit_imperial_rb) {
                    userInfoBean.setInstitution(2);
                }
                if (AppConfig.getInstance().getDeviceFun().isSupportUnitSetting()) {
                    if (isConnectForNull()) {
                        dialog.show();
                        // Converts to the command encoding. Example: imperial (institution 2) with
                        // Celsius sends setUnit(1, 0).
                        NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(userInfoBean.getInstitution() == 1 ? 0 : 1, temperatureUnit));
                    }
                }
                // Saving, the AppConfig update and the event post happen even when nothing is
                // written to the device.
                SpUtils.saveJsonData("key_user_info", userInfoBean);
                AppConfig.getInstance().setMetric(userInfoBean.getInstitution() == 1);
                changeEvent.setMetric(userInfoBean.getInstitution() == 1);
                EventBus.getDefault().post(changeEvent);
            }
        });
        temperatureUnitRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.unit_celsius_rb) {
                    temperatureUnit = 0;
                    // Both encodings are updated together so that the command and the stored bean
                    // agree.
                    userInfoBean.setTemp_unit(1);
                } else if (i == R.id.unit_fahrenheit_rb) {
                    temperatureUnit = 1;
                    userInfoBean.setTemp_unit(2);
                }
                if (AppConfig.getInstance().getDeviceFun().isSupportUnitSetting() ) {
                    if (isConnectForNull()) {
                        dialog.show();
                        NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(userInfoBean.getInstitution() == 1 ? 0 : 1, temperatureUnit));
                    }
                }
                SpUtils.saveJsonData("key_user_info", userInfoBean);
                AppConfig.getInstance().setTemp(userInfoBean.getTemp_unit() == 1);
                // true means Celsius.
                changeEvent.setTemp(temperatureUnit == 0);
                EventBus.getDefault().post(changeEvent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        // Only setting results with key 18 are handled; the loading dialog is dismissed only here.
        if (event.getKey() == 18) {
            dialog.dismiss();
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        }
    }
}
