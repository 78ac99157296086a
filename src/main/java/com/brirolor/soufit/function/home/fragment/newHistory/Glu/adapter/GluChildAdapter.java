/*
 * Binds one child row of the nested list: shows a reading's range and its time text with the first
 * five characters dropped; the list and row layout come from the caller.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluChildBean;

import java.util.List;

public class GluChildAdapter extends BaseQuickAdapter<GluChildBean, BaseViewHolder> {
    public GluChildAdapter(int layoutResId, List<GluChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GluChildBean item) {
        // Joins the two bounds with a hyphen, so a min of 4 and max of 7 displays as "4-7".
        holder.setText(R.id.tv_glu_data, item.getMinValue() + "-" + item.getMaxValue());
        // substring(5) throws StringIndexOutOfBoundsException for a time string shorter than five
        // characters and yields an empty label when it is exactly five.
        holder.setText(R.id.tv_glu_date, item.getTime().substring(5));
    }
}
