/*
 * Shows sport history grouped by date. Each SportMultipleBean row has a date, an arrow, a
 * collapsible nested list of that date's records, and totals for distance, duration, record count
 * and calories. The expanded state is read from the bean on every bind. Each bind builds a fresh
 * SportDayAdapter for the nested list. Tapping a nested record opens SportSummaryActivity with
 * that record's id and the current unit setting.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SportMultipleBean;
import com.brirolor.soufit.utils.StringUtils;
import com.brirolor.soufit.utils.TypefaceUtils;
import com.brirolor.soufit.utils.Utils;
import com.brirolor.sportmodule.SportSummaryActivity;

public class SportMultipleHistoryAdapter extends CommonAdapter<SportMultipleBean> {

    private boolean isMetric;

    public SportMultipleHistoryAdapter() {
        super(R.layout.item_sport_multiple_history);
        isMetric = AppConfig.getInstance().isMetric();
    }

    @Override
    protected void convert(BaseViewHolder holder, SportMultipleBean item) {
        holder.setText(R.id.tv_date, item.getDate());

        // Expanded rows point the arrow at -90 degrees and show the nested list. Collapsed rows
        // point it at 90 degrees and hide the list.
        if (item.isExpand()) {
            holder.getView(R.id.iv_bp_item_arrow).setRotation(-90);
            holder.setGone(R.id.recyclerView, false);
        } else {
            holder.getView(R.id.iv_bp_item_arrow).setRotation(90);
            holder.setGone(R.id.recyclerView, true);
        }

        // A new nested adapter and click listener are made on every bind, so the nested list
        // always shows this bean's records and never those of a recycled row.
        final SportDayAdapter sportDayAdapter = new SportDayAdapter();
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setAdapter(sportDayAdapter);
        sportDayAdapter.setList(item.getList());
        sportDayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), SportSummaryActivity.class);
                // The position is an index into the nested adapter, so the record comes from that
                // date's list, not from the outer one.
                intent.putExtra("selectRecordId", ((SportDataBean) sportDayAdapter.getItem(position)).getId());
                // The unit flag is read again at click time, unlike the isMetric field, which is
                // fixed when the adapter is built.
                intent.putExtra("startUnit", AppConfig.getInstance().isMetric());
                getContext().startActivity(intent);
            }
        });
        // An empty day shows zero placeholders for every total and clears the nested list.
        if (item.getList().isEmpty()) {
            holder.setText(R.id.tv_distance, "0.0 " + getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles));
            holder.setText(R.id.tv_duration, "0小时");
            holder.setText(R.id.tv_number, "0" + getContext().getString(R.string.text_times));
            holder.setText(R.id.tv_calorie, "0 Kcal");
            sportDayAdapter.setList(null);
        } else {
            sportDayAdapter.setList(item.getList());
            // Totals are summed across all records of the date, and the distance is divided by
            // 1000 before formatting, as in SportDayAdapter.
            double total_dis = 0;
            long total_sec = 0;
            int total_cal = 0;
            for (int i = 0; i < item.getList().size(); i++) {
                total_sec += item.getList().get(i).getDuration();
                total_dis += item.getList().get(i).getDistance();
                total_cal += item.getList().get(i).getCalorie();
            }
            holder.setText(R.id.tv_distance, TypefaceUtils.setStringStyle(Utils.getDistanceUnit((float) (total_dis / 1000.0)), " " + getContext().getString(isMetric ? R.string.unit_distance : R.string.unit_miles), R.color.color_gray_12));
            // The duration unit is chosen by size: zero or less shows 0 with the hour label, under
            // 60 shows seconds, and under 3600 shows minutes to two decimals, so 150 gives "2.50".
            // Larger values show hours, so 5400 gives "1.50".
            if (total_sec <= 0) {
                holder.setText(R.id.tv_duration, 0 + getContext().getString(R.string.hour));
            } else if (total_sec < 60) {
                holder.setText(R.id.tv_duration, total_sec + getContext().getString(R.string.second));
            } else if (total_sec >= 60 && total_sec < 3600) {
                holder.setText(R.id.tv_duration, StringUtils.formatStr("%.2f", Float.valueOf(total_sec / 60f)) + getContext().getString(R.string.minute));
            } else {
                holder.setText(R.id.tv_duration, StringUtils.formatStr("%.2f", Float.valueOf(total_sec / 60f / 60f)) + getContext().getString(R.string.hour));
            }
            // The count is the number of records on that date, followed by the times label.
            holder.setText(R.id.tv_number, item.getList().size() + getContext().getString(R.string.text_times));
            holder.setText(R.id.tv_calorie, total_cal + "kcal");
        }
    }
}
