/*
 * Binds each BfDataBean as a collapsible group row in the item_glu_data layout, with its date as
 * the title. A nested RecyclerView lists the bean's date strings through a BfChildAdapter, and
 * tapping one of them opens BfDayDataActivity for that string.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.BfDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean.BfDataBean;

public class BfDataAdapter extends BaseQuickAdapter<BfDataBean, BaseViewHolder> {


    public BfDataAdapter() {
        super(R.layout.item_glu_data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BfDataBean item) {
        helper.setText(R.id.tv_glu_item_month, item.getDate());
        // Only the view state follows the expand flag here: expanded rows turn the arrow to 90
        // degrees and show the child list, and collapsed rows turn it to -90 and make the list
        // GONE.
        if (item.isExpand()) {
            helper.getView(R.id.iv_glu_item_arrow).setRotation(90);
            helper.getView(R.id.rv_glu_item_child).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_glu_item_arrow).setRotation(-90);
            helper.getView(R.id.rv_glu_item_child).setVisibility(View.GONE);
        }
        TextView month = helper.getView(R.id.tv_glu_item_month);
        month.setText(item.getDate());
        // A fresh child adapter is built on every bind, so a recycled holder never keeps the
        // previous bean's list.
        BfChildAdapter childAdapter = new BfChildAdapter(item.getDateList());
        ((RecyclerView)helper.getView(R.id.rv_glu_item_child)).setAdapter(childAdapter);
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), BfDayDataActivity.class);
            // The full child string goes under the "value" extra, not the shortened text the child
            // row displays.
            intent.putExtra("value", childAdapter.getItem(position));
            getContext().startActivity(intent);
        });
    }
}
