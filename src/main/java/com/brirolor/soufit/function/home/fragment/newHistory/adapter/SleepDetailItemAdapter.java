/*
 * Lists SleepPartData segments, one row each, showing the sleep time followed by a minute suffix
 * and a zero-padded "HH:mm-HH:mm" range built from the start and end values.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;

import java.text.DecimalFormat;

public class  SleepDetailItemAdapter extends BaseRecyclerAdapter<SleepPartData> {

    public SleepDetailItemAdapter(BaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_sleep_detail_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        ViewHolder viewHolder = (ViewHolder) holder;
        SleepPartData partData = getList().get(position);
        // The sleep time is shown as is, with a literal suffix rather than a string resource.
        viewHolder.tv_duration.setText(partData.getSleepTime()+"分钟");

        // Start and end are treated as minute counts and split with /60 and %60. A value at or
        // above 1440 would show an hour above 23 unchanged.
        int startHour = partData.getStartTime() / 60;
        int startMinute = partData.getStartTime() % 60;
        int endHour = partData.getEndTime() / 60;
        int endMinute = partData.getEndTime() % 60;

        // The "00" pattern pads each part to two digits. Start 1395 and end 430 give
        // "23:15-07:10".
        DecimalFormat decimalFormat = new DecimalFormat("00");
        viewHolder.tv_time_slot.setText(decimalFormat.format(startHour) + ":" + decimalFormat.format(startMinute) + "-" + decimalFormat.format(endHour) + ":" + decimalFormat.format(endMinute));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_duration)
        TextView tv_duration;

        @BindView(R.id.tv_time_slot)
        TextView tv_time_slot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
