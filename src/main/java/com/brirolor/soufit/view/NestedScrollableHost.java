/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * pager may take the touch. On the first pre-draw it walks up the view tree to find the nearest
 * ViewPager2 ancestor. On each intercepted event it compares the child's scroll ability with the
 * gesture direction, then calls requestDisallowInterceptTouchEvent on its parent. Android passes
 * that request up to every ancestor, including the pager.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * @ Describe   防止viewPager2 嵌套后滑动冲突
 */
public class NestedScrollableHost extends FrameLayout {

    /**
     * Stays null until the first pre-draw, and also when there is no ViewPager2 ancestor. While it
     * is null, touch handling is skipped entirely.
     */
    private ViewPager2 parentViewPager;

    private int touchSlop = 0;
    private float initialX = 0.0F;
    private float initialY = 0.0F;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pager is looked up here and not in the constructor, because the view has no parents
        // yet while it is being built.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                View parent = getParent() instanceof View ? (View) getParent() : null;
                while ((parent != null) && !(parent instanceof ViewPager2)) {
                    parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
                }
                parentViewPager = (ViewPager2) parent;
                // The listener removes itself, so the lookup runs only once. Returning false
                // cancels that one draw pass.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        // This view never intercepts touches itself. It only changes what its ancestors may
        // intercept.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Expects a child at index 0. Orientation 0 is horizontal and 1 is vertical, matching
     * ViewPager2's constants.
     */
    private boolean canChildScroll(int orientation, float delta) {
        // The sign is flipped because a finger moving right (positive delta) scrolls content
        // toward the start, so the child is asked about direction -1. Only the sign matters to
        // canScroll*.
        int direction = -((int) delta);
        View child = getChildAt(0);
        if (orientation == 0) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == 1) {
            return child.canScrollVertically(direction);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 viewPager = parentViewPager;
        if (viewPager == null) {
            return;
        }

        int orientation = viewPager.getOrientation();

        // Children that cannot scroll either way on the pager's axis are left alone, so the pager
        // handles all of their gestures normally.
        if (canChildScroll(orientation, -1.0F) || canChildScroll(orientation, 1.0F)) {

            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                initialX = e.getX();
                initialY = e.getY();
                // On touch-down the pager is blocked right away. The decision is made again once
                // the finger has moved.
                getParent().requestDisallowInterceptTouchEvent(true);

            } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                float dx = e.getX() - initialX;
                float dy = e.getY() - initialY;
                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                // Movement along the pager's axis counts half, so the pager needs twice as much
                // travel to win. Example: horizontal pager, touchSlop 24, dx 60, dy 10. Then
                // scaledDx is 30 and scaledDy is 10; only 30 is past the slop, and the gesture
                // counts as horizontal.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                if ((scaledDx > touchSlop) || (scaledDy > touchSlop)) {
                    // True when the gesture runs across the pager's axis. In that case the block
                    // on ancestors is lifted.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {

                        float delta = isVpHorizontal ? dx : dy;
                        // Along the pager's axis, the child keeps the gesture while it can still
                        // scroll that way. At its edge the pager gets the gesture and can turn the
                        // page.
                        if (canChildScroll(orientation, delta)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }

    }


}
