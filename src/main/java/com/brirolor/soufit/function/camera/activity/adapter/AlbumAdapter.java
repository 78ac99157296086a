/*
 * Shows PhotoItems with Glide, with one check box per row while edit is on. Selection is kept in
 * each PhotoItem, so it survives row recycling and edit toggles. setEdit and setAllSelect change
 * state and then redraw all rows, while a tap on a box updates its item and tells the listener.
 */
package com.brirolor.soufit.function.camera.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.brirolor.soufit.R;
import com.brirolor.soufit.function.camera.activity.model.PhotoItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Grid of the photos taken with the watch. In edit mode each cell shows a tick box; ticking
 * reports the item to the OnSelectClickListener.
 */
public class AlbumAdapter extends BaseQuickAdapter<PhotoItem, BaseViewHolder> {

    public interface OnSelectClickListener {
        void onClick(boolean isSelect, PhotoItem item);
    }

    private final Context context;
    private boolean edit;
    private OnSelectClickListener onSelectClickListener;

    public AlbumAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.onSelectClickListener = listener;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        // Needed because convert reads edit for every row to set its box visibility.
        notifyDataSetChanged();
    }

    public void setAllSelect(boolean select) {
        for (PhotoItem item : getData()) {
            item.setSelect(select);
        }
        // The OnSelectClickListener is not called for items changed here.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoItem item) {
        ImageView imageView = helper.getView(R.id.item_album_img);
        Glide.with(context).load(item.getImageUri()).centerCrop().into(imageView);
        CheckBox checkBox = helper.getView(R.id.item_album_cb);
        checkBox.setVisibility(edit ? View.VISIBLE : View.GONE);
        // The state is set before the new OnClickListener is attached, and that listener fires
        // only on user taps, so rebinding a row never reports a selection.
        checkBox.setChecked(item.isSelect());
        checkBox.setOnClickListener(v -> {
            item.setSelect(checkBox.isChecked());
            if (onSelectClickListener != null) {
                onSelectClickListener.onClick(item.isSelect(), item);
            }
        });
    }
}
