/*
 * Binds editable home cards, showing each one's name, icon and a side button whose image depends
 * on whether the card is shown. Only taps on that button reach the registered listener, along with
 * the card's current position.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.activity.bean.EditCardBean;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CommonAdapter;

public class EditCardAdapter extends CommonAdapter<EditCardBean> {
    private OnCardItemClickListener onCardItemClickListener;

    public EditCardAdapter() {
        super(R.layout.item_edit_card2);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditCardBean editCardBean) {
        TextView textView = holder.getView(R.id.item_edit_card_name_tv);
        ImageView tv = holder.getView(R.id.iv_card);
        ImageView itemCard = holder.getView(R.id.item_edit_card_drag_img);

        textView.setText(editCardBean.getText());
        tv.setImageResource(editCardBean.getIcon());
        // Shown cards get the drag image and hidden ones the add image.
        itemCard.setImageResource(editCardBean.isShow() ? R.mipmap.icon_card_drag : R.mipmap.icon_add_card_drag);
        itemCard.setOnClickListener(view -> {
            if (onCardItemClickListener != null) {
                // The position is looked up at click time, so it reflects any moves or inserts
                // since the row was bound.
                onCardItemClickListener.onItemClick(getItemPosition(editCardBean), editCardBean);
            }
        });
    }

    public void setOnCardItemClickListener(OnCardItemClickListener onCardItemClickListener) {
        this.onCardItemClickListener = onCardItemClickListener;
    }

    /**
     * Called with the card's current index and the card itself when its side button is tapped.
     */
    public interface OnCardItemClickListener {
        void onItemClick(int position, EditCardBean editCardBean);
    }
}
