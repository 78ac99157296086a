/*
 * Shows one row per year, each with a nested vertical list of that year's periods. Tapping a
 * period that has day records opens the detail screen. convert() builds a new inner adapter each
 * time a row is bound and gives it a copy of the year's items. updateData() refills the outer list
 * in place and redraws every row.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.femaleHealth.PeriodDetailsActivity;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.MenstrualHistoryBean;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.MenstrualItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Period history by year: each row shows the year and a list of its periods (dates, period and
 * cycle length). Tapping a period opens PeriodDetailsActivity with its days.
 */
public class MenstrualYearAdapter extends BaseQuickAdapter<MenstrualHistoryBean, BaseViewHolder> {

    public MenstrualYearAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenstrualHistoryBean bean) {
        holder.setText(R.id.tv_menstrual_year, bean.getYear());
        RecyclerView recyclerView = holder.getView(R.id.rv_menstrual_item);
        // A new layout manager and adapter are set on each bind, because a recycled row may still
        // hold another year's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<MenstrualItemBean, BaseViewHolder> itemAdapter =
                new BaseQuickAdapter<MenstrualItemBean, BaseViewHolder>(R.layout.item_menstrual_record) {
                    @Override
                    protected void convert(BaseViewHolder itemHolder, MenstrualItemBean item) {
                        itemHolder.setText(R.id.tv_menstrual_date, item.getStartDate() + " - " + item.getEndDate());
                        // Day and cycle counts are stored as strings. parse() turns null or
                        // non-numeric text into 0 for the format.
                        itemHolder.setText(R.id.tv_menstrual_days, getContext().getString(R.string.menstrual_period_days_tv, parse(item.getDays())));
                        itemHolder.setText(R.id.tv_menstrual_cycle, getContext().getString(R.string.menstrual_cycle_days_tv, parse(item.getCycle())));
                    }
                };
        // A null item list shows as empty. Otherwise the items are copied, so the inner adapter
        // does not share the bean's list.
        itemAdapter.setList(bean.getItemBeans() == null ? new ArrayList<>() : new ArrayList<>(bean.getItemBeans()));
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenstrualItemBean item = itemAdapter.getItem(position);
            // PeriodDetailsActivity needs at least one day: index 0 is the start.
            if (item.getDayBeans() == null || item.getDayBeans().isEmpty()) {
                return;
            }
            Intent intent = new Intent(getContext(), PeriodDetailsActivity.class);
            // The day list is copied into an ArrayList, which is Serializable, and sent as a
            // single extra.
            intent.putExtra("period", (Serializable) new ArrayList<>(item.getDayBeans()));
            intent.putExtra("periodDays", item.getDays());
            intent.putExtra("periodCycle", item.getCycle());
            intent.putExtra("networkId", item.getNetworkId());
            getContext().startActivity(intent);
        });
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Null or non-numeric text gives 0 instead of throwing.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Replaces the shown years with list. */
    public void updateData(List<MenstrualHistoryBean> list) {
        // Clears and refills the adapter's own list rather than replacing it, then redraws every
        // row; an empty list clears the screen.
        getData().clear();
        getData().addAll(list);
        notifyDataSetChanged();
    }
}
