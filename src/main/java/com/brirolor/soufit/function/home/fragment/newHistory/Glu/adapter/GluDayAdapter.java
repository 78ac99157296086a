/*
 * Binds one row per reading in a day: a status label from a numeric code, a time of day, the value
 * text and an edit button. The 24-hour flag and device capabilities are read from AppConfig once,
 * when the adapter is created. A click on edit is forwarded to whatever OnClickEditListener is set
 * at that moment.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

public class GluDayAdapter extends BaseQuickAdapter<GluDayDataBean, BaseViewHolder> {
    /**
     * Both fields are captured at construction, so a later change to the device's functions or its
     * 24-hour setting needs a new adapter to show.
     */
    private DeviceFunEvent deviceFun = AppConfig.getInstance().getDeviceFun();
    private boolean isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
    private OnClickEditListener onClickEditListener;

    public GluDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GluDayDataBean item) {
        holder.setText(R.id.tv_glu_day_status, getStatus(item));

        // The edit button is hidden whenever the connected device does not report blood glucose
        // calibration support.
        holder.setGone(R.id.tv_glu_day_edit, !deviceFun.isBgCalibration());

        // dayTime is in seconds since midnight
        if (isHour24) {
            // Hours come from dividing by 3600 and minutes from the remainder divided by 60, so a
            // dayTime of 45300 displays as "12:35".
            holder.setText(R.id.tv_glu_day_time, String.format("%02d:%02d", (item.getDayTime() / 3600), ((item.getDayTime() % 3600) / 60)));
        } else {
            // The same hour and minute split goes to DateUtil for the 12-hour format.
            holder.setText(R.id.tv_glu_day_time, DateUtil.HourMinTo12(getContext(), (int) (item.getDayTime() / 3600), (int) ((item.getDayTime() % 3600) / 60)));
        }
        TextView textView = holder.getView(R.id.tv_glu_day_data);
        textView.setText(item.getDayValue());
        // The listener is re-attached on each bind so it captures the item now in this recycled
        // row; with no listener set, the click does nothing.
        holder.getView(R.id.tv_glu_day_edit).setOnClickListener(v -> {
            if (onClickEditListener != null) onClickEditListener.onClickEdit(item);
        });
    }

    /**
     * Maps status codes 0, 1 and 2 to their string resources; any other code yields an empty
     * label.
     */
    private String getStatus(GluDayDataBean bean) {
        String str = "";
        switch (bean.getStatus()) {
            case 0:
                str = getContext().getString(R.string.text_fasting);
                break;
            case 1:
                str = getContext().getString(R.string.text_before_meals);
                break;
            case 2:
                str = getContext().getString(R.string.text_after_meal);
                break;
        }
        return str;
    }

    /**
     * The field is read when the click happens, so a listener set after rows are bound still
     * receives clicks.
     */
    public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
        this.onClickEditListener = onClickEditListener;
    }

    public interface OnClickEditListener {
        void onClickEdit(GluDayDataBean bean);
    }
}
