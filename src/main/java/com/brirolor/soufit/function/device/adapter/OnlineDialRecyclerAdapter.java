/*
 * Shows a page-loading list of shop dials, each with a Glide-loaded preview and a name chosen by
 * system language. A tap hands the item and its current position to the listener.
 */
package com.brirolor.soufit.function.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.DialListBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Dials of one shop category: preview and name; a tap opens the dial.
 */
public class OnlineDialRecyclerAdapter extends BaseQuickAdapter<DialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public interface OnItemClickListener {
        void onItemClick(View v, DialListBean.DataBean dialBean, int position);
    }

    /**
     * Placeholder shown while the preview image loads.
     */
    private final RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    private OnItemClickListener onItemClickListener;

    public OnlineDialRecyclerAdapter(int layoutResId, List<DialListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the rows (page 1 of a load or a refresh).
     */
    public void updateData(List<DialListBean.DataBean> list) {
        // A copy replaces the rows, so the caller's list stays separate; null clears the list.
        setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    protected void convert(BaseViewHolder helper, DialListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_dial_mall_img);
        Glide.with(imageView).setDefaultRequestOptions(requestOptions).load(item.getThumb()).into(imageView);
        // A system language containing zh shows the alias; otherwise the English alias shows.
        helper.setText(R.id.item_dial_mall_name_tv,
                PhoneDeviceUtil.getSystemLanguage().contains("zh") ? item.getAlias() : item.getAlias_en());
        helper.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is looked up at tap time, not captured at bind time, so it matches
                // the list as it stands then.
                onItemClickListener.onItemClick(v, item, getItemPosition(item));
            }
        });
    }
}
