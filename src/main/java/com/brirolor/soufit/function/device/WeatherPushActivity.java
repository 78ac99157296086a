/*
 * Lets the user turn weather push on or off and choose the temperature unit that is shown and sent
 * to the watch. init registers with EventBus, restores the push flag from SpUtils and the unit
 * from AppConfig, and wires up the checkbox and the unit row. Tapping the row opens a bottom-sheet
 * picker. Its confirm button commits the choice and calls updateTempUnit, which writes a unit
 * command over BLE and shows a loading dialog. That dialog stays up until settingResult receives
 * the device's key-18 reply, and onDestroy undoes the EventBus registration made in init.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.brirolor.soufit.view.PlanPickerView;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 天气推送设置
 */
public class WeatherPushActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.text_temp_value)
    TextView tempValue;
    @BindView(R.id.cb_push_weather)
    CheckBox cbPushWeather;
    @BindView(R.id.layout_temp)
    RelativeLayout layout_temp;
    /**
     * Committed index into tempList, 0 for ℃ and 1 for ℉; the picker's pending choice lives in
     * unitPositionTemp until confirm copies it here.
     */
    private int unitPosition;
    private List<String> tempList = new ArrayList<>();
    private int temperatureUnit = 0;
    private BottomSheetDialog swatchesDialog;
    private View bottomSheetView;
    private UserInfoBean userInfoBean;
    /**
     * Shown just before a unit command is written and dismissed only in settingResult when the
     * key-18 reply arrives.
     */
    public LoadingDialog dialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_weather_push;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        titleBar.setTitle(R.string.text_push_weather, Color.BLACK);
        titleBar.setTitleBg(R.color.trans);
        titleBar.setLeftImage(R.mipmap.icon_back_arrow);
        dialog = new LoadingDialog(this);
        layout_temp.setOnClickListener(v -> {
            showWeatherDialog(getString(R.string.temperature_unit_text));
        });
        // Falls back to an empty bean when nothing is stored, so updateTempUnit can set and save
        // the unit without a null check.
        userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        // Order matters: the list index doubles as unitPosition and as the picker index, so ℃ must
        // sit at 0 and ℉ at 1.
        tempList.add("℃");
        tempList.add("℉");
        cbPushWeather.setChecked((Boolean) SpUtils.getData("isPushWeather", false));
        // Each toggle saves the flag first and only then posts "event_push_weather", so any
        // subscriber that reads isPushWeather sees the new value.
        cbPushWeather.setOnCheckedChangeListener((v, isCheck) -> {
            if (isCheck) {
                SpUtils.saveData("isPushWeather", true);
            } else {
                SpUtils.saveData("isPushWeather", false);
            }
            EventBus.getDefault().post("event_push_weather");
        });

        // isTemp() true selects index 0 (℃) and false index 1 (℉), matching the order of tempList.
        if (AppConfig.getInstance().isTemp()) {//温度单位；1：摄氏度℃；2：华氏度℉；
            tempValue.setText("℃");
            unitPosition = 0;
        } else {
            tempValue.setText("℉");
            unitPosition = 1;
        }
    }

    /**
     * 展示温度单位选择弹窗
     */
    private void showWeatherDialog(String titleText) {
        CustomBottomSheetDialog alertDialog = DialogHelper.getBottomSheetDialog(this, R.layout.dialog_weather);
        PlanPickerView picker = alertDialog.findViewById(R.id.npv_weather);
        TextView title = alertDialog.findViewById(R.id.tv_dialogTitle);
        title.setText(titleText);
        // The picker opens on the committed unit, so reopening after choosing ℉ shows ℉ selected.
        picker.setDisplayedValuesAndPickedIndex(tempList.toArray(new String[tempList.size()]), unitPosition, false);
        picker.setShowCount(3);
        // 未滑动选择器时确认应保留当前单位
        unitPositionTemp = unitPosition;
        // Cancel only dismisses; unitPosition and the label stay as they were, and the pending
        // value is reseeded the next time the dialog opens.
        alertDialog.setOnCancelClickListener((v) -> alertDialog.dismiss()
        );
        alertDialog.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm commits the pending index; for example, picking ℉ sets unitPosition to 1
                // and the label to ℉. The label changes even if updateTempUnit then sends nothing.
                unitPosition = unitPositionTemp;
                tempValue.setText(tempList.get(unitPosition));
                updateTempUnit();
                alertDialog.dismiss();
            }
        });

        picker.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldValue, int newValue) {
                unitPositionTemp = newValue;
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 更新单位
     */
    private void updateTempUnit() {
        //温度单位；1：摄氏度℃；2：华氏度℉；
        if (AppConfig.getInstance().getDeviceFun().isSupportUnitSetting() && isConnectForNull()) {
            dialog.show();
            // Maps the list index to the stored code: index 0 gives 1 (℃) and index 1 gives 2 (℉).
            userInfoBean.setTemp_unit(unitPosition == 0 ? 1 : 2);
            NotifyWriteUtils.getInstance().write(CommandUtils.setUnit(unitPosition, unitPosition));
            SpUtils.saveJsonData("key_user_info", userInfoBean);
            // The AppConfig flag is derived from the stored code, so it is true only when the code
            // is 1 (℃).
            AppConfig.getInstance().setTemp(userInfoBean.getTemp_unit() == 1);
            // The event carries the unchanged metric setting together with the new celsius flag.
            EventBus.getDefault().post(new UnitChangeEvent(AppConfig.getInstance().isMetric(), userInfoBean.getTemp_unit() == 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent settingEvent) {
        // Only key 18 is handled here; other setting replies neither close the dialog nor show a
        // toast.
        if (settingEvent.getKey() == 18) {
            dialog.dismiss();
            ToastTool.showNormalShort(WeatherPushActivity.this, settingEvent.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seeded from unitPosition in showWeatherDialog and overwritten by the picker's change
     * listener.
     */
    private int unitPositionTemp;
}
