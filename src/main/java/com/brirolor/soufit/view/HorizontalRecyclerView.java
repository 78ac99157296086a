/*
 * Keeps horizontal drags inside this RecyclerView when it sits in a parent that also scrolls. On
 * each touch event it tells the parent whether it may intercept, deciding per move from the
 * distance travelled since the finger went down.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    /**
     * Touch-down position in pixels, used as the reference point for every later move.
     */
    private int move_y;
    private int move_x;

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                move_x = (int) e.getX();
                move_y = (int) e.getY();
                // Claims the gesture at first, so the parent cannot take it before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int now_y = (int) e.getY();
                int now_x = (int) e.getX();
                // Keeps the gesture while horizontal travel exceeds vertical travel. Moving 30 px
                // across and 10 px down keeps it; moving 5 px across and 20 px down lets the
                // parent scroll.
                boolean disallow =Math.abs(now_y - move_y) < Math.abs(now_x - move_x);
                getParent().requestDisallowInterceptTouchEvent(disallow);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                //手指离开后恢复
                break;
        }
        // The list still handles every event itself; only the parent's permission to intercept
        // changes.
        return super.onTouchEvent(e);
    }
}
