/*
 * Renders the dial store as a vertical list of categories. Each row has a localized title, a
 * "more" link and a horizontal strip of that category's dials. Both kinds of tap go out through
 * one OnClickListener: the link reports the category's position and a tapped dial reports its
 * detail bean.
 */
package com.brirolor.soufit.function.device.dial.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.DialCategoryBean;
import com.brirolor.soufit.network.bean.DialDetailBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;

public class DialMallAdapter extends BaseQuickAdapter<DialCategoryBean, BaseViewHolder> {
    private String dialId = "";
    private OnClickListener onClickListener;

    public DialMallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialCategoryBean item) {
        TextView moreTv = helper.getView(R.id.item_dial_category_more_tv);
        moreTv.setVisibility(View.VISIBLE);
        moreTv.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Passes the row's index in the adapter data, not a category id. indexOf gives -1
                // if the item is no longer in the list.
                onClickListener.onMoreClick(getData().indexOf(item));
            }
        });
        // Any language value containing "zh" shows the Chinese name.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            helper.<TextView>getView(R.id.item_dial_category_name_tv).setText(item.getcName());
        } else {
            helper.<TextView>getView(R.id.item_dial_category_name_tv).setText(item.getcNameEn());
        }

        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // shows only the current category's dials.
        MallCategoryAdapter additionalItemsAdapter = new MallCategoryAdapter(R.layout.item_dial_mall_preview, item.getDialList());
        additionalItemsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null) {
                // The nested adapter's data is this category's dial list, so the element at the
                // tapped position is a DialDetailBean.
                DialDetailBean detailBean = (DialDetailBean) adapter.getData().get(position);
                onClickListener.onDialClick(detailBean);
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.item_dial_category_img_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(additionalItemsAdapter);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onMoreClick(int cid);

        void onDialClick(DialDetailBean dialDetailBean);
    }

}
