/*
 * Shows a list of card names with one row layout and reports a long press on a row to a listener,
 * giving the row's view, name and position. The adapter keeps its own list, which updateData
 * refills from a copy of the given list, and getDataList exposes that list directly.
 */
package com.brirolor.soufit.function.home.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.R;

import java.util.ArrayList;
import java.util.List;

public class EditCardRecyclerAdapter extends RecyclerView.Adapter<EditCardRecyclerAdapter.ViewHolder> {
    /**
     * Created empty and never replaced, so the reference from getDataList stays valid after
     * updateData.
     */
    private List<String> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public EditCardRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_edit_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTv.setText(dataList.get(position));

        // The long-press handler is only attached while a listener is set, so rows bound before
        // setOnItemClickListener get it only when they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                // Read at press time, not bind time; during a removal it is NO_POSITION, and
                // returning false leaves the press unconsumed.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                mOnItemClickListener.onItemLongClick(holder.itemView, dataList.get(currentPosition), currentPosition);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The adapter's own list; changing it directly needs a notify call before the rows update.
     */
    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Copies the given entries into the owned list and redraws every row; an empty list clears the
     * rows.
     */
    public void updateData(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemLongClick(View v, Object item, int position);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder reads nameTv.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edit_card_drag_img)
        ImageView dragImg;
        @BindView(R.id.item_edit_card_name_tv)
        TextView nameTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
