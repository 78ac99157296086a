/*
 * Shows one day's blood-pressure readings as RecyclerView rows, one DayBpBean per row from the
 * base adapter's list. Each bind formats the reading's time by the device's 24-hour setting,
 * writes the high and low values, and hides the divider under the last row.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DayBpBean;
import com.ys.module.utils.DateUtils;

public class BpItemAdapter extends BaseRecyclerAdapter<DayBpBean> {
    public BpItemAdapter(BaseActivity activity) {
        super(activity);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = createView(parent, R.layout.item_bp_info);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DayBpBean entity = getList().get(position);
        ViewHolder vh = (ViewHolder) holder;
        // A setting of 1 means 24-hour display, and any other value takes the 12-hour branch.
        int setting24Hour = AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour();
        if (setting24Hour == 1) {
            // Keeps the time text from index 11 onward, unchanged, so the stored string needs at
            // least 11 characters.
            vh.tvLeftTime.setText(entity.getTime().substring(11));
        } else {
            String substring = entity.getTime().substring(11);
            // The remainder must begin with hour and minute separated by a colon; for "14:05" this
            // passes 14 and 5 to DateUtils.convertTo12.
            String[] strings = substring.split(":");
            vh.tvLeftTime.setText(DateUtils.convertTo12(Integer.parseInt(strings[0]), Integer.parseInt(strings[1])));
        }
        vh.tvHighValue.setText(entity.getBpH()+"");
        vh.tvLowValue.setText(entity.getBpL()+" ");

        // Both branches set the divider, because a recycled holder keeps the visibility of the row
        // it showed before.
        if (position == getItemCount() - 1) {
            vh.dividerView.setVisibility(View.GONE);
        } else {
            vh.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_time)
        TextView tvLeftTime;
        @BindView(R.id.right_high_value)
        TextView tvHighValue;
        @BindView(R.id.right_low_value)
        TextView tvLowValue;
        @BindView(R.id.item_history_bp_info_divider)
        View dividerView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
