/*
 * Touches feed a pixel offset that onTouchEvent turns into whole-tick steps; moveBy applies them
 * to position within 0..maxPosition and fires onChanged, and onDraw places each tick from position
 * and the leftover offset. setData fills the labels and setValue picks the start, so setData comes
 * first: setValue with no data pins the range to 0. Each gesture reports started, then zero or
 * more changes, then finished.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal ruler over a list of values: a tick per value (a long one with its label every
 * tenth), dragged left or right under a fixed centre line. The value under the line is the
 * current one; each change is reported to the scroll listener, and a drag ends on a whole tick.
 */
public class GluRulerWheel extends View {

    public interface OnWheelScrollListener {
        void onChanged(GluRulerWheel wheel, Object oldValue, Object newValue);

        void onScrollingStarted(GluRulerWheel wheel);

        void onScrollingFinished(GluRulerWheel wheel);
    }

    private final List<String> data = new ArrayList<>();
    private OnWheelScrollListener scrollingListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Distance between ticks in px: 10 dp, e.g. 30 px at density 3.
     */
    private final float tickSpacing;
    private int position;
    /**
     * Last index the ruler may reach, which may be below the last label; ticks past it are not
     * drawn.
     */
    private int maxPosition;
    /** Drag offset in pixels from the current position (positive = towards higher values). */
    private float offset;
    private float lastX;

    public GluRulerWheel(Context context) {
        this(context, null);
    }

    public GluRulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 10 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        centerPaint.setColor(Color.parseColor("#FF6A3D"));
        centerPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> values) {
        data.clear();
        if (values != null) {
            data.addAll(values);
        }
        maxPosition = Math.max(0, data.size() - 1);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Moves to position (kept within 0..max), with max the last index that may be chosen. */
    public void setValue(int position, int max) {
        maxPosition = Math.max(0, Math.min(max, data.size() - 1));
        this.position = Math.max(0, Math.min(position, maxPosition));
        offset = 0;
        invalidate();
    }

    public Object getValue() {
        return data.isEmpty() ? null : data.get(position);
    }

    public void setScrollingListener(OnWheelScrollListener listener) {
        this.scrollingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (scrollingListener != null) {
                    scrollingListener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive offset, which moves towards higher values.
                offset += lastX - event.getX();
                lastX = event.getX();
                // E.g. with 30 px ticks, an offset of 75 gives 2 steps and leaves 15 px.
                int steps = (int) (offset / tickSpacing);
                if (steps != 0) {
                    // Subtracted first, so a stop at either end (moveBy clears offset) holds.
                    offset -= steps * tickSpacing;
                    moveBy(steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover is rounded to the nearest tick: 15 of 30 px rounds up to one more
                // step, anything below 15 to none.
                moveBy(Math.round(offset / tickSpacing));
                offset = 0;
                invalidate();
                if (scrollingListener != null) {
                    scrollingListener.onScrollingFinished(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveBy(int steps) {
        if (data.isEmpty() || steps == 0) {
            return;
        }
        int newPosition = Math.max(0, Math.min(position + steps, maxPosition));
        // Clamped at an end: the offset is dropped so the ruler does not drift past the first or
        // last value.
        if (newPosition == position) {
            offset = 0;
            return;
        }
        Object oldValue = data.get(position);
        position = newPosition;
        if (scrollingListener != null) {
            scrollingListener.onChanged(this, oldValue, data.get(position));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float bottom = getHeight() - textPaint.getTextSize() * 1.5f;
        for (int i = 0; i <= maxPosition && i < data.size(); i++) {
            // Ticks sit tickSpacing apart around the centre; a positive offset shifts them left,
            // so a higher index slides under the line.
            float x = centerX + (i - position) * tickSpacing - offset;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = i % 10 == 0;
            // Three heights: long at every tenth index, medium at every fifth, short otherwise,
            // each top a fraction of the space above the labels.
            float top = major ? bottom * 0.3f : (i % 5 == 0 ? bottom * 0.5f : bottom * 0.65f);
            canvas.drawLine(x, top, x, bottom, linePaint);
            if (major) {
                // Labels sit on a baseline just above the bottom edge, only under long ticks.
                canvas.drawText(data.get(i), x, getHeight() - textPaint.descent(), textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, bottom, centerPaint);
    }
}
