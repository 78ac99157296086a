/*
 * Binds each group row: it shows the group's date, sets the arrow and child-list visibility from
 * the item's expand flag, and fills a nested RecyclerView with the group's child entries. Tapping
 * a child opens GluDayDataActivity and passes that child's time string as the "value" extra.
 * Toggling the expand flag happens outside this adapter, which only reflects it on bind.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.GluDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean.GluDataBean;

public class GluDataAdapter extends BaseQuickAdapter<GluDataBean, BaseViewHolder> {

    public GluDataAdapter() {
        super(R.layout.item_glu_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GluDataBean item) {
        holder.setText(R.id.tv_glu_item_month, item.getDate());
        // Both branches set rotation and visibility because view holders are recycled, so a
        // collapsed row could otherwise keep a previously expanded state.
        if (item.isExpand()) {
            ImageView arrow = holder.getView(R.id.iv_glu_item_arrow);
            arrow.setRotation(90);
            holder.getView(R.id.rv_glu_item_child).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.getView(R.id.iv_glu_item_arrow)).setRotation(-90);
            holder.getView(R.id.rv_glu_item_child).setVisibility(View.GONE);
        }

        // A fresh child adapter is built on every bind, replacing whatever adapter the recycled
        // RecyclerView held before.
        GluChildAdapter adapter = new GluChildAdapter(R.layout.item_glu_child, item.getDateList());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_glu_item_child);
        recyclerView.setAdapter(adapter);
        // The lookup goes through the child adapter, so position indexes into item.getDateList(),
        // not the outer group list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), GluDayDataActivity.class);
            intent.putExtra("value", adapter.getItem(position).getTime());
            getContext().startActivity(intent);
        });
    }
}
