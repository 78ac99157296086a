/*
 * Shows one dial of a store category as a thumbnail with its localized name. It fills the
 * horizontal strip inside each DialMallAdapter row.
 */
package com.brirolor.soufit.function.device.dial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.network.bean.DialDetailBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;

import java.util.List;

public class MallCategoryAdapter extends BaseQuickAdapter<DialDetailBean, BaseViewHolder> {
    /**
     * Placeholder image shown while the thumbnail loads.
     */
    private RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.default_dial_loading);

    public MallCategoryAdapter(int layoutResId, List<DialDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialDetailBean item) {
        ImageView imageView = helper.getView(R.id.dial_mall_preview_img);
        Glide.with(imageView).setDefaultRequestOptions(requestOptions).load(item.getThumb()).into(imageView);
        TextView textView = helper.getView(R.id.dial_mall_preview_name_tv);
        // The name is made visible on every bind, whatever state the recycled view had.
        textView.setVisibility(View.VISIBLE);
        // Any language value containing "zh" shows the Chinese alias; all others show the English
        // one.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            textView.setText(item.getAlias());
        } else {
            textView.setText(item.getAlias_en());
        }
    }
}
