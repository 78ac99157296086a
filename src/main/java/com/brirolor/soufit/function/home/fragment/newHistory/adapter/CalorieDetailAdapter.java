/*
 * Lists hourly calorie entries, showing each calorie figure divided by 1000 beside a one-hour
 * range label.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.R;

import org.jetbrains.annotations.NotNull;

public class CalorieDetailAdapter extends CommonAdapter<StepHourData> {

    public CalorieDetailAdapter() {
        super(R.layout.item_activity_hour);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StepHourData item) {
        helper.setText(R.id.tv_content,item.getCalorie()/1000.0f+"");
        // A time of 8 gives the label "8:00-9:00", with no zero padding on the hour.
        helper.setText(R.id.tv_rangeTime,item.getTime()+":00"+"-"+(item.getTime()+1)+":00");
    }

}
