/*
 * Renders each alarm row with the time in 24- or 12-hour form following the device setting, the
 * repeat days as text and an on/off checkbox. Checkbox clicks are reported through
 * OnSwitchChangeListener with the item's current index and the new checked state.
 */
package com.brirolor.soufit.function.device.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.function.device.utils.AlarmRepeatUtils;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean.Alarm, BaseViewHolder> {

    private OnSwitchChangeListener mOnSwitchChangeListener;


    public AlarmAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AlarmAdapter(int layoutResId, List<AlarmBean.Alarm> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AlarmBean.Alarm alarmBean) {
        // The setting is read on every bind, so refreshing the adapter after it changes redraws
        // all times in the new format.
        int setting24Hour = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();

        if (setting24Hour == 1) {
            // Both parts are zero-padded; for example, hour 7 and minute 5 give "07:05".
            holder.<TextView>getView(R.id.device_alarm_time_tv).setText(String.format("%02d", alarmBean.getHour()) + ":" + String.format("%02d", alarmBean.getMinute()));
        } else {
            // The third argument is 1 when the hour is above 12 and 0 otherwise; DateShowUtils
            // builds the text from it.
            holder.<TextView>getView(R.id.device_alarm_time_tv).setText(DateShowUtils.show12Time(alarmBean.getHour(), alarmBean.getMinute(), alarmBean.getHour() > 12 ? 1 : 0));
        }

        holder.<TextView>getView(R.id.device_alarm_repeat_tv).setText(AlarmRepeatUtils.getRepeatStr(getContext(), alarmBean.getRepeat()));

        CheckBox aSwitch = holder.<CheckBox>getView(R.id.device_alarm_switch_cb);

        // Checked only when powerSwitch is 1; any other value shows the alarm as off.
        aSwitch.setChecked(alarmBean.getPowerSwitch() == 1 ? true : false);

        // A click listener rather than a change listener, so the setChecked call above does not
        // fire the callback during binding; isChecked already reflects the toggle caused by the
        // click.
        aSwitch.setOnClickListener(view -> {
            if (mOnSwitchChangeListener != null) {
                // The index is looked up when the click happens, so it follows the current list;
                // indexOf returns -1 if the item is no longer in it.
                mOnSwitchChangeListener.onSwitchChange(getData().indexOf(alarmBean), aSwitch.isChecked());
            }
        });

    }


    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.mOnSwitchChangeListener = onSwitchChangeListener;
    }

    public interface OnSwitchChangeListener {
        void onSwitchChange(int position, boolean isChecked);
    }
}
