/*
 * Base for the simple BaseQuickAdapter lists in this package, which bind each item of type T into
 * a BaseViewHolder; subclasses supply only a layout and convert.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Starts with an empty ArrayList, so data can be set or added later.
     */
    public CommonAdapter(int layoutId) {
        this(layoutId, new ArrayList<>());
    }

    @Override
    protected abstract void convert(BaseViewHolder helper, T item);

    /**
     * Returns 0 for a null list, an empty list and a one-item list alike, so the result alone does
     * not tell these cases apart.
     */
    public int getLastPosition() {
        if (getData()!=null && getData().size()>0) {
            return getData().size() - 1;
        }
        return 0;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
