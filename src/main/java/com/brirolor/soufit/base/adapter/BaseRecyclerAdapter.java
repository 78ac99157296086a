/*
 * Base adapter for RecyclerView screens that keeps the rows in mList and wires a row click to an
 * optional listener. Subclasses inflate rows through createView and fill their holders, calling
 * this onBindViewHolder so each row gets its click handler. The listener receives the list item at
 * the row's current position.
 */
package com.brirolor.soufit.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.soufit.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses create and fill their holders, this class
 * keeps the list and reports row clicks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The item comes as Object, so a listener must cast it to the adapter's element type itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, Object item, int position);
    }

    protected BaseActivity mContext;
    /**
     * Starts empty and setList turns null into a new empty list, so getItemCount and the click
     * bounds check can rely on mList not being null.
     */
    protected List<T> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself, while passing parent still
     * lets the layout's own width and height parameters apply.
     */
    protected View createView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /** Shows the given list (kept as is, not copied). */
    public void setList(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Subclasses that override onBindViewHolder must call this one to keep row clicks. The
        // position is read when the click happens, not when the row is bound, because rows can
        // move after inserts or removals without being rebound. getAdapterPosition returns -1
        // while a change is pending, and the bounds check then drops the click instead of failing
        // in get.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mList.size()) {
                    onItemClickListener.onItemClick(v, mList.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
