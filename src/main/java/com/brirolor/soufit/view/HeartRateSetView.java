/*
 * Edits a heart-rate auto-test setting held in one HrAutoTestBean and sends it to the band: an
 * on/off switch, start and end times, and a repeat interval in minutes. The constructor picks the
 * bean by device type, builds the picker value lists and calls initShow, which fills the row texts
 * and turns the bean's numbers back into picker indices. Tapping a row opens a bottom-sheet
 * picker, and confirming writes the chosen value into both the row text and the bean. Nothing
 * reaches the device until the host calls hearRateConfirm, which sends whatever the bean holds at
 * that moment.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.BleUtils;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRateSetView extends LinearLayout implements View.OnClickListener {

    private CheckBox cb_heart_test;
    private RelativeLayout rl_hearttest_start_time, rl_hearttest_end_time, rl_hearttest_repeat_cyc;
    private TextView tvStartTime, tvEndTime, tvRepeateCyc;
    /**
     * Each dialog is built on its first use and then reused, but its listeners are set again every
     * time it opens.
     */
    CustomBottomSheetDialog bottomTimeDialog;
    CustomBottomSheetDialog bottomRepeatDialog;
    PlanPickerView planPickerView, npvHour, npvMin;
    /**
     * Shared by both dialogs: it points at the title of whichever dialog was built last, and the
     * time dialog rewrites it every time it opens.
     */
    TextView tv_title;
    private Context context;
    /**
     * Committed picker indices. The lists hold zero-padded numbers starting from 0, so an index
     * equals the hour or minute it shows; index 7 means 07.
     */
    private int startHourIndex;
    private int startMinIndex;
    private int endHourIndex;
    private int endMinIndex;
    /**
     * Working copies that the time pickers change while scrolling. They are copied into the
     * committed indices only when the time dialog is confirmed.
     */
    private int startHourIndexTemp;
    private int startMinIndexTemp;
    private int endHourIndexTemp;
    private int endMinIndexTemp;
    /**
     * Index into itemHeartRateDatas. Unlike the time indices, it changes as soon as the repeat
     * picker scrolls.
     */
    private int repeatIndex;
    private int isAM;

    /**
     * Default used when no stored setting exists. The constructor may replace it, and every later
     * step skips its work if it is null.
     */
    private HrAutoTestBean autoBean = new HrAutoTestBean();

    public HeartRateSetView(Context context) {
        this(context, null);
    }

    public HeartRateSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Attaches the inflated layout to this LinearLayout, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(context).inflate(R.layout.view_heart_rate, this, true);
        cb_heart_test = findViewById(R.id.cb_heart_test);
        tvStartTime = findViewById(R.id.tv_hearttest_start_time);
        tvEndTime = findViewById(R.id.tv_hearttest_end_time);
        tvRepeateCyc = findViewById(R.id.tv_hearttest_repeat_cyc);
        rl_hearttest_end_time = findViewById(R.id.rl_hearttest_end_time);
        rl_hearttest_start_time = findViewById(R.id.rl_hearttest_start_time);
        rl_hearttest_repeat_cyc = findViewById(R.id.rl_hearttest_repeat_cyc);
        rl_hearttest_start_time.setOnClickListener(this);
        rl_hearttest_end_time.setOnClickListener(this);
        rl_hearttest_repeat_cyc.setOnClickListener(this);
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        // Device type 1 reads the bean from HryDeviceInfo. For any other type, the bean stored in
        // the app's device settings is used if present; otherwise the default above stays.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            autoBean = HryDeviceInfo.getInstance().getHeartAutoTestBean();
        } else {
            DeviceSettingInfoBean infoBean = AppConfig.getInstance().getDeviceSettingInfo();
            if (infoBean.getHrAutoTestBean() != null) {
                autoBean = infoBean.getHrAutoTestBean();
            }
        }
        //24
        for (int i = 0; i < 24; i++) {
            hour.add(String.format("%02d", i));
        }
        //min
        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        //心率
        itemHeartRateDatas.clear();
        itemHeartRateDatas.add("60");
        itemHeartRateDatas.add("90");
        itemHeartRateDatas.add("120");
        //am  pm
        amList.add("am");
        amList.add("pm");

        // Writes the switch straight into the bean. It is registered before initShow, so the
        // setChecked call there also goes through it and stores the value the bean already had.
        cb_heart_test.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (autoBean != null) {
                autoBean.setPowerSwitch(isChecked ? 1 : 0);
            }
        });
        initShow();
    }

    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    private List<String> amList = new ArrayList<>();
    private List<String> itemHeartRateDatas = new ArrayList<>();
    private boolean isHour24;

    private void initShow() {
        // With no bean, the rows keep their layout defaults and all indices stay 0.
        if (autoBean == null) {
            return;
        }
        cb_heart_test.setChecked(autoBean.getPowerSwitch() == 1);
        tvStartTime.setText(String.format("%02d:%02d", autoBean.getStartHour(), autoBean.getStartMinute()));
        tvEndTime.setText(String.format("%02d:%02d", autoBean.getEndHour(), autoBean.getEndMinute()));
        tvRepeateCyc.setText(autoBean.getRepeatCycle() + context.getString(R.string.minutes_text));

        // Turns each stored number into the padded text the lists hold and finds its index; a
        // start hour of 7 becomes 07, which matches index 7. A value outside 0-23 or 0-59 matches
        // nothing and leaves the index unchanged.
        for (int i = 0; i < hour.size(); i++) {
            if (((autoBean.getStartHour() < 10) ? ("0" + autoBean.getStartHour()) : (autoBean.getStartHour() + "")).equals(hour.get(i))) {
                startHourIndex = i;
                startHourIndexTemp = i;
            }
            if (((autoBean.getEndHour() < 10) ? ("0" + autoBean.getEndHour()) : (autoBean.getEndHour() + "")).equals(hour.get(i))) {
                endHourIndex = i;
                endHourIndexTemp = i;
            }
        }
        for (int i = 0; i < min.size(); i++) {
            if (((autoBean.getStartMinute() < 10) ? ("0" + autoBean.getStartMinute()) : (autoBean.getStartMinute() + "")).equals(min.get(i))) {
                startMinIndex = i;
                startMinIndexTemp = i;
            }
            if (((autoBean.getEndMinute() < 10) ? ("0" + autoBean.getEndMinute()) : (autoBean.getEndMinute() + "")).equals(min.get(i))) {
                endMinIndex = i;
                endMinIndexTemp = i;
            }
        }

        // Matches the stored interval as text; an interval of 90 gives repeatIndex 1.
        for (int i = 0; i < itemHeartRateDatas.size(); i++) {
            if (itemHeartRateDatas.get(i).equals("" + autoBean.getRepeatCycle())) {
                repeatIndex = i;
            }
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == rl_hearttest_start_time.getId()) {
            showTimeDialog(true);
        } else if (v.getId() == rl_hearttest_end_time.getId()) {
            showTimeDialog(false);
        } else if (v.getId() == rl_hearttest_repeat_cyc.getId()) {
            showRepeatDialog();
        }
    }

    private void showRepeatDialog() {
        if (bottomRepeatDialog == null) {
            bottomRepeatDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_single_col);
            planPickerView = bottomRepeatDialog.findViewById(R.id.planPickerView);
            tv_title = bottomRepeatDialog.findViewById(R.id.tv_title);
            planPickerView.setShowCount(5);
            tv_title.setText(context.getString(R.string.tv_repeat_cyc));
            bottomRepeatDialog.setOnCancelClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomRepeatDialog.dismiss();
                }
            });
        }
        // Loads the choices and preselects the current repeatIndex every time the dialog opens.
        planPickerView.setDisplayedValuesAndPickedIndex(itemHeartRateDatas.toArray(new String[itemHeartRateDatas.size()]), repeatIndex, true);

        // Set again on each opening. It parses the chosen text back to a number, so index 2 stores
        // 120 in the bean.
        bottomRepeatDialog.setOnSureClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tvRepeateCyc.setText(itemHeartRateDatas.get(repeatIndex) + context.getString(R.string.minutes_text));
                if (autoBean != null) {
                    autoBean.setRepeatCycle(Integer.parseInt(itemHeartRateDatas.get(repeatIndex)));
                }
                bottomRepeatDialog.dismiss();
            }
        });

        // Tracks the scrolled position directly in repeatIndex, which the confirm listener above
        // then reads.
        planPickerView.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                repeatIndex = newVal;
            }
        });
        planPickerView.setPickedIndexRelativeToRaw(repeatIndex);
        bottomRepeatDialog.show();
    }

    /**
     * @param isStart true开始时间
     */
    private void showTimeDialog(boolean isStart) {
        if (bottomTimeDialog == null) {
            bottomTimeDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_start_end_time);
            npvHour = bottomTimeDialog.findViewById(R.id.npv_hour);
            npvMin = bottomTimeDialog.findViewById(R.id.npv_min);
            tv_title = bottomTimeDialog.findViewById(R.id.tv_title);
            npvHour.setShowCount(5);
            npvMin.setShowCount(5);
            bottomTimeDialog.setOnCancelClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomTimeDialog.dismiss();
                }
            });
        }
        //保留上次的值
        startHourIndexTemp = startHourIndex;
        startMinIndexTemp = startMinIndex;
        endHourIndexTemp = endHourIndex;
        endMinIndexTemp = endMinIndex;
        // One dialog serves both times. isStart decides which committed pair seeds the pickers and
        // which working pair the listeners below update.
        if (isStart) {
            npvHour.setDisplayedValuesAndPickedIndex(getHourArr(), startHourIndex, false);
            npvMin.setDisplayedValuesAndPickedIndex(getMinArr(), startMinIndex, false);
        } else {
            npvHour.setDisplayedValuesAndPickedIndex(getHourArr(), endHourIndex, false);
            npvMin.setDisplayedValuesAndPickedIndex(getMinArr(), endMinIndex, false);
        }
        // Copies the working indices into the committed ones, then writes both the row text and
        // the bean. With hour index 8 and minute index 30, the row shows 08:30 and the bean gets 8
        // and 30.
        bottomTimeDialog.setOnSureClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (autoBean == null) {
                    return;
                }
                if (isStart) {
                    startHourIndex = startHourIndexTemp;
                    startMinIndex = startMinIndexTemp;
                    tvStartTime.setText(getHourArr()[startHourIndex] + ":" + getMinArr()[startMinIndex]);
                    autoBean.setStartHour(Integer.parseInt(getHourArr()[startHourIndex]));
                    autoBean.setStartMinute(Integer.parseInt(getMinArr()[startMinIndex]));
                } else {
                    endHourIndex = endHourIndexTemp;
                    endMinIndex = endMinIndexTemp;
                    tvEndTime.setText(getHourArr()[endHourIndex] + ":" + getMinArr()[endMinIndex]);
                    autoBean.setEndHour(Integer.parseInt(getHourArr()[endHourIndex]));
                    autoBean.setEndMinute(Integer.parseInt(getMinArr()[endMinIndex]));
                }

                bottomTimeDialog.dismiss();
            }
        });
        // These listeners are replaced on each opening, so they capture the isStart of the current
        // call and change only that pair of working indices.
        npvHour.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                if (isStart) {
                    startHourIndexTemp = newVal;
                } else {
                    endHourIndexTemp = newVal;
                }
            }
        });
        npvMin.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                if (isStart) {
                    startMinIndexTemp = newVal;
                } else {
                    endMinIndexTemp = newVal;
                }
            }
        });
        if (isStart) {
            tv_title.setText(context.getString(R.string.start_time));
        } else {
            tv_title.setText(context.getString(R.string.end_time));
        }
        // Scrolls both wheels to the committed time of the chosen end before the dialog is shown.
        if (isStart) {
            npvHour.setPickedIndexRelativeToRaw(startHourIndex);
            npvMin.setPickedIndexRelativeToRaw(startMinIndex);
        } else {
            npvHour.setPickedIndexRelativeToRaw(endHourIndex);
            npvMin.setPickedIndexRelativeToRaw(endMinIndex);
        }
        bottomTimeDialog.show();
    }

    /**
     * Rebuilt on each call. Entry i is the two-digit text of hour i, matching the hour list filled
     * in the constructor.
     */
    private String[] getHourArr() {
        String[] hourArr = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
        return hourArr;
    }

    /**
     * Builds a new array from 00 to 59 on each call, so a minute index is also its numeric value.
     */
    private String[] getMinArr() {
        List<String> minArr = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minArr.add(String.format("%02d", i));
        }
        String[] strings = minArr.toArray(new String[minArr.size()]);
        return strings;
    }



    public void hearRateConfirm() {
        // Sends nothing unless BleUtils reports the device idle and a bean exists; otherwise the
        // edits stay only in the bean.
        if (BleUtils.isDeviceIdle() && autoBean != null) {
            // Device type 1 gets the bean's fields as separate arguments, with the switch turned
            // into a boolean. Other types get one command built from the whole bean by
            // CommandUtils and written through NotifyWriteUtils.
            if (MBleManager.getInstance().getDeviceType() == 1) {
                boolean isTrue = (autoBean.getPowerSwitch() == 1) ? true : false;
                HryWriteCommandToBle.setHeartAuto(isTrue, true, autoBean.getStartHour(), autoBean.getStartMinute(), autoBean.getEndHour(), autoBean.getEndMinute(), autoBean.getRepeatCycle());
            } else {
                NotifyWriteUtils.getInstance().write(CommandUtils.sendHrAutoTestSetting(autoBean));
            }
        }
    }

    /**
     * Returns the same bean object that the checkbox and dialogs edit, so callers see every
     * confirmed change.
     */
    public HrAutoTestBean getAutoBean() {
        return autoBean;
    }

}
