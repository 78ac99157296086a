package com.brirolor.soufit.function.home.fragment.femaleHealth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.femaleHealth.bean.PeriodStatusBean;

import java.util.List;

/**
 * One day per cell on the period details page: the date and the day's level of pain (type 1),
 * flow (type 2) or mood (type 3) in words.
 */
public class PeriodDataAdapter extends BaseQuickAdapter<PeriodStatusBean, BaseViewHolder> {

    private final int type;

    public PeriodDataAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PeriodStatusBean bean) {
        holder.setText(R.id.tv_period_date, bean.getDate());
        holder.setText(R.id.tv_period_level, levelText(bean.getLevel()));
    }

    private int levelText(int level) {
        switch (type) {
            case 1:
                return level >= 3 ? R.string.pain_level_3 : level == 2 ? R.string.pain_level_2 : R.string.pain_level_1;
            case 2:
                return level >= 3 ? R.string.blood_level_3 : level == 2 ? R.string.blood_level_2 : R.string.blood_level_1;
            default:
                return level >= 3 ? R.string.mood_level_3 : level == 2 ? R.string.mood_level_2 : R.string.mood_level_1;
        }
    }

    /** Replaces the shown days with list. */
    public void updateData(List<PeriodStatusBean> list) {
        getData().clear();
        getData().addAll(list);
        notifyDataSetChanged();
    }
}
