/*
 * Lists the single readings of one day, each with a status label, a time of day, the value and an
 * optional calibration button. Times are stored as seconds since midnight and shown in 24-hour or
 * 12-hour form, based on the device setting read when the adapter is built. Taps on the
 * calibration button are passed to a listener that the host screen registers.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

public class UaDayAdapter extends BaseQuickAdapter<UaDayDataBean, BaseViewHolder> {
    private boolean isHour24;
    private OnClickEditListener onClickEditListener;

    public UaDayAdapter(int layoutId) {
        super(layoutId);
        // The 24-hour setting is read once here, so a change to it only takes effect in a new
        // adapter.
        isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
    }


    @Override
    protected void convert(BaseViewHolder holder, UaDayDataBean item) {
        holder.setText(R.id.tv_glu_day_status, getStatus(item));

        // dayTime is seconds since midnight: 49500 gives 49500/3600 = 13 hours and (49500 %
        // 3600)/60 = 45 minutes, shown as "13:45".
        if (isHour24)
            holder.setText(R.id.tv_glu_day_time, String.format("%02d" + ":" + "%02d", item.getDayTime() / 3600, (item.getDayTime() % 3600) / 60));
        else
            holder.setText(R.id.tv_glu_day_time, DateUtil.HourMinTo12(getContext(), (int) (item.getDayTime() / 3600), (int) ((item.getDayTime() % 3600) / 60)));

        TextView tv = (TextView) holder.getView(R.id.tv_glu_day_data);
        tv.setText(item.getDayValue());

        // The calibration button is hidden when the device reports no uric acid calibration
        // support.
        holder.setGone(R.id.tv_glu_day_edit, !AppConfig.getInstance().getDeviceFun().isUricAcidCalibration());
        holder.setImageResource(R.id.tv_glu_day_edit, R.mipmap.icon_ua_calibration);
        // The listener is read when the tap happens, so it can be set after binding; with no
        // listener set, taps do nothing.
        holder.getView(R.id.tv_glu_day_edit).setOnClickListener(v -> {
            if(onClickEditListener != null) onClickEditListener.onClickEdit(item);
        });
    }

    /**
     * Status 0, 1 and 2 map to the fasting, before-meal and after-meal labels; any other value
     * gives an empty label.
     */
    private String getStatus(UaDayDataBean item) {
        switch (item.getStatus()) {
            case 0:
                return getContext().getString(R.string.text_fasting);
            case 1:
                return getContext().getString(R.string.text_before_meals);
            case 2:
                return getContext().getString(R.string.text_after_meal);
        }
        return "";
    }

    public interface OnClickEditListener {
        void onClickEdit(UaDayDataBean bean);
    }

    public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
        this.onClickEditListener = onClickEditListener;
    }
}
