/*
 * Lists hourly distance entries, showing the stored distance divided by 1000 and passed through
 * Utils.getDistanceUnit, beside an hour range label.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.R;
import com.brirolor.soufit.utils.Utils;

import org.jetbrains.annotations.NotNull;

public class DistanceDetailAdapter extends CommonAdapter<StepHourData> {

    public DistanceDetailAdapter() {
        super(R.layout.item_activity_hour);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, StepHourData item) {
        helper.setText(R.id.tv_content,Utils.getDistanceUnit(item.getDistance()/1000.0f)+"");
        // An hour of 23 gives "23:00-24:00", since the end is just the hour plus one.
        helper.setText(R.id.tv_rangeTime,item.getTime()+":00"+"-"+(item.getTime()+1)+":00");
    }

}
