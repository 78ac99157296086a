/*
 * Feeds sport records to a list view, one row per record, with a month header on the first row of
 * each month. updateData copies in the records and a table of month totals keyed by year-month
 * text. getView reads both, plus the unit and clock settings from AppConfig, to fill a recycled
 * ViewHolder. Distance, pace and speed are shown as stored in metric mode, or scaled by 0.621
 * otherwise.
 */
package com.brirolor.soufit.function.sport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.sport.bean.SportMonthDataBean;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.utils.SportUtils;
import com.ys.module.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModeRecordAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Refreshed from AppConfig on every getView call, so a unit change shows when rows are next
     * redrawn.
     */
    private boolean isMetric = true;

    private List<SportDataBean> dataList = new ArrayList<>();
    /**
     * Month totals, keyed by the same text that getView cuts from a record's date.
     */
    private Map<String, SportMonthDataBean> monthMap = new HashMap<>();

    public ModeRecordAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index doubles as the id, so an id can name a different record after updateData.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means a new row is inflated and its holder stored as the tag; otherwise the
        // recycled row's holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_mode_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        isMetric = AppConfig.getInstance().isMetric();
        SportDataBean dataBean = dataList.get(i);
        //月标题
        String yearMonth = dataBean.getDate().substring(0, dataBean.getDate().length() - 3);
        // yearMonth is the date without its last three characters, so a ten-character date keeps
        // its first seven. The header shows only on the first record whose date contains that
        // text. monthMap must hold that key, or the get calls below throw.
        if (i == getPositionForSection(yearMonth)) {
            holder.monthHeaderRl.setVisibility(View.VISIBLE);
            holder.monthTitleTv.setText(yearMonth);
            holder.monthTimesTv.setText(monthMap.get(yearMonth).getTimes() + " "
                    + mContext.getString(R.string.text_exercise_times));
            // Example: a month distance of 10000 shows as 10.00 in metric, and in miles as 10000 ×
            // 0.621 = 6210, shown as 6.21.
            double monthDistance = isMetric ? monthMap.get(yearMonth).getDistance() :
                    (monthMap.get(yearMonth).getDistance() * 0.621);
            holder.monthDistanceTv.setText(Utils.getDecimalFormat("0.00").format(monthDistance / 1000)
                    + " " + mContext.getString(isMetric ? R.string.unit_distance : R.string.unit_miles));
        } else {
            holder.monthHeaderRl.setVisibility(View.GONE);
        }
        // A setting of 1 shows the formatted start time as it is; any other value rebuilds the
        // time in 12-hour form.
        if (AppConfig.getInstance().getDeviceSettingInfo().getSetting24Hour() == 1) {
            holder.dateTv.setText(StringUtils.yyyy_MM_ddHHmm.format(Long.valueOf(dataBean.getStartTime())));
        } else {
            // Relies on the formatted text holding the date in its first ten characters and
            // hour:minute from index 11. Both numbers are parsed and passed to
            // DateUtils.convertTo12.
            String timeStr = StringUtils.yyyy_MM_ddHHmm.format(Long.valueOf(dataBean.getStartTime())).substring(11);
            String[] split = timeStr.split(":");
            String time = DateUtils.convertTo12(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            holder.dateTv.setText(StringUtils.yyyy_MM_ddHHmm.format(Long.valueOf(dataBean.getStartTime())).substring(0, 10) + "  " + time);
        }
        double distance = isMetric ? dataBean.getDistance() : (dataBean.getDistance() * 0.621);
        holder.recordDistanceTv.setText(Utils.getDecimalFormat("0.00").format(distance / 1000));
        holder.distanceUnitTv.setText(isMetric ? R.string.unit_distance : R.string.unit_miles);
        holder.durationTv.setText(SportUtils.formatDuration(dataBean.getDuration()));
        // Pace is divided by 0.621 while distance and speed are multiplied, so a stored pace of
        // 300 becomes about 483.1 when miles are used.
        double pace = isMetric ? dataBean.getPace() : (dataBean.getPace() / 0.621);
        holder.paceTv.setText(SportUtils.formatMinuteSecond((float) pace));
        double speed = isMetric ? dataBean.getSpeed() : (dataBean.getSpeed() * 0.621);
        holder.speedTv.setText(Utils.getDecimalFormat("0.00").format(speed)
                + (mContext.getString(isMetric ? R.string.text_speed_unit : R.string.text_speed_miles_unit).toString()));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_mode_record_month_header_rl)
        RelativeLayout monthHeaderRl;
        @BindView(R.id.item_mode_record_month_title_tv)
        TextView monthTitleTv;
        @BindView(R.id.item_mode_record_month_distance_tv)
        TextView monthDistanceTv;
        @BindView(R.id.item_mode_record_month_times_tv)
        TextView monthTimesTv;

        @BindView(R.id.item_mode_record_date_tv)
        TextView dateTv;
        @BindView(R.id.item_mode_record_distance_tv)
        TextView recordDistanceTv;
        @BindView(R.id.item_mode_record_duration_tv)
        TextView durationTv;
        @BindView(R.id.item_mode_record_pace_tv)
        TextView paceTv;
        @BindView(R.id.item_mode_record_speed_tv)
        TextView speedTv;
        @BindView(R.id.distance_unit_tv)
        TextView distanceUnitTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Only the record distance gets the numeric typeface.
            TypefaceUtils.setNumTypeface(recordDistanceTv);
        }
    }

    /**
     * Both collections are replaced rather than merged. The adapter keeps its own list and map, so
     * later changes to the caller's containers are not seen until the next call.
     */
    public void updateData(List<SportDataBean> data, Map<String, SportMonthDataBean> monthBeanMap) {
        dataList.clear();
        dataList.addAll(data);
        monthMap.clear();
        monthMap.putAll(monthBeanMap);
        notifyDataSetChanged();
    }

    /**
     * Empties both collections and redraws, leaving the list empty.
     */
    public void clearData() {
        dataList.clear();
        monthMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the first index whose date contains key, or -1 when none does.
     * getView calls it for every row, so each bind can cost one pass over the list.
     */
    private int getPositionForSection(String key) {
        for (int i = 0; i < getCount(); ++i) {
            String sortStr = dataList.get(i).getDate();
            if (sortStr.contains(key))
                return i;
        }
        return -1;
    }
}
