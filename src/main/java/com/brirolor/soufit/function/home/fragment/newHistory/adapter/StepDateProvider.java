/*
 * Binds the collapsible step date header rows. The title comes from the StepDateNode, and the row
 * background and the arrow follow the node's expanded flag. A full bind sets the arrow at once. A
 * click toggles the node with payload 110, and the partial bind that follows animates the arrow
 * only for that payload.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.StepDateNode;

import java.util.List;

public class StepDateProvider extends BaseNodeProvider {


    /**
     * Runs when a row is first shown and when it is recycled. It never animates, so a reused view
     * snaps straight to the state of its new node.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        StepDateNode entity = (StepDateNode) data;
        helper.setText(R.id.tv_title,entity.getContent());
        if (entity.isExpanded()) {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_half_corner8);
        } else {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_corner8);
        }
        setArrowSpin(helper,data,false);
    }

    /**
     * Refreshes the background on every partial bind, but turns the arrow only for an Integer
     * payload of 110, so any other payload leaves the arrow where it is.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data, @NonNull List<?> payloads) {
        StepDateNode entity = (StepDateNode) data;
        if (entity.isExpanded()) {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_half_corner8);
        } else {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_corner8);
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper,data,true);
            }
        }

    }

    /**
     * 设置指示器箭头的旋转动画
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean animate) {
        StepDateNode entity = (StepDateNode) data;
        ImageView imageView = helper.getView(R.id.iv_open);
        // Expanded means 0 degrees and collapsed means 180. An animated turn takes 200 ms and
        // slows down toward its end.
        if (entity.isExpanded()) {
            if (animate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (animate) {
                ViewCompat.animate(imageView)
                        .setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The trailing 110 is the payload the partial convert looks for before it animates the
        // arrow.
        getAdapter().expandOrCollapse(position, true, true,110);
    }


    @Override
    public int getItemViewType() {
        // Differs from the 2 returned by StepDetailProvider, so header rows and detail rows are
        // told apart.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_step_date;
    }


}
