/*
 * Lets the user create or edit one alarm and sends the whole alarm set to the connected device
 * over BLE. The intent extra "value" picks the mode: 0 starts a new alarm at the current time, and
 * any other value edits the entry at "alarmIndex" in the shared AlarmBean held by AppConfig. Hour
 * and minute come from two wheels. Repeat days, ring and prompt type are picked in one reusable
 * bottom sheet and kept in working fields until saving. Save and delete both change the shared
 * list, write CommandUtils.setAlarm and show a loading dialog, which receiveSetResult closes when
 * a DeviceSettingEvent with key 16 arrives, or else a 60-second timeout closes it.
 */
package com.brirolor.soufit.function.device;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.title.TitleBar;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.event.DeviceSettingEvent;
import com.brirolor.soufit.function.device.utils.AlarmRepeatUtils;
import com.brirolor.soufit.view.dialog.CustomDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.weigan.loopview.LoopView;
import com.ys.module.toast.ToastTool;
import com.ys.module.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Results of a save or delete come back only through the EventBus subscriber, so init must
 * register before any write is sent.
 */
public class AlarmSettingActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.alarm_setting_hour_loop)
    LoopView hourLoop;
    @BindView(R.id.alarm_setting_minute_loop)
    LoopView minuteLoop;
    @BindView(R.id.alarm_setting_repetition_tv)
    TextView repeatTv;
    @BindView(R.id.alarm_setting_text_alarm_ring_tv)
    TextView ringTv;
    @BindView(R.id.alarm_setting_prompt_type_tv)
    TextView promptTypeTv;
    @BindView(R.id.alarm_setting_delete_tv)
    TextView deleteTv;
    @BindView(R.id.mtv_clock_name)
    MarqueeTextView mtv_clock_name;
    @BindView(R.id.alarm_setting_text_alarm_ring_rl)
    RelativeLayout alarmSettingTextAlarmRingRl;
    @BindView(R.id.alarm_setting_prompt_type_rl)
    RelativeLayout alarmSettingPromptTypeRl;

    /**
     * Inflated once in init and reused each time the sheet opens, so checkbox states stay as the
     * user left them between openings.
     */
    private View repeatView;
    /**
     * Shared by the ring picker and the prompt-type picker; onClick resets its title, items,
     * position and listener each time it is shown.
     */
    private View ringAndTypeView;
    /**
     * For an edit, this is the object read from the shared alarm list, so setters on it act on
     * that entry.
     */
    private AlarmBean.Alarm alarm;
    private CheckBox everydayCb;
    private CheckBox sundayCb;
    private CheckBox mondayCb;
    private CheckBox tuesdayCb;
    private CheckBox wednesdayCb;
    private CheckBox thursdayCb;
    private CheckBox fridayCb;
    private CheckBox saturdayCb;
    /**
     * Working bitmask of repeat days: 1 Monday, 2 Tuesday, 4 Wednesday, 8 Thursday, 16 Friday, 32
     * Saturday, 64 Sunday, and 127 for every day. It is copied into alarm only when the repeat
     * sheet is confirmed.
     */
    private int repeat;
    /**
     * Zero-based ring index; labels show it plus one, so 0 appears as ring 1.
     */
    private int ring;
    /**
     * Prompt mode code: 0 ring only, 1 vibrate only, 2 ring and vibrate, as mapped by
     * getPromptTypeStr and getModeForPosition.
     */
    private int ringMode;
    /**
     * 闹钟提示音
     */
    private List<String> ringList = new ArrayList<>();
    /**
     * 提示方式
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * One sheet for all three pickers; setContentView swaps between repeatView and
     * ringAndTypeView.
     */
    private BottomSheetDialog bottomSheetDialog;
    private LoopView ringTypeLoop;
    private TextView ringTypeTitleTv;
    private QMUITipDialog tipDialog;
    /**
     * Bound to the main looper, so the timeout runs on the UI thread where the dialog can be
     * dismissed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 60 seconds after each write, so the loading dialog closes even if the device never
     * answers.
     */
    private Runnable tipdlgRun = new Runnable() {
        @Override
        public void run() {
            disDlg();
        }
    };

    /**
     * Removes any pending timeout before dismissing, so a late runnable cannot act on a dialog
     * shown again later.
     */
    private void disDlg() {
        handler.removeCallbacks(tipdlgRun);
        if (tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
    }

    @Override
    protected void init() {
        // 0 means a new alarm; any other value means editing the entry at "alarmIndex".
        int value = getIntent().getIntExtra("value", 0);

        titleBar.setTitleBold(R.string.text_alarm_setting, ContextCompat.getColor(this, R.color.black));
        titleBar.setLeftImage(R.mipmap.icon_back_black);
        titleBar.setTitleBg(R.color.bg_page_main_light);
        titleBar.setRightImage(R.mipmap.icon_diy_save);
        titleBar.setRightBtnText(0, ContextCompat.getColor(this, R.color.color_green_6));
        // The save action in the title bar. It reads the wheels and working fields into alarm,
        // stores it in the shared list and sends the full list to the device.
        titleBar.setRightCallback(v -> {
            // When the device is busy the tap does nothing; there is no message and nothing is
            // queued.
            if (BleUtils.isDeviceIdle()) {
                handler.removeCallbacks(tipdlgRun);
                // Removing first means repeated saves restart a single 60-second window instead of
                // stacking timeouts.
                handler.postDelayed(tipdlgRun, 60000L);
                tipDialog.show();
                if (value == 0) {
                    // A new alarm takes the next key: with 3 alarms stored it gets index 3.
                    alarm.setIndex(AppConfig.getInstance().getAlarmBean().getAlarmList().size());
                }
                // Wheel positions equal values, because the hour list holds 24 entries in order
                // 0–23 and the minute list holds 60, so the selected index is the hour or the
                // minute itself.
                alarm.setHour(hourLoop.getSelectedItem());
                alarm.setMinute(minuteLoop.getSelectedItem());
                alarm.setRing(ring);
                alarm.setRingMode(ringMode);
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // Only a new alarm is checked for a duplicate. The dialog is closed before
                // returning, so the user can change the time and save again.
                if (value == 0 && AlarmRepeatUtils.isRepeat(alarm, alarmBean.getAlarmList())) {
                    disDlg();
                    ToastTool.showNormalLong(this, getString(R.string.repeat_alarm));
                    return;
                }
                // The entry is stored before the write, so the command carries it. If a new alarm
                // fails, receiveSetResult removes it again.
                alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                // The count is taken after the put, so a new alarm raises it by one and an edit
                // leaves it unchanged.
                alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));
            }
        });

        // Registered before the dialog and alarm are built; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        // Not cancelable, so only the result event, disDlg or the timeout can close it.
        tipDialog.setCancelable(false);
        if (value == 0) {
            Calendar calendar = Calendar.getInstance();
            // A new alarm starts at the current clock time; its repeat, ring and mode are whatever
            // AlarmBean.Alarm sets by default.
            alarm = new AlarmBean.Alarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            deleteTv.setVisibility(View.GONE);
        } else {

            int alarmIndex = getIntent().getIntExtra("alarmIndex", 0);
            // A missing "alarmIndex" falls back to 0, the first stored entry.
            alarm = (AlarmBean.Alarm) AppConfig.getInstance().getAlarmBean().getAlarmList().get(alarmIndex);
        }
        // Working copies; pickers change these and leave alarm as it was until confirm or save.
        repeat = alarm.getRepeat();
        ring = alarm.getRing();
        ringMode = alarm.getRingMode();
        repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, alarm.getRepeat()));
        // Ring labels are one-based while the stored ring is zero-based.
        ringTv.setText(getString(R.string.text_ring) + (alarm.getRing() + 1));
        promptTypeTv.setText(getPromptTypeStr(alarm.getRingMode()));
        hourLoop.setDividerColor(Color.TRANSPARENT);
        hourLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_8));
        hourLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.black));
        hourLoop.setItemsVisibleCount(5);
        minuteLoop.setDividerColor(Color.TRANSPARENT);
        minuteLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_green_8));
        minuteLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.black));
        minuteLoop.setItemsVisibleCount(5);
        List<String> hourList = new ArrayList<>();
        // In 12-hour mode position 0 reads "12 AM", 1–11 AM, 12 "12 PM" and 13–23 wrap with i %
        // 12, so position 13 shows "01 PM". The position still equals the 24-hour value.
        for (int i = 0; i < 24; i++) {
            if (isHour24) {
                hourList.add(String.format("%02d", i));
            } else {
                if (i == 0) {
                    hourList.add(String.format("%02d", 12) + " AM");
                } else if (i < 12) {
                    hourList.add(String.format("%02d", i) + " AM");
                } else if (i == 12) {
                    hourList.add(String.format("%02d", i) + " PM");
                } else {
                    hourList.add(String.format("%02d", i % 12) + " PM");
                }
            }
        }
        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format("%02d", i));
        }
        hourLoop.setItems(hourList);
        // Works because position equals hour; the same holds for minutes below.
        hourLoop.setCurrentPosition(alarm.getHour());
        minuteLoop.setItems(minuteList);
        minuteLoop.setCurrentPosition(alarm.getMinute());

        // Both sheet views are inflated now so their listeners and option lists exist before any
        // click.
        repeatView = getLayoutInflater().inflate(R.layout.dialog_select_repeat, null);
        initRepeatView();
        ringAndTypeView = getLayoutInflater().inflate(R.layout.dialog_select_ring_type, null);
        initRingAndTypeView();

        bottomSheetDialog = new BottomSheetDialog(this);
        // Not cancelable, so only the sheets' own cancel and confirm buttons close them, and each
        // resets or commits its working fields.
        bottomSheetDialog.setCancelable(false);
        if (AppConfig.getInstance().getAlarmBean() != null) {
            // A device that reports zero rings or zero prompt modes gets the matching row hidden,
            // so its picker cannot be opened.
            if (AppConfig.getInstance().getAlarmBean().getRingNum() == 0) {
                alarmSettingTextAlarmRingRl.setVisibility(View.GONE);

            }
            if (AppConfig.getInstance().getAlarmBean().getRingModeNum() == 0) {
                alarmSettingPromptTypeRl.setVisibility(View.GONE);
            }
        }
    }

    private void showAlarmDialog() {
        // Asks for an alarm name in a custom dialog. Confirm puts the trimmed text into the name
        // label; cancel only dismisses.
        CustomDialog customDialog = DialogHelper.getCustomLayoutDialog(this, getString(R.string.alarm_clock_name), getString(R.string.cancenl)
                , getString(R.string.text_confirm), R.layout.view_alarm_clock);
        EditText editText = customDialog.getCustomView().findViewById(R.id.et_alarmName);
        customDialog.setOnLeftBtnListener(view -> {
            customDialog.dismiss();
        });
        customDialog.setOnRightBtnListener(view -> {
            mtv_clock_name.setText(editText.getText().toString().trim());
            customDialog.dismiss();
        });
        customDialog.show();

    }

    @OnClick({R.id.alarm_setting_repetition_rl, R.id.alarm_setting_text_alarm_ring_rl, R.id.alarm_setting_prompt_type_rl, R.id.alarm_setting_delete_tv, R.id.alarm_clock_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.alarm_clock_name:
                showAlarmDialog();
                break;
            case R.id.alarm_setting_repetition_rl:
                bottomSheetDialog.setContentView(repeatView);
                // The sheet's container is looked up after setContentView and made transparent
                // each time, so the layout's own background shows.
                bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_text_alarm_ring_rl:
                ringTypeTitleTv.setText(R.string.text_alarm_ring);
                ringTypeLoop.setItems(ringList);
                ringTypeLoop.setCurrentPosition(ring);
                // The listener writes ring as the wheel moves; cancel in initRingAndTypeView
                // restores it from alarm.
                ringTypeLoop.setListener(position -> ring = position);
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_prompt_type_rl:
                ringTypeTitleTv.setText(R.string.text_prompt_type);
                ringTypeLoop.setItems(typeList);
                // Shows where the current mode sits in the possibly shortened list; if its label
                // is absent, indexOf gives -1 and Math.max falls back to 0.
                ringTypeLoop.setCurrentPosition(Math.max(0, typeList.indexOf(getPromptTypeStr(ringMode))));
                // Positions are mapped back through labels because typeList may skip modes the
                // device lacks.
                ringTypeLoop.setListener(position -> ringMode = getModeForPosition(position));
                bottomSheetDialog.setContentView(ringAndTypeView);
                bottomSheetDialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                bottomSheetDialog.show();
                break;
            case R.id.alarm_setting_delete_tv:
                // Deleting needs an idle device and uses the same loading dialog, timeout and
                // result event as saving.
                if (BleUtils.isDeviceIdle()) {
                    handler.removeCallbacks(tipdlgRun);
                    handler.postDelayed(tipdlgRun, 60000L);
                    tipDialog.show();
                    AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                    // The entry stays in the list under its index; action 0 marks it for the
                    // device, and the count is one less than the list's size, on a retry too.
                    alarmBean.setCurrentNum(alarmBean.getAlarmList().size() - 1);
                    alarm.setAction(0);
                    alarmBean.getAlarmList().put(alarm.getIndex(), alarm);
                    NotifyWriteUtils.getInstance().write(CommandUtils.setAlarm(alarmBean));

                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires all day checkboxes plus cancel and confirm to repeatClickListener, then checks boxes
     * to match the alarm's stored bitmask.
     */
    private void initRepeatView() {
        everydayCb = repeatView.findViewById(R.id.select_repeat_everyday_cb);
        sundayCb = repeatView.findViewById(R.id.select_repeat_sunday_cb);
        mondayCb = repeatView.findViewById(R.id.select_repeat_monday_cb);
        tuesdayCb = repeatView.findViewById(R.id.select_repeat_tuesday_cb);
        wednesdayCb = repeatView.findViewById(R.id.select_repeat_wednesday_cb);
        thursdayCb = repeatView.findViewById(R.id.select_repeat_thursday_cb);
        fridayCb = repeatView.findViewById(R.id.select_repeat_friday_cb);
        saturdayCb = repeatView.findViewById(R.id.select_repeat_saturday_cb);

        everydayCb.setOnClickListener(repeatClickListener);
        sundayCb.setOnClickListener(repeatClickListener);
        mondayCb.setOnClickListener(repeatClickListener);
        tuesdayCb.setOnClickListener(repeatClickListener);
        wednesdayCb.setOnClickListener(repeatClickListener);
        thursdayCb.setOnClickListener(repeatClickListener);
        fridayCb.setOnClickListener(repeatClickListener);
        saturdayCb.setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_cancel_tv).setOnClickListener(repeatClickListener);
        repeatView.findViewById(R.id.select_repeat_confirm_tv).setOnClickListener(repeatClickListener);

        // A local copy of the alarm's repeat value; the field of the same name is set in init.
        int repeat = alarm.getRepeat();
        if (repeat == 0) {
            everydayCb.setChecked(false);
            sundayCb.setChecked(false);
            mondayCb.setChecked(false);
            tuesdayCb.setChecked(false);
            wednesdayCb.setChecked(false);
            thursdayCb.setChecked(false);
            fridayCb.setChecked(false);
            saturdayCb.setChecked(false);
        } else if (repeat == 127) {
            everydayCb.setChecked(true);
            sundayCb.setChecked(true);
            mondayCb.setChecked(true);
            tuesdayCb.setChecked(true);
            wednesdayCb.setChecked(true);
            thursdayCb.setChecked(true);
            fridayCb.setChecked(true);
            saturdayCb.setChecked(true);
        } else {
            // Any other value checks only the days whose bit is set: 5 checks Monday and
            // Wednesday. "Every day" stays unchecked.
            if ((repeat & 0x01) != 0) {
                mondayCb.setChecked(true);
            }
            if ((repeat & 0x02) != 0) {
                tuesdayCb.setChecked(true);
            }
            if ((repeat & 0x04) != 0) {
                wednesdayCb.setChecked(true);
            }
            if ((repeat & 0x08) != 0) {
                thursdayCb.setChecked(true);
            }
            if ((repeat & 0x10) != 0) {
                fridayCb.setChecked(true);
            }
            if ((repeat & 0x20) != 0) {
                saturdayCb.setChecked(true);
            }
            if ((repeat & 0x40) != 0) {
                sundayCb.setChecked(true);
            }
        }
    }

    /**
     * Sets up the shared wheel sheet and fills ringList and typeList once; onClick later picks
     * which list it shows.
     */
    private void initRingAndTypeView() {
        ringTypeTitleTv = ringAndTypeView.findViewById(R.id.select_ring_type_title_tv);
        ringTypeLoop = ringAndTypeView.findViewById(R.id.select_ring_type_loop);
        ringTypeLoop.setDividerColor(Color.TRANSPARENT);
        ringTypeLoop.setCenterTextColor(ContextCompat.getColor(this, R.color.color_blue_9));
        ringTypeLoop.setOuterTextColor(ContextCompat.getColor(this, R.color.normal_textColor_light));
        // Cancel throws away wheel changes by reloading both working fields from alarm, whichever
        // picker was open.
        ringAndTypeView.findViewById(R.id.select_ring_type_cancel_tv).setOnClickListener(v -> {
            ring = alarm.getRing();
            ringMode = alarm.getRingMode();
            bottomSheetDialog.dismiss();
        });
        // Confirm only refreshes the row labels; alarm receives ring and ringMode when saving.
        ringAndTypeView.findViewById(R.id.select_ring_type_confirm_tv).setOnClickListener(v -> {
            ringTv.setText(getString(R.string.text_ring) + (ring + 1));
            promptTypeTv.setText(getPromptTypeStr(ringMode));
            bottomSheetDialog.dismiss();
        });
        if (AppConfig.getInstance().getAlarmBean() != null) {
            // One label per ring the device reports; no AlarmBean means an empty list.
            for (int i = 0; i < AppConfig.getInstance().getAlarmBean().getRingNum(); i++) {
                ringList.add(getString(R.string.text_ring) + (i + 1));
            }

        }
        // When the device supports the flag, ringModeNum is read as a bitmask: 0x01 ring only,
        // 0x02 vibrate only, 0x04 both. Only supported modes are listed, in that order. With 0x06
        // the list is vibrate only, then ring and vibrate.
        if (AppConfig.getInstance().getDeviceFun().isAlarmBeanBit()) {
            if (AppConfig.getInstance().getAlarmBean() != null && (((byte) AppConfig.getInstance().getAlarmBean().getRingModeNum()) & 0x01) == 0x01) {
                typeList.add(getString(R.string.text_ring_only));
            }
            if (AppConfig.getInstance().getAlarmBean() != null && (((byte) AppConfig.getInstance().getAlarmBean().getRingModeNum()) & 0x02) == 0x02) {
                typeList.add(getString(R.string.text_vibrate_only));
            }
            if (AppConfig.getInstance().getAlarmBean() != null && (((byte) AppConfig.getInstance().getAlarmBean().getRingModeNum()) & 0x04) == 0x04) {
                typeList.add(getString(R.string.text_ring_and_vibrate));
            }
        } else {
            typeList.add(getString(R.string.text_ring_only));
            typeList.add(getString(R.string.text_vibrate_only));
            typeList.add(getString(R.string.text_ring_and_vibrate));
        }

    }

    /**
     * Keeps the repeat field in step with the day checkboxes by adding or subtracting each day's
     * bit on toggle. Starting from 0, checking Monday gives 1 and then Wednesday gives 5. Starting
     * from 63, checking Sunday gives 127.
     */
    private final View.OnClickListener repeatClickListener = v -> {
        switch (v.getId()) {
            case R.id.select_repeat_monday_cb:
                if (mondayCb.isChecked()) {
                    // isChecked already holds the new state here, so checking adds the bit and
                    // unchecking removes it.
                    repeat += 1;
                } else {
                    repeat -= 1;
                }
                break;
            case R.id.select_repeat_tuesday_cb:
                if (tuesdayCb.isChecked()) {
                    repeat += 2;
                } else {
                    repeat -= 2;
                }
                break;
            case R.id.select_repeat_wednesday_cb:
                if (wednesdayCb.isChecked()) {
                    repeat += 4;
                } else {
                    repeat -= 4;
                }
                break;
            case R.id.select_repeat_thursday_cb:
                if (thursdayCb.isChecked()) {
                    repeat += 8;
                } else {
                    repeat -= 8;
                }
                break;
            case R.id.select_repeat_friday_cb:
                if (fridayCb.isChecked()) {
                    repeat += 16;
                } else {
                    repeat -= 16;
                }
                break;
            case R.id.select_repeat_saturday_cb:
                if (saturdayCb.isChecked()) {
                    repeat += 32;
                } else {
                    repeat -= 32;
                }
                break;
            case R.id.select_repeat_sunday_cb:
                if (sundayCb.isChecked()) {
                    repeat += 64;
                } else {
                    repeat -= 64;
                }
                break;
            case R.id.select_repeat_everyday_cb:
                // "Every day" overwrites the whole mask: 127 when checked, 0 when cleared, and
                // every day box is set to match.
                if (everydayCb.isChecked()) {
                    repeat = 127;
                } else {
                    repeat = 0;
                }
                everydayCb.setChecked(everydayCb.isChecked());
                sundayCb.setChecked(everydayCb.isChecked());
                mondayCb.setChecked(everydayCb.isChecked());
                tuesdayCb.setChecked(everydayCb.isChecked());
                wednesdayCb.setChecked(everydayCb.isChecked());
                thursdayCb.setChecked(everydayCb.isChecked());
                fridayCb.setChecked(everydayCb.isChecked());
                saturdayCb.setChecked(everydayCb.isChecked());
                break;
            // Returns before the final line; repeat and the boxes keep their unconfirmed changes
            // for the next opening.
            case R.id.select_repeat_cancel_tv:
                bottomSheetDialog.dismiss();
                return;
            // Only confirm copies repeat into alarm and refreshes the row text.
            case R.id.select_repeat_confirm_tv:
                alarm.setRepeat(repeat);
                repeatTv.setText(AlarmRepeatUtils.getRepeatStr(this, alarm.getRepeat()));
                bottomSheetDialog.dismiss();
                return;
            default:
                break;
        }
        // After any single-day toggle, "every day" is checked exactly when all seven bits are set.
        everydayCb.setChecked(repeat == 127);
    };

    /**
     * Turns a wheel position into a mode code through its label. For a label list of vibrate only,
     * then ring and vibrate, position 0 returns 1. Anything not ring only or vibrate only gives 2.
     */
    private int getModeForPosition(int position) {
        String label = typeList.get(position);
        if (label.equals(getString(R.string.text_ring_only))) {
            return 0;
        } else if (label.equals(getString(R.string.text_vibrate_only))) {
            return 1;
        }
        return 2;
    }

    private String getPromptTypeStr(int promptType) {
        // The first two checks give the same labels as the plain mapping below, so the result
        // depends on promptType alone: 0 ring only, 1 vibrate only, any other value ring and
        // vibrate.
        if (promptType == 0 && AppConfig.getInstance().getDeviceFun().isAlarmBeanBit() && AppConfig.getInstance().getAlarmBean() != null && (((byte) (AppConfig.getInstance().getAlarmBean().getRingModeNum())) & 0x01) == 0x01) {
            return getString(R.string.text_ring_only);
        }
        if (promptType == 1 && AppConfig.getInstance().getDeviceFun().isAlarmBeanBit() && AppConfig.getInstance().getAlarmBean() != null && (((byte) AppConfig.getInstance().getAlarmBean().getRingModeNum()) & 0x02) == 0x02) {
            return getString(R.string.text_vibrate_only);
        }
        if (promptType == 0) {
            return getString(R.string.text_ring_only);
        } else if (promptType == 1) {
            return getString(R.string.text_vibrate_only);
        } else {
            return getString(R.string.text_ring_and_vibrate);
        }
    }

    /**
     * 接收设置响应结果，
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSetResult(DeviceSettingEvent event) {
        // Key 16 is the alarm-setting reply; other setting events are ignored here.
        if (event.getKey() == 16) {
            tipDialog.dismiss();
            if (event.isSuccess()) {
                ToastTool.showNormalShort(this, R.string.setting_success_text);
                // RESULT_OK lets the caller know the alarm list changed.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the screen stays open with its edits, so the user can save again; a
                // new alarm leaves the shared list, so that save adds it once.
                ToastTool.showNormalShort(this, R.string.setting_fail_text);
                AlarmBean alarmBean = AppConfig.getInstance().getAlarmBean();
                // The identity check removes the entry only when the slot still holds this very
                // object, so an entry stored at that index by something else is left in place.
                if (getIntent().getIntExtra("value", 0) == 0 && alarmBean.getAlarmList().get(alarm.getIndex()) == alarm) {
                    alarmBean.getAlarmList().remove(alarm.getIndex());
                    alarmBean.setCurrentNum(alarmBean.getAlarmList().size());
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering stops results from arriving at a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // A pending timeout is removed, so it cannot run after the activity is gone.
        handler.removeCallbacks(tipdlgRun);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alarm_setting;
    }
}
