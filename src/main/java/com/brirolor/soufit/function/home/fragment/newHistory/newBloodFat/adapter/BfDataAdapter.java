/*
 * Binds each blood fat record to one row and hands the tapped row's record to the delete listener
 * that was set last, so the caller decides how to remove it.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.newBloodFat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.health.BloodFatDataBean;
import com.brirolor.soufit.R;

import java.util.Locale;

/**
 * One blood fat record per row: date and time, total cholesterol, triglycerides, HDL and LDL, and
 * a delete button handed to the OnItemDeleteListener.
 */
public class BfDataAdapter extends BaseQuickAdapter<BloodFatDataBean, BaseViewHolder> {

    public interface OnItemDeleteListener {
        void onDelete(BloodFatDataBean bloodFatDataBean);
    }

    private OnItemDeleteListener onItemDeleteListener;

    public BfDataAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BloodFatDataBean bean) {
        long seconds = bean.getTimeSeconds();
        // timeSeconds counts seconds into the day: 45300 gives 45300 / 3600 = 12 hours and 2100 /
        // 60 = 35 minutes, shown after the date as 12:35.
        holder.setText(R.id.tv_bf_date, String.format(Locale.ENGLISH, "%s %02d:%02d", bean.getDate(), seconds / 3600, seconds % 3600 / 60));
        holder.setText(R.id.tv_bf_tc, String.valueOf(bean.getTchol()));
        holder.setText(R.id.tv_bf_tg, String.valueOf(bean.getTrig()));
        holder.setText(R.id.tv_bf_hdl, String.valueOf(bean.getHdl()));
        holder.setText(R.id.tv_bf_ldl, String.valueOf(bean.getLdl()));
        // The listener is set again on every bind, so a recycled row always deletes the record it
        // shows now, not the one it showed before.
        holder.getView(R.id.iv_bf_delete).setOnClickListener(v -> {
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onDelete(bean);
            }
        });
    }
}
