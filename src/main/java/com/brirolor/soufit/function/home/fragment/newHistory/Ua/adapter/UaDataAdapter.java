/*
 * Shows one row per month, with a header that expands to list that month's days. Each row gets its
 * own nested UaChildAdapter over the month's day list. Tapping a day opens UaDayDataActivity for
 * that date.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.UaDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaChildBean;
import com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean.UaDataBean;

public class UaDataAdapter extends BaseQuickAdapter<UaDataBean, BaseViewHolder> {

    public UaDataAdapter() {
        super(R.layout.item_glu_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UaDataBean item) {
        holder.setText(R.id.tv_glu_item_month, item.getDate());

        // The expand flag is toggled in UaRecordActivity; here it sets the arrow to 90 and shows
        // the day list, or sets it to -90 and hides the list.
        if (item.isExpand()) {
            holder.getView(R.id.iv_glu_item_arrow).setRotation(90);
            holder.getView(R.id.rv_glu_item_child).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_glu_item_arrow).setRotation(-90);
            holder.getView(R.id.rv_glu_item_child).setVisibility(View.GONE);
        }
        TextView tv = (TextView) holder.getView(R.id.tv_glu_item_month);
        tv.setText(item.getDate());
        // A new child adapter is built on every bind and wraps the item's own day list, so the
        // nested list always matches the month bound to this row.
        UaChildAdapter uaChildAdapter = new UaChildAdapter(item.getDateList());
        RecyclerView recyclerView = holder.getView(R.id.rv_glu_item_child);
        recyclerView.setAdapter(uaChildAdapter);

        uaChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), UaDayDataActivity.class);
                // The day's date string is passed under the "value" key, which the day screen must
                // read under the same key.
                intent.putExtra("value", ((UaChildBean)uaChildAdapter.getItem(position)).getTime());
                getContext().startActivity(intent);
            }
        });
    }
}
