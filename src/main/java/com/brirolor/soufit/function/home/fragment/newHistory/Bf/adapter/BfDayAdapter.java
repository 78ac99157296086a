/*
 * Renders one blood-lipid reading per row. Each row shows the date, the meal status, the time of
 * day, and the four values TC, TG, HDL and LDL to two decimals. Clicks on the edit view are
 * forwarded to an optional OnClickEditListener with the row's bean.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDayDataBean;
import com.brirolor.soufit.utils.DateUtil;

public class BfDayAdapter extends BaseQuickAdapter<BfDayDataBean, BaseViewHolder> {

    /**
     * Read once when the adapter is built, so a 24-hour setting changed later is not picked up
     * until a new adapter is created.
     */
    private boolean isHour24 = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1;
    private OnClickEditListener onClickEditListener;

    public BfDayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BfDayDataBean item) {
        TextView tvDayDate = helper.getView(R.id.tv_bf_day_date);
        tvDayDate.setText(item.getDate());

        TextView tvDayStatus = helper.getView(R.id.tv_bf_day_status);
        tvDayStatus.setText(getStatus(item));

        if (isHour24) {
            // Day time is in seconds: 30660 gives 8:31. Minutes are zero-padded, so 29100
            // gives 8:05.
            helper.setText(R.id.tv_bf_day_time, item.getDayTime() / 3600 + ":" + String.format("%02d", (int) (item.getDayTime() % 3600 / 60)));
        } else {
            // The 12-hour path splits the same seconds value into an hour and a minute and passes
            // both to DateUtil.HourMinTo12 for formatting.
            int hour = (int) (item.getDayTime() / 3600);
            helper.setText(R.id.tv_bf_day_time, DateUtil.HourMinTo12(getContext(), hour, (int) ((item.getDayTime()) % 3600 / 60)));
        }
        // The edit view is hidden (gone) whenever the device does not report blood-lipid
        // calibration support.
        helper.setGone(R.id.tv_bf_day_edit, !AppConfig.getInstance().getDeviceFun().isBloodLipidCalibration());

        TextView tvBfTcData = helper.getView(R.id.tv_bf_tc_data);
        // Each value is stored as a string and parsed with Float.valueOf, so null or non-numeric
        // text throws. String.format uses the default locale, so "4.5" shows as "4.50", or "4,50"
        // in comma locales.
        tvBfTcData.setText(String.format("%.2f", Float.valueOf(item.getTcValue())));

        TextView tvBfTgData = helper.getView(R.id.tv_bf_tg_data);
        tvBfTgData.setText(String.format("%.2f", Float.valueOf(item.getTgValue())));

        TextView tvBfHdlData = helper.getView(R.id.tv_bf_hdl_data);
        tvBfHdlData.setText(String.format("%.2f", Float.valueOf(item.getHdlValue())));

        TextView tvBfLdlData = helper.getView(R.id.tv_bf_ldl_data);
        tvBfLdlData.setText(String.format("%.2f", Float.valueOf(item.getLdlValue())));
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks.
        helper.getView(R.id.tv_bf_day_edit).setOnClickListener(view->{
            if (onClickEditListener != null) onClickEditListener.onClickEdit(item);
        });
    }

    /**
     * Status codes 0, 1 and 2 map to fasting, before meals and after meal, and any other code
     * yields an empty string.
     */
    private String getStatus(BfDayDataBean itemData) {
        String status = "";
        switch (itemData.getStatus()) {
            case 0:
                status = getContext().getString(R.string.text_fasting);
                break;
            case 1:
                status = getContext().getString(R.string.text_before_meals);
                break;
            case 2:
                status = getContext().getString(R.string.text_after_meal);
                break;

        }
        return status;
    }

    public void setOnClickEditListener(OnClickEditListener onClickEditListener) {
        this.onClickEditListener = onClickEditListener;
    }

    /**
     * Callback that receives the bean of the row whose edit view was tapped.
     */
    public interface OnClickEditListener {
        void onClickEdit(BfDayDataBean bfDayDataBean);
    }
}
