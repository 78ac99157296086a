/*
 * Formats the single heart-rate readings of one day as rows of time, value and BPM unit, picking a
 * 24-hour or 12-hour clock from the device setting.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

public class HrDayAdapter extends BaseQuickAdapter<HrDayDataBean, BaseViewHolder> {
    /**
     * The clock setting is read once, when the adapter is created; a later change shows only in a
     * new adapter.
     */
    private boolean isHour24 = (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1) ? true:false;

    public HrDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HrDayDataBean item) {
        helper.setText(R.id.tv_Bp_day_unit, "BPM");

        if(isHour24){
            // dayTime counts seconds: 3725 gives hour 3725/3600 = 1 and minute (3725%3600)/60 =
            // 125/60 = 2, shown as "01:02".
            helper.setText(R.id.tv_bp_day_time,
                    String.format("%02d:%02d" ,  item.getDayTime()/3600, item.getDayTime()%3600/60));
        }else {
            int hour = (int) (item.getDayTime()/3600);
            helper.setText(R.id.tv_bp_day_time,
                    DateUtil.HourMinTo12(getContext(), hour,
                            (int) (item.getDayTime()%3600/60)));
        }


        helper.setText(R.id.tv_Bp_day_data, item.getDayValue());

    }
}
