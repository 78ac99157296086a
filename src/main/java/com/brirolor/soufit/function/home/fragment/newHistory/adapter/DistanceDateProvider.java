/*
 * Renders the collapsible date header of the distance group as view type 5, in the same way as the
 * calorie header. A full bind writes the title and sets the arrow angle directly. A tap asks the
 * adapter to toggle the group with payload 110. The rebind that follows goes through the payload
 * convert, which updates the card background and animates the arrow.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.home.fragment.newHistory.bean.DistanceDateNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DistanceDateProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Kept in step with the 5 that DataTreeAdapter.getItemType returns for DistanceDateNode.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_distance_date;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        DistanceDateNode entity = (DistanceDateNode) data;
        helper.setText(R.id.tv_title, entity.getContent());
        setArrowSpin(helper, data, false);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data, @NotNull List<?> payloads) {
        DistanceDateNode entity = (DistanceDateNode) data;
        // The background follows the node's current expanded state, so it tracks each toggle.
        if(entity.isExpanded()){
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_half_corner8);
        }else {
            helper.setBackgroundResource(R.id.ll_root,R.drawable.shape_white_corner8);
        }
        for (Object payload : payloads) {
            // Payloads other than the Integer 110 are ignored here.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }

    }

    /**
     * Expanded maps to 0 degrees and collapsed to 180; when animate is set, the view decelerates
     * to that angle over 200 ms instead of jumping.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean animate) {
        DistanceDateNode entity = (DistanceDateNode) data;
        ImageView imageView = helper.getView(R.id.iv_open);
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
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Animates and notifies the change, passing 110 as the payload.
        getAdapter().expandOrCollapse(position, true,true,110);
    }
}
