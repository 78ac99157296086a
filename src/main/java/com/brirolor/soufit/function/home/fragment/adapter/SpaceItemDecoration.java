/*
 * Spaces a two-column RecyclerView grid: every item gets a bottom margin of twice the given space,
 * and each column gives up one space on its inner side, mirrored for right-to-left locales.
 */
package com.brirolor.soufit.function.home.fragment.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space * 2;
        int position = parent.getChildLayoutPosition(view);
        // Even positions form the first column. Their inner edge is on the right in LTR locales
        // and on the left in RTL, so neighbours together leave a 2 × space gap that matches the
        // bottom one.
        if (position %2 == 0){
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR){
                outRect.right = space;
            }else {
                outRect.left = space;
            }
        }else {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR){
                outRect.left = space;
            }else {
                outRect.right = space;
            }
        }
    }
}
