// Replacement for LoopView's com.weigan.loopview.LoopView (not served): a looping wheel of text
// items. Dragging turns it, on release it settles on the nearest item, which is then the selected
// item and goes to the listener.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;
    private int visibleCount = 7;
    private int initPosition = 0;
    private int selected = 0;
    // Wheel position in items while dragging; equals selected at rest.
    private float position = 0;
    private float downY;
    private float downPosition;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        outerPaint.setColor(Color.GRAY);
        dividerPaint.setColor(Color.LTGRAY);
        setTextSize(16);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selected = items.isEmpty() ? 0 : Math.floorMod(initPosition, items.size());
        position = selected;
        requestLayout();
        invalidate();
    }

    /** The item selected when items are next set. */
    public void setInitPosition(int index) {
        initPosition = Math.max(index, 0);
    }

    public void setCurrentPosition(int index) {
        if (items.isEmpty() || index < 0 || index >= items.size()) return;
        selected = index;
        position = index;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px * 0.85f);
        requestLayout();
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /** Rows shown; an even count gets one more so that one row sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * visibleCount), heightMeasureSpec));
    }

    /**
     * Rows are drawn as flat, evenly spaced text, not bent onto a turning cylinder with smaller
     * rows toward the edges as the LoopView library draws them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        if (items.isEmpty()) return;
        int half = visibleCount / 2 + 1;
        int nearest = Math.round(position);
        for (int k = nearest - half; k <= nearest + half; k++) {
            float y = centerY + (k - position) * h;
            Paint paint = k == nearest ? centerPaint : outerPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(Math.floorMod(k, items.size())), cx, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = position;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                position = downPosition - (event.getY() - downY) / itemHeight();
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest row and stops; unlike the
            // LoopView library, a fast swipe gets no fling that keeps the wheel turning
            // afterwards.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < itemHeight() / 4 && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle turns the wheel to the tapped row.
                    position = downPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                } else {
                    position = downPosition - (event.getY() - downY) / itemHeight();
                }
                selected = Math.floorMod(Math.round(position), items.size());
                position = selected;
                invalidate();
                if (listener != null) listener.onItemSelected(selected);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
