/*
 * Binds card names into the card layout and picks each icon by comparing the name with eight
 * localized strings. The names must be in the same language as the current resources for any icon
 * to match.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CommonAdapter;

public class EditCardRecyclerAdapter2 extends CommonAdapter<String> {
    public EditCardRecyclerAdapter2() {
        super(R.layout.item_edit_card2);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.item_edit_card_name_tv, item);
        // The string comparison runs in order and the first match sets the icon; a name matching
        // none of the eight strings sets no icon in this call.
        if (item.equals(getContext().getString(R.string.home_tab_hr))) {
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_hr);
        }else  if (item.equals(getContext().getString(R.string.home_tab_sleep))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_sleep);
        }else  if (item.equals(getContext().getString(R.string.home_tab_two_text))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_sport);
        }else  if (item.equals(getContext().getString(R.string.home_tab_blood))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_bp);
        }else  if (item.equals(getContext().getString(R.string.ox_text))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_bo);
        }else  if (item.equals(getContext().getString(R.string.glu_text))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_glu);
        }else  if (item.equals(getContext().getString(R.string.uric_acid_text))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_uricacid);
        }else  if (item.equals(getContext().getString(R.string.blood_fat_text))){
            holder.setImageResource(R.id.iv_card, R.mipmap.icon_card_xuezhi);
        }
    }
}
