/*
 * Shows each string of the given list in an item_bf_child row, with its first five characters
 * removed.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;

import java.util.List;

public class BfChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BfChildAdapter(List<String> data) {
        super(R.layout.item_bf_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // substring(5) keeps everything from index 5 on, so "abcdefghij" shows "fghij"; a string
        // shorter than five characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_bf_data, item.substring(5));
    }
}
