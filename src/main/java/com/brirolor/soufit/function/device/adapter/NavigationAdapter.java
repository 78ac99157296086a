/*
 * Lists place suggestions by title and hands a tapped suggestion to the listener; with no listener
 * set, a tap does nothing.
 */
package com.brirolor.soufit.function.device.adapter;

import com.brirolor.soufit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

/**
 * Place suggestions of the navigation search; a tapped row is handed to the listener.
 */
public class NavigationAdapter extends BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder> {

    public interface OnNavigationChangeListener {
        void onNavigationChange(SuggestionResultObject.SuggestionData suggestionData);
    }

    private OnNavigationChangeListener onNavigationChangeListener;

    /**
     * Starts with no rows; they appear once data is set on the adapter.
     */
    public NavigationAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnNavigationChangeListener(OnNavigationChangeListener listener) {
        this.onNavigationChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResultObject.SuggestionData item) {
        helper.setText(R.id.item_navi_title_tv, item.title);
        // The handler captures the row's own item and is set afresh on each bind, so a recycled
        // row reports its current suggestion.
        helper.itemView.setOnClickListener(v -> {
            if (onNavigationChangeListener != null) {
                onNavigationChangeListener.onNavigationChange(item);
            }
        });
    }
}
