/*
 * Adapter for the outer, collapsible rows of the history list. Each row shows its date label and
 * an arrow whose angle tracks the item's expand flag. It also hosts a nested RecyclerView fed by a
 * BoChildAdapter over that item's date list. Tapping a child row opens BoDayDataActivity with that
 * child's time string.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.BoDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean.BoDataBean;

public class BoDataAdapter extends BaseQuickAdapter<BoDataBean,BaseViewHolder> {
    public BoDataAdapter() {
        super(R.layout.item_bp_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoDataBean item) {
        helper.setText(R.id.tv_bp_item_month,item.getDate());

        // setGone(id, false) shows the nested list and setGone(id, true) hides it. The arrow turns
        // 90 degrees when open and -90 when closed, so the view always follows item.isExpand().
        if (item.isExpand()){
            helper.getView(R.id.iv_bp_item_arrow).setRotation(90);
            helper.setGone(R.id.rv_bp_item_child,false);
        }else {
            helper.getView(R.id.iv_bp_item_arrow).setRotation(-90);
            helper.setGone(R.id.rv_bp_item_child,true);
        }

        // A new child adapter is built on every bind. Outer rows are recycled, so the nested list
        // must be re-pointed at the current item's data each time.
        BoChildAdapter boChildAdapter = new BoChildAdapter(item.getDateList());
        RecyclerView recyclerView = helper.getView(R.id.rv_bp_item_child);
        recyclerView.setAdapter(boChildAdapter);
        boChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BoDayDataActivity.class);
            // The extra key "value" carries the tapped child's time string, taken from the child
            // adapter at the clicked position.
            intent.putExtra("value",boChildAdapter.getItem(position).getTime());
            getContext().startActivity(intent);
        });
    }
}
