/*
 * A custom LinearLayout that shows a sedentary reminder setting and sends every edit to a
 * connected BLE device. loadData fills bean, from HryDeviceInfo when the device type is 1 or from
 * AppConfig's device settings otherwise, and initShow renders it and turns its hours and duration
 * into picker indexes. Row clicks open bottom-sheet dialogs that are built once and reused. Their
 * confirm buttons write into bean, refresh the text and call sedentaryConfirm, which sends through
 * HryWriteCommandToBle for type 1 or as CommandUtils bytes through NotifyWriteUtils otherwise.
 * Each picker keeps a committed index plus a Temp copy that holds the wheel's unconfirmed value.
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
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.ble.utils.RepeatUtils;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, so onClick routes the four row clicks by view id.
 */
public class SedentaryRemindSetView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private CheckBox cb_no_disturbing;
    private CheckBox cb_sedentary_switch;
    private TextView item_tv_sedentary_time, item_tv_sedentary_start_time, item_tv_sedentary_end_time, tv_report_value;
    /**
     * Duration choices in minutes, stored as strings; sedRemDuration and sedRemDurationTemp are
     * indexes into this list.
     */
    private List<String> itemSedentaryDatas = new ArrayList<>();
    /**
     * Hour labels "00:00" to "23:00", so a list index equals the hour it shows; the time dialog
     * relies on this.
     */
    private List<String> itemSedentaryTime = new ArrayList<>();
    private int sedRemDurationTemp;
    private int sedRemDuration;
    private RelativeLayout rl_sedentary_time, rl_sedentary_start_time, rl_sedentary_end_time, rl_sedentary_repeat_time;
    private int startHourIndex;
    private int startHourIndexTemp;
    private int endHourIndex;
    private int endHourIndexTemp;
    private PlanPickerView npvHour;
    /**
     * Starts as an empty instance and is replaced in loadData when a stored bean exists; every
     * dialog and checkbox writes into it.
     */
    private SedentaryRemindBean bean = new SedentaryRemindBean();
    private PlanPickerView planPickerView;
    private CustomBottomSheetDialog repeatDialog;
    private CustomBottomSheetDialog bottomTimeDialog;
    /**
     * Day bit mask where cb_one is bit 0x01 up to cb_seven at 0x40. Only the repeat dialog's
     * confirm button changes it, so cancelled ticks are dropped at the next show.
     */
    private int repeat = 0;
    private CheckBox cb_one;
    private CheckBox cb_two;
    private CheckBox cb_three;
    private CheckBox cb_four;
    private CheckBox cb_five;
    private CheckBox cb_six;
    private CheckBox cb_seven;
    private TextView tv_title;

    public SedentaryRemindSetView(Context context) {
        this(context, null);
    }

    public SedentaryRemindSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Inflates with attachToRoot true, so the layout's views become children of this LinearLayout.
     * loadData runs last because it needs the views found above.
     */
    public SedentaryRemindSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_sedentary_remind, this, true);
        cb_no_disturbing = (CheckBox) findViewById(R.id.cb_no_disturbing);
        cb_sedentary_switch = (CheckBox) findViewById(R.id.cb_sedentary_switch);
        item_tv_sedentary_time = (TextView) findViewById(R.id.item_tv_sedentary_time);
        item_tv_sedentary_start_time = (TextView) findViewById(R.id.item_tv_sedentary_start_time);
        item_tv_sedentary_end_time = (TextView) findViewById(R.id.item_tv_sedentary_end_time);
        tv_report_value = (TextView) findViewById(R.id.tv_report_value);
        rl_sedentary_time = (RelativeLayout) findViewById(R.id.rl_sedentary_time);
        rl_sedentary_start_time = (RelativeLayout) findViewById(R.id.rl_sedentary_start_time);
        rl_sedentary_end_time = (RelativeLayout) findViewById(R.id.rl_sedentary_end_time);
        rl_sedentary_repeat_time = (RelativeLayout) findViewById(R.id.rl_sedentary_repeat_time);
        rl_sedentary_time.setOnClickListener(this);
        rl_sedentary_start_time.setOnClickListener(this);
        rl_sedentary_end_time.setOnClickListener(this);
        rl_sedentary_repeat_time.setOnClickListener(this);
        loadData();
    }

    public void loadData() {
        // Device type 1 takes HryDeviceInfo's bean directly. Other types pass AppConfig's bean
        // through Utils.clone, and if that throws, the trace is printed and bean keeps its earlier
        // value.
        if (MBleManager.getInstance().getDeviceType() == 1) {
            if (HryDeviceInfo.getInstance().getSedentaryRemindBean() != null) {
                bean = HryDeviceInfo.getInstance().getSedentaryRemindBean();
            }
        } else {
            DeviceSettingInfoBean deviceSettingInfoBean = AppConfig.getInstance().getDeviceSettingInfo();
            if (deviceSettingInfoBean.getSedentaryRemindBean() != null) {
                try {
                    bean = Utils.clone(deviceSettingInfoBean.getSedentaryRemindBean());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (bean != null) {
            repeat = bean.getRepeat();
        }
        // Both lists are cleared first, so calling loadData again does not append duplicate
        // choices.
        itemSedentaryDatas.clear();
        itemSedentaryDatas.add("30");
        itemSedentaryDatas.add("45");
        itemSedentaryDatas.add("60");
        itemSedentaryDatas.add("75");
        itemSedentaryDatas.add("90");
        itemSedentaryDatas.add("105");
        itemSedentaryDatas.add("120");
        itemSedentaryTime.clear();
        // For example, i = 7 formats as "07:00" at index 7.
        for (int i = 0; i < 24; i++) {
            itemSedentaryTime.add(StringUtils.formatStr("%02d:00", i));
        }
        initShow();
        // The listeners are attached after initShow, so the setChecked calls made while loading
        // the first time do not send a command.
        cb_no_disturbing.setOnCheckedChangeListener((compoundButton, b) -> {
            bean.setDndSwitch(b ? 1 : 0);
            sedentaryConfirm();
        });
        cb_sedentary_switch.setOnCheckedChangeListener((compoundButton, b) -> {
            bean.setPowerSwitch(b ? 1 : 0);
            sedentaryConfirm();
        });
    }

    private void initShow() {
        if (bean == null) {
            return;
        }
        cb_no_disturbing.setChecked(bean.getDndSwitch() == 1);
        cb_sedentary_switch.setChecked(bean.getPowerSwitch() == 1);
        item_tv_sedentary_time.setText(bean.getTime() + context.getString(R.string.minutes_text));
        item_tv_sedentary_start_time.setText(StringUtils.formatStr("%02d:00", bean.getStartHour()));
        item_tv_sedentary_end_time.setText(StringUtils.formatStr("%02d:00", bean.getEndHour()));
        initReport();

        // Indexes are found by comparing formatted strings. An hour outside 0 to 23 matches
        // nothing, and the index keeps its earlier value (0 at first).
        for (int i = 0; i < itemSedentaryTime.size(); i++) {
            if (StringUtils.formatStr("%02d:00", bean.getStartHour()).equals(itemSedentaryTime.get(i))) {
                startHourIndex = i;
                startHourIndexTemp = startHourIndex;
            }
            if (StringUtils.formatStr("%02d:00", bean.getEndHour()).equals(itemSedentaryTime.get(i))) {
                endHourIndex = i;
                endHourIndexTemp = endHourIndex;
            }
        }
        // A stored time of 60 matches "60" and gives index 2. A time not in the list leaves
        // sedRemDuration unchanged.
        for (int i = 0; i < itemSedentaryDatas.size(); i++) {
            if (("" + bean.getTime()).equals(itemSedentaryDatas.get(i))) {
                sedRemDuration = i;
                sedRemDurationTemp = sedRemDuration;
            }
        }
    }

    /**
     * Device type 1 formats the repeat mask with getHryRepeat and other types with getRepeat; both
     * read bean's repeat.
     */
    private void initReport() {
        if (MBleManager.getInstance().getDeviceType() == 1) {
            tv_report_value.setText(RepeatUtils.getHryRepeat(context, bean.getRepeat()));
        } else {
            tv_report_value.setText(RepeatUtils.getRepeat(context, bean.getRepeat()));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_sedentary_time) {
            showDurationDialog();
        } else if (view.getId() == R.id.rl_sedentary_start_time) {
            showTimeDialog(true);
        } else if (view.getId() == R.id.rl_sedentary_end_time) {
            showTimeDialog(false);
        } else if (view.getId() == R.id.rl_sedentary_repeat_time) {
            showRepeatDialog();
        }
    }


    private void showRepeatDialog() {
        // The dialog and its checkboxes are built once. initRepeat reseeds them from repeat on
        // every show.
        if (repeatDialog == null) {
            repeatDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_sedentary_repeat);
            cb_seven = repeatDialog.findViewById(R.id.cb_seven);
            cb_one = repeatDialog.findViewById(R.id.cb_one);
            cb_two = repeatDialog.findViewById(R.id.cb_two);
            cb_three = repeatDialog.findViewById(R.id.cb_three);
            cb_four = repeatDialog.findViewById(R.id.cb_four);
            cb_five = repeatDialog.findViewById(R.id.cb_five);
            cb_six = repeatDialog.findViewById(R.id.cb_six);
        }
        initRepeat();
        // Both listeners are set again on every show, replacing the earlier ones.
        repeatDialog.setOnCancelClickListener(view -> repeatDialog.dismiss());
        repeatDialog.setOnSureClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each day checkbox contributes one bit to the repeat mask
                repeat = 0;
                // With cb_one and cb_three ticked, the mask is 0x01 + 0x04 = 5.
                repeat += cb_one.isChecked() ? 0x01 : 0;
                repeat += cb_two.isChecked() ? 0x02 : 0;
                repeat += cb_three.isChecked() ? 0x04 : 0;
                repeat += cb_four.isChecked() ? 0x08 : 0;
                repeat += cb_five.isChecked() ? 0x10 : 0;
                repeat += cb_six.isChecked() ? 0x20 : 0;
                repeat += cb_seven.isChecked() ? 0x40 : 0;
                // The mask is at most 0x7F (127), so the byte cast keeps its value.
                bean.setRepeat((byte) repeat);
                initReport();
                sedentaryConfirm();
                repeatDialog.dismiss();
            }
        });
        repeatDialog.show();
    }

    private void initRepeat() {
        cb_one.setChecked((repeat & 0x01) != 0);
        cb_two.setChecked((repeat & 0x02) != 0);
        cb_three.setChecked((repeat & 0x04) != 0);
        cb_four.setChecked((repeat & 0x08) != 0);
        cb_five.setChecked((repeat & 0x10) != 0);
        cb_six.setChecked((repeat & 0x20) != 0);
        cb_seven.setChecked((repeat & 0x40) != 0);
    }

    private void showTimeDialog(boolean isStart) {
        // Built once. The cancel listener is set only here because it does not depend on isStart.
        if (bottomTimeDialog == null) {
            bottomTimeDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_single_col);
            View view = bottomTimeDialog.getCustomLayout();
            npvHour = view.findViewById(R.id.planPickerView);
            tv_title = view.findViewById(R.id.tv_title);
            npvHour.setShowCount(5);
            bottomTimeDialog.setOnCancelClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomTimeDialog.dismiss();
                }
            });

        }

        // The temp index is reset to the committed one, so an earlier cancelled wheel move is
        // dropped.
        if (isStart) {
            startHourIndexTemp = startHourIndex;
            npvHour.setDisplayedValuesAndPickedIndex(itemSedentaryTime.toArray(new String[itemSedentaryTime.size()]), startHourIndex, false);
        } else {
            endHourIndexTemp = endHourIndex;
            npvHour.setDisplayedValuesAndPickedIndex(itemSedentaryTime.toArray(new String[itemSedentaryTime.size()]), endHourIndex, false);
        }

        // Replaced on every show because the listener captures this call's isStart.
        bottomTimeDialog.setOnSureClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start and end hour may not be equal; shift the edited one by an hour instead
                if (isStart) {
                    // The temp index is reset when the dialog opens and updated by the picker
                    // listener. If the wheel is not moved, this keeps the index shown on open.
                    startHourIndex = startHourIndexTemp;
                    // Comparing an index with an hour works because the index equals the hour. For
                    // example, start 23 against end 23 wraps start to 0, while start 5 against end
                    // 5 stores 6.
                    if (startHourIndex == bean.getEndHour()) {
                        ToastTool.showNormalLong(context, context.getString(R.string.same_start_end_time));
                        bean.setStartHour(startHourIndex + 1 == 24 ? 0 : startHourIndex + 1);
                    } else {
                        bean.setStartHour(startHourIndex);
                    }
                } else {
                    endHourIndex = endHourIndexTemp;
                    if (endHourIndex == bean.getStartHour()) {
                        ToastTool.showNormalLong(context, context.getString(R.string.same_start_end_time));
                        // End 0 against start 0 wraps back to 23.
                        bean.setEndHour(endHourIndex - 1 == -1 ? 23 : endHourIndex - 1);
                    } else {
                        bean.setEndHour(endHourIndex);
                    }
                }
                // initShow recomputes the committed indexes from bean, so after a shift
                // startHourIndex or endHourIndex matches the stored hour (6 in the example above),
                // not the picked one.
                initShow();
                sedentaryConfirm();
                bottomTimeDialog.dismiss();
            }
        });

        // Replaced on each show so that only the temp index for the side being edited changes.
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
        if (isStart) {
            tv_title.setText(context.getString(R.string.start_time));
        } else {
            tv_title.setText(context.getString(R.string.end_time));
        }

        if (isStart) {
            npvHour.setPickedIndexRelativeToRaw(startHourIndex);
        } else {
            npvHour.setPickedIndexRelativeToRaw(endHourIndex);
        }
        bottomTimeDialog.show();
    }

    /**
     * Package-private and built lazily by showDurationDialog; it is a separate instance of the
     * same single-column layout that the time dialog uses.
     */
    CustomBottomSheetDialog singleDialog;

    private void showDurationDialog() {
        if (singleDialog == null) {
            singleDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_single_col);
            planPickerView = singleDialog.findViewById(R.id.planPickerView);
            // This local shadows the tv_title field, so the time dialog's title view is left
            // alone.
            TextView tv_title = (TextView) singleDialog.findViewById(R.id.tv_title);
            planPickerView.setShowCount(5);
            tv_title.setText(context.getString(R.string.prolonged_sitting_time));
            singleDialog.setOnCancelClickListener(view -> singleDialog.dismiss());
        }
        // The temp index is reset so that confirming without moving the wheel keeps the committed
        // duration.
        sedRemDurationTemp = sedRemDuration;
        planPickerView.setDisplayedValuesAndPickedIndex(itemSedentaryDatas.toArray(new String[itemSedentaryDatas.size()]), sedRemDuration, false);
        planPickerView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
            sedRemDurationTemp = newVal;
        });
        planPickerView.setPickedIndexRelativeToRaw(sedRemDuration);
        singleDialog.setOnSureClickListener(view -> {
            sedRemDuration = sedRemDurationTemp;
            // Index 3 gives "75", stored as 75 and shown as "75" plus the minutes string.
            bean.setTime(Integer.parseInt(itemSedentaryDatas.get(sedRemDuration)));
            item_tv_sedentary_time.setText(itemSedentaryDatas.get(sedRemDuration) + context.getString(R.string.minutes_text));
            sedentaryConfirm();
            singleDialog.dismiss();
        });
        singleDialog.show();
    }


    /**
     * Public and called after every edit. It copies the checkbox states back into bean first, so
     * the dialog paths send the switches as shown on screen. The threshold is set to 15 on every
     * send.
     */
    public void sedentaryConfirm() {
        bean.setDndSwitch(cb_no_disturbing.isChecked() ? 1 : 0);
        bean.setPowerSwitch(cb_sedentary_switch.isChecked() ? 1 : 0);
        bean.setThreshold(15);
        if (MBleManager.getInstance().getDeviceType() == 1) {
            // Type 1 passes each field on its own, with the switches as booleans and the repeat
            // mask as stored in bean.
            HryWriteCommandToBle.setSedentaryRemind(bean.getPowerSwitch() == 1, bean.getDndSwitch() == 1,
                    bean.getThreshold(), bean.getTime(), bean.getStartHour(), bean.getEndHour(), bean.getRepeat());
        } else {
            // Other device types get bean encoded into bytes by CommandUtils and written by the
            // NotifyWriteUtils singleton.
            byte[] bytes = CommandUtils.sendSedentaryRemind(bean);
            NotifyWriteUtils.getInstance().write(bytes);
        }
    }

    /**
     * Returns the same instance the view edits, so a caller's changes are used by the next
     * sedentaryConfirm.
     */
    public SedentaryRemindBean getBean() {
        return bean;
    }
}
