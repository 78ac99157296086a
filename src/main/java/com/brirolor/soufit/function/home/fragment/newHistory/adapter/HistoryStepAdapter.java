/*
 * Backs a ListView of hourly step records for one day. updateData replaces the adapter's own list
 * and refreshes the view. getView reuses row views through the ViewHolder kept in each row's tag.
 * It then writes the step count with its unit, an hour range in 24-hour or 12-hour form, and one
 * line that joins distance and calories with their units.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.utils.DateShowUtils;
import com.brirolor.soufit.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryStepAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The adapter owns this list, and updateData copies into it rather than keeping the caller's
     * list.
     */
    private List<StepHourData> dayStepEntityList = new ArrayList<>();
    /**
     * Overwritten from AppConfig on every getView, so a changed unit setting shows up at the next
     * refresh.
     */
    private boolean isMetric = true;

    public HistoryStepAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dayStepEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return dayStepEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
        // A null convertView means a new row, which is inflated and gets its holder stored as the
        // tag; otherwise the holder of the recycled row is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_step_hour, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        isMetric = AppConfig.getInstance().isMetric();
        StepHourData dayStepEntity = (StepHourData) getItem(position);
        holder.stepCountTv.setText(String.format("%s%s", dayStepEntity.getStep(), mContext.getString(R.string.unit_step)));
        String startTime, endTime;
        // A setting of 1 selects 24-hour text, so hour 9 gives "09:00:00" to "09:59:59".
        if (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1){
            // 24小时制
            startTime = StringUtils.formatStr("%02d:00:00", dayStepEntity.getTime());
            endTime = StringUtils.formatStr("%02d:59:59", dayStepEntity.getTime());
        }else {
            // 12小时制
            startTime = DateShowUtils.hourValue(dayStepEntity.getTime()) + ":00:00 " + (dayStepEntity.getTime() >= 12 ? "PM" : "AM");
            // Both AM/PM tests agree: hours 12 and above get PM, and lower hours get AM, for both
            // ends of the range.
            endTime = DateShowUtils.hourValue(dayStepEntity.getTime()) + ":59:59 " + (dayStepEntity.getTime() < 12 ? "AM" : "PM");
        }


        // Joins start and end as start, space, dash, end, for example "09:00:00 —09:59:59".
        String mTime = String.format("%s —%s", startTime.trim(), endTime);
        holder.timeTv.setText(mTime);

        float distance;
        // The metric path divides by 1000; otherwise the value is also multiplied by 0.621, so
        // 1609 becomes about 0.999.
        if (isMetric)
            distance = dayStepEntity.getDistance() / 1000.0f;
        else
            distance = (float) (dayStepEntity.getDistance() * 0.621 / 1000.0);
        String dis = "";
        // A zero value prints as "0" rather than "0.00", and any other value keeps two decimals.
        if (distance != 0) {
            dis = StringUtils.formatStr("%.2f", distance); //保留2位小数
        } else {
            dis = "0";
        }

        float cal = dayStepEntity.getCalorie() / 1000.0f;
        String mCalor = "";
        // Calories follow the same zero rule, so 2500 becomes "2.50".
        if (cal != 0) {
            mCalor = StringUtils.formatStr("%.2f", cal); //保留2位小数
        } else {
            mCalor = "0";
        }
        holder.distanceCalorieTv.setText(dis
                + mContext.getString(isMetric ? R.string.unit_distance : R.string.unit_miles)
                + mCalor + mContext.getString(R.string.unit_kcal));

        // Set on every bind, because a recycled row may carry the hidden divider of a former last
        // row.
        if (position == getCount()-1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged makes the ListView rebuild its visible
     * rows.
     */
    public void updateData(List<StepHourData> list) {
        dayStepEntityList.clear();
        dayStepEntityList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @BindView(R.id.step_hour_count_tv)
        TextView stepCountTv;
        @BindView(R.id.step_hour_time_tv)
        TextView timeTv;
        @BindView(R.id.step_hour_distance_calorie_tv)
        TextView distanceCalorieTv;
        @BindView(R.id.step_hour_divider)
        View dividerView;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
