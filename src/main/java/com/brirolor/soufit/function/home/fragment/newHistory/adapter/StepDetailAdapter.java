/*
 * Binds one hourly step record per row, showing its step count and the one-hour range it covers.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.R;

public class StepDetailAdapter extends CommonAdapter<StepHourData> {


    public StepDetailAdapter() {
        super(R.layout.item_activity_hour);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StepHourData stepHourData) {
        // The empty-string prefix turns the count into text, so setText receives text rather than
        // a bare int.
        baseViewHolder.setText(R.id.tv_content,""+stepHourData.getStep());
        // For a numeric hour of 9 this shows "9:00-10:00", with the end one hour after the start.
        baseViewHolder.setText(R.id.tv_rangeTime,stepHourData.getTime()+":00"+"-"+(stepHourData.getTime()+1)+":00");
    }
}
