/*
 * Lets the user switch sleep monitoring on or off and pick its start and end times, and sends
 * every change straight to the connected device. The constructor inflates the layout and loads a
 * SleepSettingBean, from HryDeviceInfo when the device type is 1 and otherwise from Utils.clone of
 * the AppConfig setting. It shows the bean through initShow and only then attaches the switch
 * listener. A single bottom-sheet dialog with hour and minute pickers is built on first use and
 * reused for both times. Picker scrolls go into the Temp index fields and reach the committed
 * indexes and the bean only on confirm. Both the switch and the confirm button end in
 * sleepMonitorConfirm.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.ble.hry.HryWriteCommandToBle;
import com.brirolor.soufit.ble.utils.CommandUtils;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.soufit.view.dialog.CustomBottomSheetDialog;
import com.brirolor.soufit.view.dialog.DialogHelper;
import com.ys.module.log.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SleepMonitorSetView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private CheckBox cb_switch;
    private TextView item_tv_sedentary_start_time;
    private TextView item_tv_sedentary_end_time;
    private RelativeLayout rl_sedentary_start_time;
    private RelativeLayout rl_sedentary_end_time;

    /**
     * Each time has a committed index into hour or min and a Temp index that follows the picker
     * while the dialog is open. The committed index is what the label shows and where the dialog
     * reopens.
     */
    private int startHourIndex;
    private int startHourIndexTemp;
    private int endHourIndex;
    private int endHourIndexTemp;
    private int startMinIndex;
    private int startMinIndexTemp;
    private int endMinIndex;
    private int endMinIndexTemp;
    private CustomBottomSheetDialog bottomTimeDialog;
    private PlanPickerView npvHour;
    private PlanPickerView npvMin;
    private TextView tv_title;

    /**
     * Zero-padded labels "00" to "23" and "00" to "59", filled in the constructor. Each label's
     * position equals its numeric value, which is why the list indexes and Integer.parseInt of a
     * label agree.
     */
    private List<String> hour = new ArrayList<>();
    private List<String> min = new ArrayList<>();
    /**
     * Default setting. The constructor may replace it with the device's own setting or with a
     * cloned stored one; initShow and the confirm handler both allow for it being null.
     */
    private SleepSettingBean bean=new SleepSettingBean();

    public SleepMonitorSetView(Context context) {
        this(context, null);
    }

    public SleepMonitorSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepMonitorSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated into this layout itself with attachToRoot true, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_sleep_monitor, this, true);
        cb_switch = (CheckBox) findViewById(R.id.cb_switch);
        item_tv_sedentary_start_time = (TextView) findViewById(R.id.item_tv_sedentary_start_time);
        item_tv_sedentary_end_time = (TextView) findViewById(R.id.item_tv_sedentary_end_time);
        rl_sedentary_start_time = (RelativeLayout) findViewById(R.id.rl_sedentary_start_time);
        rl_sedentary_end_time = (RelativeLayout) findViewById(R.id.rl_sedentary_end_time);

        rl_sedentary_start_time.setOnClickListener(this);
        rl_sedentary_end_time.setOnClickListener(this);
        DeviceSettingInfoBean deviceSettingInfo = AppConfig.getInstance().getDeviceSettingInfo();

        for (int i = 0; i < 24; i++) {
            hour.add(String.format("%02d", i));
        }

        for (int i = 0; i < 60; i++) {
            min.add(String.format("%02d", i));
        }
        // Device type 1 reads its setting from HryDeviceInfo. Any other type uses Utils.clone of
        // the stored setting, and if that setting is null or the clone throws, the default bean
        // from the field stays.
        if(MBleManager.getInstance().getDeviceType()==1) {
            bean = HryDeviceInfo.getInstance().getSleepSetting();
        }else {
            if(deviceSettingInfo.getSleepSettingBean()!=null) {
                try {
                    bean=Utils.clone(deviceSettingInfo.getSleepSettingBean());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        // initShow runs before the listener is attached, so its setChecked call does not trigger a
        // write to the device.
        initShow();

        cb_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle writes the whole bean, including the current start and end times,
                // not only the switch state.
                bean.setPowerSwitch(isChecked ? 1 : 0);
                sleepMonitorConfirm();
            }
        });
    }

    private void initShow() {
        // With no bean, the labels keep their layout text and every index stays 0, so the pickers
        // open at 00:00.
        if(bean==null)return;
        cb_switch.setChecked((bean.getPowerSwitch() == 1) ? true : false);
        item_tv_sedentary_start_time.setText(DateShowUtils.show24Time(bean.getStartHour(), bean.getStartMinute()));
        item_tv_sedentary_end_time.setText(DateShowUtils.show24Time(bean.getEndHour(), bean.getEndMinute()));

        //找出现在钟列表里小时和分钟的所在的位置
        for (int i = 0; i < hour.size(); i++) {
            // Builds the same two-digit text as the list entries and keeps the matching position;
            // for example, startHour 7 becomes "07" and index 7. A value outside the list matches
            // nothing and leaves the index unchanged. The Temp copy is set as well so that the
            // staged and committed values start in sync.
            if (((bean.getStartHour() < 10) ? "0" + bean.getStartHour() : bean.getStartHour() + "").equals(hour.get(i))) {
                startHourIndex = i;
                startHourIndexTemp = i;
            }
            if (((bean.getEndHour() < 10) ? "0" + bean.getEndHour() : bean.getEndHour() + "").equals(hour.get(i))) {
                endHourIndex = i;
                endHourIndexTemp = i;
            }
        }

        for (int i = 0; i < min.size(); i++) {
            if (((bean.getStartMinute() < 10) ? "0" + bean.getStartMinute() : bean.getStartMinute() + "").equals(min.get(i))) {
                startMinIndex = i;
                startMinIndexTemp = i;
            }
            if (((bean.getEndMinute() < 10) ? "0" + bean.getEndMinute() : bean.getEndMinute() + "").equals(min.get(i))) {
                endMinIndex = i;
                endMinIndexTemp = i;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sedentary_start_time:
                showTimeDialog(true);
                break;
            case R.id.rl_sedentary_end_time:
                showTimeDialog(false);
                break;
        }
    }

    /**
     * 是否是开始时间
     *
     * @param isStart
     */
    private void showTimeDialog(final boolean isStart) {
        // Built on first use only. The cancel listener is set once here because it does not depend
        // on which time is being edited.
        if (bottomTimeDialog == null) {
            bottomTimeDialog = DialogHelper.getBottomSheetDialog(context, R.layout.dialog_start_end_time);
            npvHour = (PlanPickerView) bottomTimeDialog.findViewById(R.id.npv_hour);
            npvMin = (PlanPickerView) bottomTimeDialog.findViewById(R.id.npv_min);
            tv_title = (TextView) bottomTimeDialog.findViewById(R.id.tv_title);

            npvHour.setShowCount(5);
            npvMin.setShowCount(5);
            bottomTimeDialog.setOnCancelClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomTimeDialog.dismiss();
                }
            });
        }

        // Reloads the full label lists and moves both pickers to the committed index of the time
        // being edited.
        if (isStart) {
            npvHour.setDisplayedValuesAndPickedIndex(hour.toArray(new String[hour.size()]), startHourIndex, false);
            npvMin.setDisplayedValuesAndPickedIndex(min.toArray(new String[min.size()]), startMinIndex, false);
        } else {
            npvHour.setDisplayedValuesAndPickedIndex(hour.toArray(new String[hour.size()]), endHourIndex, false);
            npvMin.setDisplayedValuesAndPickedIndex(min.toArray(new String[min.size()]), endMinIndex, false);
        }

        // The sure and value-change listeners are replaced on every opening so that they capture
        // the current isStart; the latest opening decides whether the start or the end fields
        // change.
        bottomTimeDialog.setOnSureClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStart) {
                    // Commits the staged picker positions. The label is rebuilt from the list
                    // entries in the same HH:mm form, and Integer.parseInt turns an entry such as
                    // "07" back into 7 for the bean.
                    startHourIndex = startHourIndexTemp;
                    startMinIndex = startMinIndexTemp;
                    item_tv_sedentary_start_time.setText(hour.get(startHourIndex) + ":" + min.get(startMinIndex));
                    if (bean != null) {
                        bean.setStartHour(Integer.parseInt(hour.get(startHourIndex)));
                        bean.setStartMinute(Integer.parseInt(min.get(startMinIndex)));
                    }
                } else {
                    endHourIndex = endHourIndexTemp;
                    endMinIndex = endMinIndexTemp;
                    item_tv_sedentary_end_time.setText(hour.get(endHourIndex) + ":" + min.get(endMinIndex));
                    if (bean != null) {
                        bean.setEndHour(Integer.parseInt(hour.get(endHourIndex)));
                        bean.setEndMinute(Integer.parseInt(min.get(endMinIndex)));
                    }
                }
                bottomTimeDialog.dismiss();
                // Sent after the dialog closes, so a confirm without any scrolling still writes
                // the unchanged bean again.
                sleepMonitorConfirm();
            }
        });

        npvHour.setOnValueChangedListener(new PlanPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(PlanPickerView picker, int oldVal, int newVal) {
                LogUtils.i("oldVal=" + oldVal + "  newVal=" + newVal);
                if (isStart) {
                    // newVal is stored as a list position and later passed to hour.get, so it must
                    // fall within 0 to 23.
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
        // The Temp indexes are reset to the committed ones on every opening, so scrolling in a
        // cancelled dialog never carries over into the next confirm.
        if (isStart) {
            npvHour.setPickedIndexRelativeToRaw(startHourIndex);
            npvMin.setPickedIndexRelativeToRaw(startMinIndex);
            startHourIndexTemp = startHourIndex;
            startMinIndexTemp = startMinIndex;
        } else {
            npvHour.setPickedIndexRelativeToRaw(endHourIndex);
            npvMin.setPickedIndexRelativeToRaw(endMinIndex);
            endHourIndexTemp = endHourIndex;
            endMinIndexTemp = endMinIndex;
        }
        bottomTimeDialog.show();

    }

    public void sleepMonitorConfirm() {
        // Device type 1 receives the switch and the four time fields as separate arguments through
        // HryWriteCommandToBle. Other devices receive the command that CommandUtils builds from
        // the whole bean, written through NotifyWriteUtils.
        if(MBleManager.getInstance().getDeviceType()==1) {
            HryWriteCommandToBle.setSleepMonitor(bean.getPowerSwitch() == 1 ? true : false, bean.getStartHour(), bean.getStartMinute(), bean.getEndHour(), bean.getEndMinute());
        }else {
            NotifyWriteUtils.getInstance().write(CommandUtils.sendSleepSetting(bean));
        }
    }

    /**
     * Returns the bean this view edits in place rather than a copy, so changes made through it are
     * sent along with the next toggle or confirm.
     */
    public SleepSettingBean getBean() {

        return bean;
    }
}
