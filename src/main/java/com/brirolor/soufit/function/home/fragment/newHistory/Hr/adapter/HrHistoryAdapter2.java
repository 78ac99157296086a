/*
 * Draws the heart-rate readings of one day on the item_bp_day_data row, showing time, value and a
 * BPM unit, with the clock style taken from the device setting.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDayDataBean;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CommonAdapter;
import com.brirolor.soufit.utils.DateUtil;

public class HrHistoryAdapter2 extends CommonAdapter<HrDayDataBean> {
    private boolean isHour24;

    public HrHistoryAdapter2() {
        super(R.layout.item_bp_day_data);
        // Read once here, so a later switch between 12- and 24-hour clocks needs a new adapter.
        isHour24 = (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HrDayDataBean item) {
        if(isHour24){
            helper.setText(R.id.tv_bp_day_time,
                    String.format("%02d:%02d" ,  item.getDayTime()/3600, item.getDayTime()%3600/60));
        }else {
            // In 12-hour mode the hour and minute, split from dayTime seconds as in the 24-hour
            // branch, go to DateUtil.HourMinTo12.
            helper.setText(R.id.tv_bp_day_time,
                    DateUtil.HourMinTo12(getContext(), (int) (item.getDayTime()/3600),
                            (int) (item.getDayTime()%3600/60)));
        }
        helper.setText(R.id.tv_Bp_day_data, item.getDayValue());
        helper.setText(R.id.tv_Bp_day_unit, "BPM");
    }
}
