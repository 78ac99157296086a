/*
 * Nested adapter that shows one row per day inside a month group, over the day list BpDataAdapter
 * passes in.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpChildBean;

import java.util.List;

public class BpChildAdapter extends BaseQuickAdapter<BpChildBean, BaseViewHolder> {



    public BpChildAdapter(List<BpChildBean> bp) {
        super(R.layout.item_bp_child,bp);
    }

    @Override
    protected void convert(BaseViewHolder holder, BpChildBean bpChildBean) {
        // Shows the day's extremes as "maxH/maxL-minH/minL", e.g. 135/85-110/70.
        holder.setText(R.id.tv_bp_data,bpChildBean.getMaxH()+"/"+ bpChildBean.getMaxL() + "-" + bpChildBean.getMinH() + "/" + bpChildBean.getMinL());
        // Drops the first five characters of the date string.
        holder.setText(R.id.tv_bp_date,bpChildBean.getTime().substring(5));
        holder.setText(R.id.tv_bp_unit,"mmHg");
    }
}
