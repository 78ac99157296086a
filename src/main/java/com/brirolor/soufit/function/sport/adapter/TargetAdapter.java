/*
 * Shows sport targets as cards, with the selected one outlined in green. position holds the
 * selected index; setPosition changes it and redraws every card. Tapping a card only reports its
 * index to the listener, so the outline moves only when the caller then calls setPosition.
 */
package com.brirolor.soufit.function.sport.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.sport.bean.SportTargetBean;

import java.util.List;

public class TargetAdapter extends BaseQuickAdapter<SportTargetBean, BaseViewHolder> {

    /**
     * -1 means no card is selected.
     */
    private int position = -1;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    private OnTargetSelectListener onTargetSelectListener;

    public void setOnTargetSelectListener(OnTargetSelectListener onTargetSelectListener) {
        this.onTargetSelectListener = onTargetSelectListener;
    }

    public interface OnTargetSelectListener {
        void selectTarget(int position);
    }


    public TargetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportTargetBean item) {

        TextView tvTarget = helper.getView(R.id.tv_sport_target);
        tvTarget.setText("" + item.getTarget());
        TextView typeTarget = helper.getView(R.id.tv_sport_target_name);
        // TextUtils.isEmpty is true for null as well as empty text, so either hides the type
        // label.
        if (TextUtils.isEmpty(item.getType())) {
            typeTarget.setVisibility(View.GONE);
        } else {
            typeTarget.setVisibility(View.VISIBLE);
            typeTarget.setText(item.getType());
        }
        // Compares against the item's current index in the adapter's data, not a position saved at
        // bind time.
        if (position == getItemPosition(item)) {
            helper.setBackgroundResource(R.id.sport_target_ll, R.drawable.shape_green_storke_corner8);
        } else {
            helper.setBackgroundResource(R.id.sport_target_ll, R.drawable.shape_white_corner8);
        }
        helper.getView(R.id.sport_target_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTargetSelectListener != null) {
                    // The index is looked up at tap time, so it matches the data as it is then.
                    onTargetSelectListener.selectTarget(getItemPosition(item));
                }
            }
        });
    }


    public void updateData(List<SportTargetBean> list) {
        // Replaces the data in place and redraws all cards; the selected position stays as it was.
        getData().clear();
        getData().addAll(list);
        notifyDataSetChanged();
    }
}
