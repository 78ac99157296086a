/*
 * Adapter for a day's readings, built on CommonAdapter, that shows each reading's time and value
 * in item_bp_day_data rows.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDayDataBean;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CommonAdapter;
import com.brirolor.soufit.utils.DateUtil;

public class BpHistoryAdapter2 extends CommonAdapter<BpDayDataBean> {
    private boolean isHour24; //是否是24小时

    public BpHistoryAdapter2() {
        super(R.layout.item_bp_day_data);
        // The 24-hour setting is read only here, so a change to it shows only after a new adapter
        // is created.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, BpDayDataBean bpDayDataBean) {
        if (isHour24) {
            // getDayTime is treated as seconds; 3660 gives 1 hour and 1 minute, shown zero-padded
            // as "01:01".
            holder.setText(R.id.tv_bp_day_time, String.format("%02d:%02d", bpDayDataBean.getDayTime() / 3600, bpDayDataBean.getDayTime() % 3600 / 60));
        } else {
            holder.setText(R.id.tv_bp_day_time, DateUtil.HourMinTo12(getContext(), (int) (bpDayDataBean.getDayTime() / 3600), (int) (bpDayDataBean.getDayTime() % 3600 / 60))
            );
        }
        holder.setText(R.id.tv_Bp_day_data, bpDayDataBean.getDayValue());
    }
}
