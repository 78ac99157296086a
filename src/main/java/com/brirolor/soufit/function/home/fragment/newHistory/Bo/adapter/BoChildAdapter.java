/*
 * Adapter for the inner rows of a grouped history list: each row shows one entry's min–max
 * percentage range and its time string with the leading characters cut off.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoChildBean;

import java.util.List;

public class BoChildAdapter extends BaseQuickAdapter<BoChildBean, BaseViewHolder> {
    public BoChildAdapter(List<BoChildBean> data) {
        super(R.layout.item_bp_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoChildBean item) {
        // Both bounds get a percent sign, so min 95 and max 98 render as "95%-98%".
        helper.setText(R.id.tv_bp_data,item.getMinValue() + "%-" + item.getMaxValue() + "%");
        // substring(5) drops the first five characters. A time shorter than five characters throws
        // StringIndexOutOfBoundsException, and a null time throws NullPointerException.
        helper.setText(R.id.tv_bp_date,item.getTime().substring(5));
    }

}
