/*
 * Binds one SportDataBean per row of a day's sport list. Each row gets an icon and name for its
 * sport mode, the end time, the distance with a unit label, the duration and the calories. The
 * separator line is hidden on the last row. The metric choice is read from AppConfig once, in the
 * constructor, so a later unit change appears only in a newly created adapter.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.utils.DateUtil;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportTypefaceUtils;
import com.brirolor.sportmodule.utils.SportUtils;

public class SportDayAdapter extends CommonAdapter<SportDataBean> {

    private boolean isMetric;
    private boolean showLine;

    public SportDayAdapter() {
        super(R.layout.item_sport_day);
        // This is a snapshot taken at construction, and convert uses it to pick the unit label.
        isMetric = AppConfig.getInstance().isMetric();
    }

    @Override
    protected void convert(BaseViewHolder holder, SportDataBean item) {
        int mode = item.getSportMode();
        // Modes 0 to 3 map to walking, running, cycling and indoor running. Any other mode sets
        // neither icon nor name, so a recycled holder keeps the previous row's values.
        switch (mode) {
            case 0:
                holder.setImageResource(R.id.iv_sportMode, R.mipmap.icon_jianzou);
                holder.setText(R.id.tv_sportName, getContext().getString(R.string.text_walking));
                break;
            case 1:
                holder.setText(R.id.tv_sportName, getContext().getString(R.string.text_run));
                holder.setImageResource(R.id.iv_sportMode, R.mipmap.icon_paobu);
                break;

            case 2:
                holder.setText(R.id.tv_sportName, getContext().getString(R.string.text_cycling));
                holder.setImageResource(R.id.iv_sportMode, R.mipmap.icon_qixin);
                break;

            case 3:
                holder.setImageResource(R.id.iv_sportMode, R.mipmap.icon_shimneipao);
                holder.setText(R.id.tv_sportName, getContext().getString(R.string.text_indoor_running));
                break;
            default:
        }

        TextView tv_distance = (TextView) holder.getView(R.id.tv_distance);
        SportTypefaceUtils.setNumTypeface(tv_distance);
        holder.setText(R.id.tv_dateTime, DateUtil.formatLongTime(item.getEndTime(), DateUtil.MMddHHmmSmp));
        // getDistance is divided by 1000 before Utils.getDistanceUnit, so 5230 becomes 5.23f. The
        // unit text after it is chosen by isMetric.
        holder.setText(R.id.tv_distance, TypefaceUtils.setStringStyle(Utils.getDistanceUnit((float) (item.getDistance() / 1000.0)), " " + getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles), R.color.black));
        holder.setText(R.id.tv_duration, SportUtils.formatDuration(item.getDuration()));
        holder.setText(R.id.tv_calorie, item.getCalorie() + "kcal");
        // setGone(true) hides the line on the bound item at the last data index. Every other
        // row shows it.
        if (getData().size() - 1 == getData().indexOf(item)) {
            holder.setGone(R.id.line, true);
        } else {
            holder.setGone(R.id.line, false);
        }
    }

}
