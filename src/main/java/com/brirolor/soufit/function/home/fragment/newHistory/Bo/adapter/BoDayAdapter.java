/*
 * Adapter for one day's readings. Each row shows a time of day, a "%" unit and the stored value
 * text. dayTime is taken as seconds from the start of the day and split into hours and minutes.
 * The device's 24-hour setting, read on every bind, picks between 24-hour text and 12-hour text
 * with an AM/PM suffix.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDayDataBean;

public class BoDayAdapter extends BaseQuickAdapter<BoDayDataBean, BaseViewHolder> {
    private boolean isHour24;
    public BoDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoDayDataBean item) {
        // The setting is read on each bind rather than once, so a change shows up on the next
        // rebind. The field only keeps the last value read.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        TextView timTv = helper.getView(R.id.tv_bp_day_time);
        TextView unitTv = helper.getView(R.id.tv_Bp_day_unit);
        unitTv.setText("%");
        if (isHour24) {
            // dayTime 49500 gives 49500/3600 = 13 hours and (49500%3600)/60 = 45 minutes, so the
            // text is "13:45".
            timTv.setText(String.format("%02d", (item.getDayTime() / 3600)) + ":" + String.format("%02d", ((item.getDayTime() % 3600) / 60)));
        } else {
            // Integer hour used to choose AM or PM. For 49500 seconds am is 13, giving "01:45 PM";
            // for 1800 seconds am is 0, giving "12:30 AM".
            int am = (int) (item.getDayTime() / 3600);
            // 12-hour clock: noon stays 12, midnight shows as 12
            timTv.setText(am >= 12 ? String.format("%02d", am == 12 ? 12 : am - 12) + ":" + String.format("%02d", ((item.getDayTime() % 3600) / 60)) + " " + "PM" : (am == 0 ? 12 : String.format("%02d", am)) + ":" + String.format("%02d", ((item.getDayTime() % 3600) / 60)) + " " + "AM");
        }
        // The value text is shown as stored; the percent sign comes from the separate unit view.
        helper.setText(R.id.tv_Bp_day_data, item.getDayValue());
    }
}
