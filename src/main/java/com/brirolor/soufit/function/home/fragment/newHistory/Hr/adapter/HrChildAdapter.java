/*
 * Binds each heart-rate summary entry to a nested-list row: its range as "min-max", a shortened
 * time label and a fixed BPM unit.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrChildBean;

import java.util.List;

public class HrChildAdapter extends BaseQuickAdapter<HrChildBean, BaseViewHolder> {

    public HrChildAdapter(int layoutResId, List<HrChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HrChildBean item) {
        helper.setText(R.id.tv_bp_data, item.getMinValue() + "-" + item.getMaxValue());
        // Shows the time from its sixth character on; a string under five characters makes
        // substring throw.
        helper.setText(R.id.tv_bp_date, item.getTime().substring(5));
        helper.setText(R.id.tv_bp_unit, "BPM");
    }
}
