/*
 * Shows the user's dials in a load-more list and keeps one row selected. The tap handler set in
 * convert stores the tapped item's id and redraws every row, so only the row with that id shows
 * selected, and then tells the listener. A long press reports a delete request instead.
 */
package com.brirolor.soufit.function.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.MyDialListBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own dials: preview and name. A tap picks the dial (the picked row shows selected);
 * a long press asks to delete it.
 */
public class MyDialRecyclerAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public interface OnClickListener {
        void onItemClick(View view, MyDialListBean.DataBean dataBean);

        void onDeleteClick(View view, MyDialListBean.DataBean dataBean);
    }

    /**
     * Shown until Glide has loaded the preview.
     */
    private final RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);
    private OnClickListener onClickListener;
    /**
     * -1 means nothing is picked, so no row shows selected until the first tap, provided no dial
     * has id -1.
     */
    private long selectedId = -1;

    public MyDialRecyclerAdapter(int layoutResId, List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the rows (page 1 of a fresh load).
     */
    public void updateData(List<MyDialListBean.DataBean> list) {
        // Passes a copy, so later changes to the caller's list do not reach the adapter; null
        // gives an empty list.
        setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDialListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_my_dial_img);
        Glide.with(imageView).setDefaultRequestOptions(requestOptions).load(item.getThumb()).into(imageView);
        // A system language containing zh shows the alias; any other shows the English alias.
        helper.setText(R.id.item_my_dial_name_tv,
                PhoneDeviceUtil.getSystemLanguage().contains("zh") ? item.getAlias() : item.getAlias_en());
        // Set on every bind, since a recycled row may still carry the previous item's selected
        // state.
        helper.itemView.setSelected(item.getId() == selectedId);
        helper.itemView.setOnClickListener(v -> {
            selectedId = item.getId();
            // Rebinds all rows so the previously selected one is cleared.
            notifyDataSetChanged();
            if (onClickListener != null) {
                onClickListener.onItemClick(v, item);
            }
        });
        helper.itemView.setOnLongClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onDeleteClick(v, item);
            }
            // Returning true consumes the long press, so the tap handler does not also fire.
            return true;
        });
    }
}
