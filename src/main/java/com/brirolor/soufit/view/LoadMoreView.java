/*
 * Load-more footer for BaseRecyclerViewAdapterHelper lists, in two themes chosen at construction.
 * Style 0 inflates view_load_more, and any other value inflates view_load_more_white. Each state
 * getter picks its id from the same layout that getRootView inflated, so both must branch on the
 * same style.
 */
package com.brirolor.soufit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;

public class LoadMoreView extends BaseLoadMoreView {
    private int style=0;//0代表黑色主题
    public LoadMoreView() {

    }
    /**
     * Any non-zero style selects the white layout and its ids.
     */
    public LoadMoreView(int style){
        this.style=style;
    }

    /**
     * Called by the library to create the footer; the view is inflated without attaching because
     * the adapter places it.
     */
    public View getRootView(@NonNull ViewGroup parent) {
        View rootView;
        if (style==0){
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
        }
        else {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_white, parent, false);
        }
        return rootView;
    }

    /**
     * Both branches return the loading container; the ids differ only because each theme has its
     * own layout.
     */
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        View view;
        if (style==0){
            view=holder.findView(R.id.load_more_loading_ll);
        }else {
            view = holder.findView(R.id.load_more_white_loading_ll);
        }

        return view;
    }

    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        View view;
        if (style==0){
            view = holder.findView(R.id.load_more_load_complete_view);
        }else {
            view = holder.findView(R.id.load_more_white_load_complete_view);
        }
        return view;
    }

    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        View view;
        if (style==0){
            view = holder.findView(R.id.load_more_load_end_view);
        }else {
            view = holder.findView(R.id.load_more_white_load_end_view);
        }
        return view;
    }

    /**
     * Uses the same style switch as the other getters; the id must come from the layout that
     * getRootView inflated for this style.
     */
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        View view;
        if (style==0){
            view = holder.findView(R.id.load_more_load_fail_view);
        }else {
            view = holder.findView(R.id.load_more_white_load_fail_view);
        }
        return view;
    }
}
