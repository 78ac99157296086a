/*
 * Lists string options as tappable chips. The one at the stored position is highlighted with white
 * text on a green background, and the rest are grey. A tap only reports the tapped index; the
 * highlight moves when the owner calls setPosition, which redraws every row.
 */
package com.brirolor.soufit.function.device.dial.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;

import java.util.List;

public class TimeLocationAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Index of the highlighted item. It starts at 0, so the first option is highlighted until
     * setPosition is called.
     */
    private int position;
    private OnItemSelectListener onItemSelectListener;

    public TimeLocationAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_time_location);
        TextView textView = helper.getView(R.id.tv_type);
        linearLayout.setOnClickListener(v -> {
            // Reports the item's index in the data at tap time rather than the position the row
            // was bound at.
            if (onItemSelectListener!=null)
                onItemSelectListener.onItemSelect(getItemPosition(item));
        });
        textView.setText(item);
        // A row is highlighted only when its index equals position, so an out-of-range position
        // highlights no row.
        if (position==getItemPosition(item)){
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            linearLayout.setBackgroundResource(R.drawable.shape_green8_corner12);
        }else{
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.watch_face_text_swatches_5_13));
            linearLayout.setBackgroundResource(R.drawable.shape_ebebeb_corner12);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setPosition(int position) {
        this.position = position;
        // A whole-list refresh, so both the old and the new highlighted row redraw.
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener{
        void onItemSelect(int position);
    }
}
