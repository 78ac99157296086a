/*
 * Runs the raise-to-wake settings screen: an on/off switch, an optional start–end time window, and
 * an all-day light-up switch, each sent to the connected band over BLE. The settings are held in
 * one PowerLowerBean, which init loads from HryDeviceInfo for device type 1 or otherwise from
 * AppConfig's stored setting info, where times are kept as minutes since midnight. Time picks come
 * back as Messages to the main-thread handler, from ChooserUtils in 24-hour mode or from the
 * in-class 12-hour bottom sheet, and the handler updates the bean, writes the command and redraws
 * the labels. EventBus delivers refresh strings and DeviceSettingEvent results, and a successful
 * result saves the values back. Checking all-day unchecks raise-to-wake, and checking
 * raise-to-wake while the device is idle unchecks all-day.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.utils.ChooserUtils;
import com.brirolor.soufit.utils.TimeSelectBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抬手亮屏
 */
public class RaiseToWakeActivity extends BaseActivity {
    @BindView(R.id.raise_to_wake_gif_img)
    ImageView gifImg;

    @BindView(R.id.raise_to_wake_cb)
    CheckBox handBrightCb;

    @BindView(R.id.raise_to_wake_time_ll)
    LinearLayout timeLl;

    @BindView(R.id.raise_to_wake_start_time_tv)
    TextView startTimeTv;

    @BindView(R.id.raise_to_wake_end_time_tv)
    TextView endTimeTv;

    @BindView(R.id.all_day_layout)
    View allDayLayout;

    @BindView(R.id.line_dnd_v)
    View lineView;

    @BindView(R.id.switch_all_cb)
    CheckBox switchAllDayCb;

    /**
     * Current switch state and window, with hours in 24-hour form, shared by the checkbox
     * listener, the handler and settingResult.
     */
    private PowerLowerBean bean;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * 0 selects the dark card theme; any other value selects the light one and is also passed to
     * the 24-hour chooser.
     */
    private int skinType = 0;
    /**
     * Request codes used as Message.what so the handler knows whether a picked time sets the start
     * or the end of the window.
     */
    private static final int SELECT_SEDENTARY_START_TIME_CODE = 1003;
    private static final int SELECT_SEDENTARY_END_TIME_CODE = 1004;
    /**
     * Picker items filled in init: hour holds "01".."12", min holds "00".."59" and amList holds am
     * and pm at indexes 0 and 1.
     */
    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    private List<String> amList = new ArrayList<>();
    /**
     * 1 when the hour shown in the 12-hour sheet is pm (24-hour value of 12 or more); it doubles
     * as the am/pm picker position.
     */
    private int isAM;
    /**
     * Loading dialog shown while an on/off write is pending and dismissed by any
     * DeviceSettingEvent.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme is chosen here, before the layout is set, because setTheme only affects views
        // inflated afterwards.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_CardDark);
        } else {
            setTheme(R.style.NoTitleTheme_CardLight);
            View decorView = getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light status bar flag exists from API 23, so older devices keep the default
                // status bar icons.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_raise_to_wake;
    }

    @Override
    protected void init() {
        view.setBackgroundColor(Color.parseColor("#F3F5F9"));
        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Runs before the checkbox listener below is attached, so checking the box here only syncs
        // the UI and sends nothing.
        setSwitchStates("set_setting_states");
        if (MBleManager.getInstance().getDeviceType() == 1) {
            bean = HryDeviceInfo.getInstance().getRaiseToWake();

        } else {
            // Stored times are minutes since midnight, split here into hour and minute; for
            // example 1290 gives 1290/60 = 21 and 1290%60 = 30, so 21:30.
            bean = new PowerLowerBean(AppConfig.getInstance().getDeviceSettingInfo().getHandBright());

            if (!AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                timeLl.setVisibility(View.GONE);
            } else {
                int startTime = AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeStartTime();
                int endTime = AppConfig.getInstance().getDeviceSettingInfo().getRaiseToWakeEndTime();
                bean.setStartHour(startTime / 60);
                bean.setStartMinute(startTime % 60);
                bean.setEndHour(endTime / 60);
                bean.setEndMinute(endTime % 60);
            }
        }

        // Fires on every change of state, including setChecked calls from showTimeView,
        // setSwitchStates and the all-day listener. When the device is idle it shows the loading
        // dialog and writes a command, and the result arrives through settingResult.
        handBrightCb.setOnCheckedChangeListener((compoundButton, isCbChecked) -> {
            bean.setPowerSwitch(isCbChecked ? 1 : 0);
            if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                timeLl.setVisibility(isCbChecked ? View.VISIBLE : View.GONE);
            }
            if (BleUtils.isDeviceIdle()) {
                tipDialog.show();

                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryWriteCommandToBle.settingDeviceBasisHandBriht(bean);
                } else {
                    if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {

                        // The window is sent as minutes since midnight; for example 07:05 becomes
                        // 7*60+5 = 425.
                        int startTime = bean.getStartHour() * 60 + bean.getStartMinute();
                        int endTime = bean.getEndHour() * 60 + bean.getEndMinute();
                        NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(isCbChecked ? 1 : 0, startTime, endTime));
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.handBright(isCbChecked ? 1 : 0));
                    }
                }
                // Only the local all-day state is cleared; setChecked does not fire the all-day
                // OnClickListener, so no all-day command is sent from here.
                if (isCbChecked) {
                    switchAllDayCb.setChecked(false);
                    AppConfig.getInstance().getRaiseAllDayBean().setAllDaySwitch(switchAllDayCb.isChecked() ? 1 : 0);
                }

            } else {
                // While the device is busy, only the bean changes: no dialog is shown and no
                // command is written.
                bean.setPowerSwitch(isCbChecked ? 1 : 0);
            }
        });

        if (null != bean) {
            // setChecked calls the listener above only if the state actually changes; initShow
            // then draws the stored window.
            handBrightCb.setChecked(bean.getPowerSwitch() == 1);
            initShow();
        } else {
            // A null bean, possible on the device type 1 path, is replaced by an empty one so
            // later code has an object to write into; the time labels are not drawn in this case.
            bean = new PowerLowerBean();
        }

        for (int i = 1; i <= 12; i++) {
            hour.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        amList.add("am");
        amList.add("pm");
        // A single sheet is reused for both ends of the window; because it cannot be cancelled,
        // only its cancel and confirm buttons close it.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setCancelable(false);
        // Order matters: showAllDayView sets the all-day checkbox from stored state before
        // showTimeView reads it.
        showAllDayView();
        showTimeView();
        // A click listener rather than a check listener, so only user taps send sendAllDayLightup.
        // Turning all-day on unchecks raise-to-wake, which runs the raise listener with false and
        // may send an off command.
        switchAllDayCb.setOnClickListener(v -> {
            int checked = switchAllDayCb.isChecked() ? 1 : 0;
            AppConfig.getInstance().getRaiseAllDayBean().setAllDaySwitch(checked);
            NotifyWriteUtils.getInstance().write(CommandUtils.sendAllDayLightup(checked));
            if (checked == 1) {
                handBrightCb.setChecked(false);
                bean.setPowerSwitch(handBrightCb.isChecked() ? 1 : 0);
                if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
                    timeLl.setVisibility(handBrightCb.isChecked() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * In 12-hour mode the pm flag comes from the 24-hour value, so an hour of 12 or more is shown
     * as pm.
     */
    private void initShow() {
        if (isHour24) {
            startTimeTv.setText(DateShowUtils.show24Time(bean.getStartHour(), bean.getStartMinute()));
            endTimeTv.setText(DateShowUtils.show24Time(bean.getEndHour(), bean.getEndMinute()));
        } else {
            startTimeTv.setText(DateShowUtils.show12Time(bean.getStartHour(), bean.getStartMinute(), bean.getStartHour() >= 12 ? 1 : 0));
            endTimeTv.setText(DateShowUtils.show12Time(bean.getEndHour(), bean.getEndMinute(), bean.getEndHour() < 12 ? 0 : 1));
        }
    }

    /**
     * Row visibility follows the device capability; the checkbox follows stored state, and setting
     * it here sends nothing because only a click listener is attached.
     */
    private void showAllDayView() {
        boolean isSupport = AppConfig.getInstance().getDeviceFun().isSupportAllDayLightUp();
        lineView.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        allDayLayout.setVisibility(isSupport ? View.VISIBLE : View.GONE);
        switchAllDayCb.setChecked(AppConfig.getInstance().getRaiseAllDayBean().getAllDaySwitch() == 1);
    }

    /**
     * Enforces the exclusivity on refresh: if all-day is on, raise-to-wake is unchecked, which
     * runs its listener. The window row is shown only while raise-to-wake is checked.
     */
    private void showTimeView() {
        if (switchAllDayCb.isChecked()) {
            handBrightCb.setChecked(false);
            bean.setPowerSwitch(handBrightCb.isChecked() ? 1 : 0);
        }
        if (AppConfig.getInstance().getDeviceFun().isSupportRaiseToWakeTimeSet()) {
            timeLl.setVisibility(handBrightCb.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Both branches end in the handler with the matching request code; 24-hour mode uses
     * ChooserUtils and 12-hour mode uses the local bottom sheet.
     */
    @OnClick({R.id.raise_to_wake_start_time_rl, R.id.raise_to_wake_end_time_rl,})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.raise_to_wake_start_time_rl:
                if (isHour24) {
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_START_TIME_CODE, handler, new TimeSelectBean(0, bean.getStartHour(), bean.getStartMinute()), false, skinType);
                } else {
                    bottom12Time(bean.getStartHour(), bean.getStartMinute(), SELECT_SEDENTARY_START_TIME_CODE);
                }
                break;

            case R.id.raise_to_wake_end_time_rl:
                if (isHour24) {
                    ChooserUtils.showDialog(this, getString(R.string.date_select_text), SELECT_SEDENTARY_END_TIME_CODE, handler, new TimeSelectBean(0, bean.getEndHour(), bean.getEndMinute()), false, skinType);
                } else {
                    bottom12Time(bean.getEndHour(), bean.getEndMinute(), SELECT_SEDENTARY_END_TIME_CODE);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSwitchStates(String event) {
        if (event.equals("set_setting_states")) {
            if (MBleManager.getInstance().getDeviceType() == 1) {
                handBrightCb.setChecked(HryDeviceInfo.getInstance().getRaiseToWake().getPowerSwitch() == 1);
            } else {
                handBrightCb.setChecked(AppConfig.getInstance().getDeviceSettingInfo().getHandBright() == 1);
            }
            showAllDayView();
        }
        if ("event_raise_allday".equals(event)) {
            showAllDayView();
            showTimeView();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingResult(DeviceSettingEvent event) {
        tipDialog.dismiss();
        if (event.getKey() == 0) {
            ToastTool.showNormalShort(this, event.isSuccess() ? R.string.setting_success_text : R.string.setting_fail_text);
            if (event.isSuccess()) {

                if (MBleManager.getInstance().getDeviceType() == 1) {
                    HryDeviceInfo.getInstance().setRaiseToWake(bean);
                } else {
                    // This local DeviceSettingInfoBean shadows the field, so the field is reached
                    // as this.bean in the next lines.
                    DeviceSettingInfoBean bean = AppConfig.getInstance().getDeviceSettingInfo();
                    bean.setHandBright(handBrightCb.isChecked() ? 1 : 0);
                    bean.setRaiseToWakeStartTime(this.bean.getStartHour() * 60 + this.bean.getStartMinute());
                    bean.setRaiseToWakeEndTime(this.bean.getEndHour() * 60 + this.bean.getEndMinute());
                    AppConfig.getInstance().setDeviceSettingInfo(bean);
                }
            }
        }
        if (event.getKey() == 0) {

        }
    }

    @OnClick(R.id.raise_to_wake_back_img)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.raise_to_wake_back_img:
                finish();
                break;
        }
    }

    /**
     * Shows a 24-hour time as 12-hour picker positions: h=0 becomes "12" am, h=13 becomes "01" pm,
     * and h=12 stays "12" pm. The confirmed choice is posted to the handler with the given request
     * code.
     */
    private void bottom12Time(int h, int m, int what) {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_time_select_view, null);

        LoopView hView = sheetView.findViewById(R.id.hour_loop_view);
        LoopView mView = sheetView.findViewById(R.id.min_loop_view);
        LoopView amView = sheetView.findViewById(R.id.morning_afternoon);
        TextView titleName = sheetView.findViewById(R.id.title_name);
        TextView quxiao_btn = sheetView.findViewById(R.id.cancel_btn);
        TextView queding_btn = sheetView.findViewById(R.id.confirm_btn);

        titleName.setText(R.string.date_select_text);

        hView.setItems(hour);
        mView.setItems(min);
        amView.setItems(amList);

        if (h >= 12) {
            isAM = 1;
        } else {
            isAM = 0;
        }

        // convert 24-hour value to the 1..12 entries of the picker
        if (h == 0) {
            h = h + 12;
        } else if (h > 12) {
            h = h - 12;
        }
        int hItemIndex = hour.indexOf(String.format("%02d", h));
        int mItemIndex = min.indexOf(String.format("%02d", m));

        hView.setCurrentPosition(hItemIndex);
        mView.setCurrentPosition(mItemIndex);
        amView.setCurrentPosition(isAM);

        quxiao_btn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        queding_btn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // Converts back to 24-hour: pm with hh below 12 adds 12 (01 pm → 13), am with 12
            // becomes 0, and pm 12 stays 12.
            int hh = Integer.parseInt(hour.get(hView.getSelectedItem()));
            int mm = Integer.parseInt(min.get(mView.getSelectedItem()));
            if (amView.getSelectedItem() == 1) {
                if (hh < 12)
                    hh = hh + 12;
            } else {
                if (hh == 12) {
                    hh = 0;
                }
            }
            Message message = new Message();
            // The first argument is the am/pm index, 0 or 1; the handler uses only the hour and
            // minute.
            message.obj = new TimeSelectBean(amView.getSelectedItem(), hh, mm);
            message.what = what;
            handler.sendMessage(message);
        });

        bottomSheetDialog.setContentView(sheetView);
        // design_bottom_sheet is the Material container that holds the sheet; making it
        // transparent lets the inflated layout's own background show.
        View mView1 = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        mView1.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }

    /**
     * Bound to the main looper, so picker results update views and the bean on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SELECT_SEDENTARY_START_TIME_CODE:
                    TimeSelectBean startDate = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select start == " + startDate.getHour() + ":" + startDate.getMinutes());
                    // start equal to end: move start one minute later
                    if (startDate.getHour() == bean.getEndHour() && startDate.getMinutes() == bean.getEndMinute()) {
                        ToastTool.showNormalLong(RaiseToWakeActivity.this, getString(R.string.same_start_end_time));
                        if (startDate.getMinutes() == 59) {
                            int hour = startDate.getHour() + 1;
                            hour = hour == 24 ? 0 : hour;
                            bean.setStartHour(hour);
                            bean.setStartMinute(0);
                        } else {
                            bean.setStartHour(startDate.getHour());
                            bean.setStartMinute(startDate.getMinutes() + 1);
                        }
                    } else {
                        bean.setStartHour(startDate.getHour());
                        bean.setStartMinute(startDate.getMinutes());
                    }
                    // Sent at once with the current switch value, without showing the loading
                    // dialog or checking whether the device is idle.
                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.settingDeviceBasisHandBriht(bean);
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(bean.getPowerSwitch(), bean.getStartHour() * 60 + bean.getStartMinute(), bean.getEndHour() * 60 + bean.getEndMinute()));
                    }
                    initShow();
                    break;

                case SELECT_SEDENTARY_END_TIME_CODE:
                    TimeSelectBean endDate = (TimeSelectBean) msg.obj;
                    LogUtils.e("time select end == " + endDate.getHour() + ":" + endDate.getMinutes());
                    // end equal to start: move end one minute earlier
                    if (endDate.getHour() == bean.getStartHour() && endDate.getMinutes() == bean.getStartMinute()) {
                        ToastTool.showNormalLong(RaiseToWakeActivity.this, getString(R.string.same_start_end_time));
                        if (endDate.getMinutes() == 0) {
                            int hour = endDate.getHour() - 1;
                            hour = hour == -1 ? 23 : hour;
                            bean.setEndHour(hour);
                            bean.setEndMinute(59);
                        } else {
                            bean.setEndHour(endDate.getHour());
                            bean.setEndMinute(endDate.getMinutes() - 1);
                        }
                    } else {
                        bean.setEndHour(endDate.getHour());
                        bean.setEndMinute(endDate.getMinutes());
                    }

                    if (MBleManager.getInstance().getDeviceType() == 1) {
                        HryWriteCommandToBle.settingDeviceBasisHandBriht(bean);
                    } else {
                        NotifyWriteUtils.getInstance().write(CommandUtils.raiseToWake(bean.getPowerSwitch(), bean.getStartHour() * 60 + bean.getStartMinute(), bean.getEndHour() * 60 + bean.getEndMinute()));
                    }
                    initShow();
                    break;

            }
        }
    };
}
