/*
 * Adapter for a day's readings that shows each reading's time in 24-hour or 12-hour style,
 * following the device setting.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

public class BpDayAdapter extends BaseQuickAdapter<BpDayDataBean, BaseViewHolder> {

    private boolean isHour24; //是否是24小时

    public BpDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BpDayDataBean spo2DayDataBean) {
        // The setting is read again on every bind, so a change shows on the next redraw without a
        // new adapter.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
        TextView tvDayTime = (TextView) holder.getView(R.id.tv_bp_day_time);
        if (isHour24) {
            // getDayTime is treated as seconds. For 49500, hours are 49500 / 3600 = 13 and minutes
            // are 2700 / 60 = 45, shown as "13:45".
            tvDayTime.setText(String.format("%02d:%02d", spo2DayDataBean.getDayTime() / 3600, spo2DayDataBean.getDayTime() % 3600 / 60));
        } else {
            tvDayTime.setText(DateUtil.HourMinTo12(getContext(), (int) (spo2DayDataBean.getDayTime() / 3600), (int) (spo2DayDataBean.getDayTime() % 3600 / 60))
            );
        }
        ((TextView)holder.getView(R.id.tv_Bp_day_data)).setText(spo2DayDataBean.getDayValue());
    }
}
