/*
 * Forwards drag moves and swipes from a RecyclerView to an OnItemTouchListener, passing adapter
 * positions. Dragging is allowed in all four directions and long-press drag can be switched with
 * setSort. A START swipe flag is declared, but isItemViewSwipeEnabled returns false, so a swipe
 * gesture does not start by itself.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.function.home.activity.listener.OnItemTouchListener;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    private OnItemTouchListener mListener;
    private boolean isLongPressDragEnabled = true;

    public MyItemTouchHelper(OnItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        //拖拽
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //侧滑
        final int swipeFlags = ItemTouchHelper.START;
        // Packs the drag and swipe directions into the single int that ItemTouchHelper reads for
        // this holder.
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        final int fromPosition = source.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        // The listener's result decides whether ItemTouchHelper treats the move as done, so it
        // should return true only after it has moved the item in its data.
        return mListener.onMove(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Passes the adapter position of the swiped row; the direction argument is ignored.
        mListener.onSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * false stops a long press from starting a drag; true, the starting value, allows it again.
     */
    public void setSort(boolean sort) {
        this.isLongPressDragEnabled = sort;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Because this returns false, swiping never starts from a touch gesture, whatever swipe
        // flags are set.
        return false;
    }
}
