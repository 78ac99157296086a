/*
 * Renders the expandable date header rows (view type 1) of a node-based sleep list, each with a
 * title from SleepDateNode and an arrow that reflects the expanded state. A click asks the owning
 * adapter to toggle the node and passes payload 110. The adapter then rebinds the row through the
 * payload form of convert. That form restyles the row background for the new state and animates
 * the arrow, while a full bind sets the arrow at once without animation.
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
import com.brirolor.soufit.function.home.fragment.newHistory.bean.SleepDateNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SleepDateProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sleep_date;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        baseViewHolder.setText(R.id.tv_title,((SleepDateNode)baseNode).getContent());
        setArrowSpin(baseViewHolder, baseNode, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item, @NotNull List<?> payloads) {
        SleepDateNode entity = (SleepDateNode) item;
        // Expanded rows get the half-rounded background and collapsed ones the fully rounded one,
        // presumably so an open header joins the rows below it.
        if (entity.isExpanded()) {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.shape_white_half_corner8);
        } else {
            helper.setBackgroundResource(R.id.ll_root, R.drawable.shape_white_corner8);
        }

        for (Object payload : payloads) {
            // Only payload 110, the value sent from onClick, starts the animated spin; any other
            // payload only updates the background.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        SleepDateNode entity = (SleepDateNode) data;
        ImageView imageView = helper.getView(R.id.iv_open);
        // Expanded means 0 degrees and collapsed means 180 degrees. The animated path rotates
        // there over 200 ms with deceleration, and the plain path jumps straight to the angle.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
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
        // The trailing 110 is the payload that convert(helper, item, payloads) checks for to
        // animate the arrow.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
}
