/*
 * Outer adapter for month groups. Each row shows the month label, an arrow and a nested list of
 * days, whose visibility follows the group's expand flag. Tapping a day opens BpDayDataActivity
 * for that date, and updateData replaces the whole item list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.BpDayDataActivity;
import com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean.BpDataBean;

import java.util.List;

public class BpDataAdapter extends BaseQuickAdapter<BpDataBean, BaseViewHolder> {

     public BpDataAdapter() {
        super(R.layout.item_bp_data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BpDataBean bpDataBean) {

        holder.setText(R.id.tv_bp_item_month, bpDataBean.getDate());
        // Expanded groups turn the arrow to 90 degrees and show the days. Collapsed groups turn it
        // to -90 and hide the days with GONE, so the list takes no space.
        if (bpDataBean.isExpand()) {
            holder.getView(R.id.iv_bp_item_arrow).setRotation(90);
            holder.getView(R.id.rv_bp_item_child).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_bp_item_arrow).setRotation(-90);
            holder.getView(R.id.rv_bp_item_child).setVisibility(View.GONE);
        }
        ((TextView) holder.getView(R.id.tv_bp_item_month)).setText(bpDataBean.getDate());

       // A new child adapter and layout manager are made on every bind, so a recycled row never
       // keeps the previous group's days.
       BpChildAdapter bpChildAdapter = new BpChildAdapter(bpDataBean.getDateList());
        ((RecyclerView) holder.getView(R.id.rv_bp_item_child)).setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        ((RecyclerView) holder.getView(R.id.rv_bp_item_child)).setAdapter(bpChildAdapter);
        bpChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BpDayDataActivity.class);
                // The tapped day's date string is sent under the extra key "value".
                intent.putExtra("value",bpChildAdapter.getItem(position).getTime());
                getContext().startActivity(intent);
            }
        });
    }
  public void updateData(List<BpDataBean> bpDataBeans){
       // Clears and refills the adapter's own list, then redraws every row; this is how an expand
       // toggle becomes visible.
       getData().clear();
       getData().addAll(bpDataBeans);
       notifyDataSetChanged();
  }
}
