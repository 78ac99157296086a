/*
 * Lists one row per day inside a month, showing the day's minimum and maximum reading as "min-max"
 * next to its date.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaChildBean;

import java.util.List;

public class UaChildAdapter extends BaseQuickAdapter<UaChildBean, BaseViewHolder> {

    public UaChildAdapter(List<UaChildBean> dataList) {
        super(R.layout.item_ua_child, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, UaChildBean item) {
        holder.setText(R.id.tv_ua_data, item.getMinValue() + "-" + item.getMaxValue());
        // Drops the first five characters of the date string for display; a time shorter than five
        // characters makes substring throw.
        holder.setText(R.id.tv_ua_date,item.getTime().substring(5));
    }

}
