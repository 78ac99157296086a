/*
 * Renders expandable groups of heart-rate summaries, each row showing its date above a nested list
 * fed by an HrChildAdapter built from the group's entries. The group's expand flag sets the arrow
 * angle and the nested list's visibility, and tapping a nested entry opens HrDayDataActivity for
 * that entry's time.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.HrDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean.HrDataBean;

import java.util.List;

public class HrDataAdapter extends BaseQuickAdapter<HrDataBean, BaseViewHolder> {
    public HrDataAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, final HrDataBean item) {


        helper.setText(R.id.tv_bp_item_month, item.getDate());


        // Expanded groups turn the arrow to 90 degrees and show the nested list; collapsed ones
        // turn it to -90 and hide the list with GONE so it takes no space.
        if (item.isExpand()) {
            helper.getView(R.id.iv_bp_item_arrow).setRotation(90);
            helper.setGone(R.id.rv_bp_item_child, false);
        } else {
            helper.getView(R.id.iv_bp_item_arrow).setRotation(-90);
            helper.setGone(R.id.rv_bp_item_child, true);

        }
        // A fresh child adapter and layout manager are made on every bind, so a recycled row never
        // keeps a previous group's entries.
        final HrChildAdapter bpChildAdapter = new HrChildAdapter(R.layout.item_bp_child, item.getDateList());
        ((RecyclerView) helper.getView(R.id.rv_bp_item_child)).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) helper.getView(R.id.rv_bp_item_child)).setAdapter(bpChildAdapter);

        bpChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), HrDayDataActivity.class);
                // The tapped entry's time string is sent under the "value" extra.
                intent.putExtra("value", ((HrChildBean) bpChildAdapter.getItem(position)).getTime());
                getContext().startActivity(intent);
            }

        });


    }
    /**
     * Replaces the adapter's own list in place with the given groups and redraws every row.
     */
    public void updateData(List<HrDataBean> list) {
        getData().clear();
        getData().addAll(list);
        notifyDataSetChanged();
    }
}
