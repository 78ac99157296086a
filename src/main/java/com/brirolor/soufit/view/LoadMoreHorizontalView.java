/*
 * Supplies the load-more footer for a horizontal list to BaseRecyclerViewAdapterHelper.
 * getRootView inflates the horizontal footer layout, and the other getters return the child view
 * for each load state (loading, complete, end, failed) from that layout.
 */
package com.brirolor.soufit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;

public class LoadMoreHorizontalView extends BaseLoadMoreView {
    @NonNull
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView adapter adds the view to the
        // list itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_horizontal, parent, false);
        return rootView;
    }

    @Nullable
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // Looks up the state view in the holder built from the root view above, so each id used
        // here must exist in view_load_more_horizontal.
        View view = holder.findView(R.id.load_more_horizontal_loading_ll);
        return view;
    }

    @Nullable
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        View view = holder.findView(R.id.load_more_horizontal_load_complete_view);
        return view;
    }

    @Nullable
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        View view = holder.findView(R.id.load_more_horizontal_load_end_view);
        return view;
    }

    @Nullable
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        View view = holder.findView(R.id.load_more_horizontal_load_fail_view);
        return view;
    }

}
