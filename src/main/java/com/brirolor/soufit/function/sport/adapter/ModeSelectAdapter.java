/*
 * Shows text options with one marked as selected and reports taps to a listener. updateData sets
 * the options, the selected index and a type number together. getView colours the selected row and
 * shows its image, hides the divider under the last row, and wires each row's tap. A tap only
 * reports the type and position; the mark moves only when updateData is called again.
 */
package com.brirolor.soufit.function.sport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.soufit.R;

import java.util.ArrayList;
import java.util.List;

public class ModeSelectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;

    private List<String> dataList = new ArrayList<>();
    private int selectIndex = 0;
    /**
     * Returned unchanged in every onSelect call, alongside the tapped position.
     */
    private int selectType = 0;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(int type, int position);
    }

    public ModeSelectAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_mode_select, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set anew on every bind because a recycled row can show a different position; the lambda
        // captures this call's position.
        holder.selectRl.setOnClickListener(v -> {
            if (onSelectListener != null) onSelectListener.onSelect(selectType, position);
        });
        holder.selectTv.setText(dataList.get(position));
        // Only the row equal to selectIndex turns blue and shows its image; an index outside the
        // list marks nothing.
        if (selectIndex == position) {
            holder.selectTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue_6));
            holder.selectImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectTv.setTextColor(Color.BLACK);
            holder.selectImg.setVisibility(View.GONE);
        }
        // Hides the divider only under the last row.
        if (position == (getCount() - 1)) {
            holder.divideView.setVisibility(View.GONE);
        } else {
            holder.divideView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.item_mode_select_rl)
        RelativeLayout selectRl;
        @BindView(R.id.item_mode_select_tv)
        TextView selectTv;
        @BindView(R.id.item_mode_select_img)
        ImageView selectImg;
        @BindView(R.id.item_mode_select_divide_view)
        View divideView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void updateData(List<String> data, int selectIndex, int selectType) {
        this.selectIndex = selectIndex;
        this.selectType = selectType;
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.onSelectListener = selectListener;
    }
}
