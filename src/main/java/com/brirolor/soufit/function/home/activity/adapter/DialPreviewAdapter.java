/*
 * Binds dial preview items into cells whose image width is a quarter of the screen. Each thumbnail
 * loads through Glide with a loading placeholder, and the title comes from the Chinese alias or
 * the English one according to the system language. updateData swaps the whole list at once.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.hry.HryDeviceInfo;
import com.brirolor.soufit.network.bean.DialDetailBean;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

public class DialPreviewAdapter extends BaseQuickAdapter<DialDetailBean, BaseViewHolder> {
    private int widthView = 0;
    private RequestOptions options;

    /**
     * The placeholder options are built once here and reused as defaults on every load in convert.
     */
    public DialPreviewAdapter(int layoutResId) {
        super(layoutResId);
        options = new RequestOptions().placeholder(R.mipmap.default_dial_loading_4);
    }

    /**
     * Replaces the whole list; an empty list clears all cells.
     */
    public void updateData(List<DialDetailBean> data) {
        getData().clear();
        addData(data);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Set on attach and read in convert: a 1080 px wide screen gives cells 270 px wide.
        widthView = (int) (QMUIDisplayHelper.getScreenWidth(recyclerView.getContext()) * 0.25f);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialDetailBean item) {
        QMUIRadiusImageView2 imageView = holder.getView(R.id.item_my_dial_img);
        // The new params replace the layout's own, so the image is always widthView wide with
        // height following its content.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthView, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);

        // When the device reports resolution ratio 2, the preview is drawn as a circle; any other
        // value leaves the shape from the layout.
        if (HryDeviceInfo.getInstance().getDeviceResolutionRatio() == 2) {
            imageView.setCircle(true);
            imageView.postInvalidate();
        }
        Glide.with(getContext())
                .setDefaultRequestOptions(options)
                .load(item.getThumb())
                .into(imageView);
        // Substring match, so "zh_CN" or "zh-TW" shows alias, and any other language shows
        // alias_en.
        if (PhoneDeviceUtil.getSystemLanguage().contains("zh")) {
            holder.setText(R.id.item_my_dial_title, item.getAlias());
        } else {
            holder.setText(R.id.item_my_dial_title, item.getAlias_en());
        }
    }
}
