/*
 * Lists SleepPartData segments, one TextView row each, with the text built from a string resource
 * filled with the segment's start, end and sleep time.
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
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.base.activity.BaseActivity;
import com.brirolor.soufit.base.adapter.BaseRecyclerAdapter;

public class OccasionalAdapter extends BaseRecyclerAdapter<SleepPartData> {

    public OccasionalAdapter(BaseActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(createView(parent, R.layout.item_occasional_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        ViewHolder viewHolder = (ViewHolder) holder;
        SleepPartData partData = getList().get(position);
        // Start and end are split into hours and minutes with /60 and %60, so 1395 gives 23 and
        // 15. They go to the resource in the order start hour, start minute, end hour, end minute,
        // then sleep time.
        int startTime = partData.getStartTime();
        int endTime = partData.getEndTime();

        // The text is read through the application's resources, not a context held by the adapter.
        viewHolder.tv_time_slot.setText(MyApp.getApplication().getResources().getString(R.string.occasional_start_end_minutes, startTime / 60, startTime % 60, endTime / 60, endTime % 60, partData.getSleepTime()));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_slot)
        TextView tv_time_slot;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
