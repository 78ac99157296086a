/*
 * Touch moves go from onTouchEvent to moveBy, which clamps the new corner inside the screen area
 * less the margin and writes it as the new top-left margins; getRelativeX/Y later read the
 * laid-out left and top back and scale them to device pixels. The screen, device and margin
 * setters are needed before dragging or reading, since both paths clamp or divide by them. With
 * setDragAble(false) the block acts as a plain layout and touches reach its children.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The time block on a dial preview that the user drags. It moves inside the screen area
 * (setScreenWidth/Height, in px), keeping marginsWidth px from its edges, and reports its place in
 * device pixels (setDevWidth/Height) through getRelativeX/Y.
 */
public class DragView extends RelativeLayout {
    /**
     * Screen area in px; zero or less makes moveBy use the parent's size and getRelativeX/Y return
     * 0.
     */
    private int screenWidth;
    private int screenHeight;
    private int devWidth = 240;
    private int devHeight = 240;
    private int marginsWidth;
    private boolean dragAble = true;
    private float lastX;
    private float lastY;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setDevWidth(int devWidth) {
        this.devWidth = devWidth;
    }

    public void setDevHeight(int devHeight) {
        this.devHeight = devHeight;
    }

    public int getDevWidth() {
        return devWidth;
    }

    public int getDevHeight() {
        return devHeight;
    }

    public void setMarginsWidth(int marginsWidth) {
        this.marginsWidth = marginsWidth;
    }

    public void setDragAble(boolean dragAble) {
        this.dragAble = dragAble;
    }

    /**
     * Left edge in device pixels.
     */
    public int getRelativeX() {
        // Integer math, rounded down: e.g. left 60 px on a 480 px screen with a 240 px device
        // gives 60*240/480 = 30.
        return screenWidth <= 0 ? 0 : getLeft() * devWidth / screenWidth;
    }

    /**
     * Top edge in device pixels.
     */
    public int getRelativeY() {
        return screenHeight <= 0 ? 0 : getTop() * devHeight / screenHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The whole block moves; its children get no touches while dragging is allowed.
        return dragAble || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragAble) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the view itself moves under the finger, which
                // would shift coordinates taken relative to it.
                moveBy((int) (event.getRawX() - lastX), (int) (event.getRawY() - lastY));
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(int dx, int dy) {
        // Largest left that keeps the right edge marginsWidth px inside the area; e.g. 480 wide,
        // block 100, margin 10 gives 370, so left stays in 10..370.
        int maxLeft = (screenWidth > 0 ? screenWidth : ((ViewGroup) getParent()).getWidth()) - getWidth() - marginsWidth;
        int maxTop = (screenHeight > 0 ? screenHeight : ((ViewGroup) getParent()).getHeight()) - getHeight() - marginsWidth;
        int left = Math.max(marginsWidth, Math.min(maxLeft, getLeft() + dx));
        int top = Math.max(marginsWidth, Math.min(maxTop, getTop() + dy));
        // Fresh params sized to the current block; its place comes only from the left and top
        // margins.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(getWidth(), getHeight());
        lp.setMarginStart(left);
        lp.setMargins(left, top, 0, 0);
        setLayoutParams(lp);
    }
}
