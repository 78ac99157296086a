/*
 * Shows a list of DayHrBean readings as rows, each with a time on the left, the bean's count on
 * the right and a divider under every row except the last. The time format follows the device's
 * 24-hour setting, which AppConfig is asked for on every bind, so a settings change shows on the
 * next rebind. Rows are inflated from item_hr_info, and the ViewHolder's fields are filled by
 * ButterKnife.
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
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DayHrBean;
import com.ys.module.utils.DateUtils;

public class HrItemAdapter extends BaseRecyclerAdapter<DayHrBean> {

    public HrItemAdapter(BaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_hr_info));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The row's data comes from the base adapter's list at the bound position.
        DayHrBean hrBean = getList().get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // 1 = 24-hour display
        if (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1) {
            // The time is "yyyy-MM-dd HH:mm:ss", so substring(11) keeps "HH:mm:ss", e.g.
            // "14:05:00".
            viewHolder.tvLeftTime.setText(hrBean.getTime().substring(11));

        } else {
            //将yyyy-MM-dd HH:mm:ss 这种这事提取出来
            String[] splitTime = hrBean.getTime().substring(11).split(":");
            // The time text must be at least "yyyy-MM-dd HH:mm" long, or substring(11) and the
            // split fail. For example, "09:30:00" splits to ["09","30","00"], giving hour 9 and
            // minute 30 for DateUtils.convertTo12.
            int hour = Integer.parseInt(splitTime[0]);
            int minute = Integer.parseInt(splitTime[1]);
            viewHolder.tvLeftTime.setText(DateUtils.convertTo12(hour, minute));
        }

        viewHolder.tvValue.setText(String.valueOf(hrBean.getCount()));

        // Both branches set visibility, so a recycled holder that was once the last row does not
        // keep its divider hidden.
        if (position == getItemCount() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_time)
        TextView tvLeftTime;

        @BindView(R.id.right_value)
        TextView tvValue;

        @BindView(R.id.item_history_info_divider)
        View dividerView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
