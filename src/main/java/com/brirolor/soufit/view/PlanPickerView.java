/*
 * Touch moves add to a pixel offset that onDraw adds to every row's place; on release onTouchEvent
 * turns the offset into whole rows, moves pickedIndex by them within the list and clears the
 * offset. The setters for values and index also clear the offset and never call the listener,
 * which fires only after a drag that changes the index. Row height is the view height divided by
 * showCount, so it is zero until the view is laid out.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Wheel picker over a list of texts: showCount rows, the picked one in the middle. Dragging
 * moves the list; on release it snaps to the nearest row and reports the new index.
 */
public class PlanPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(PlanPickerView picker, int oldVal, int newVal);
    }

    private String[] values = new String[0];
    private int pickedIndex;
    private int showCount = 3;
    private float offset;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener listener;

    public PlanPickerView(Context context) {
        this(context, null);
    }

    public PlanPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        // At least about 150 dp tall, so the default three rows are about 50 dp each.
        setMinimumHeight((int) (150 * getResources().getDisplayMetrics().density));
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setShowCount(int showCount) {
        this.showCount = Math.max(1, showCount);
        invalidate();
    }

    /** Sets the texts and the picked index (kept within the list). */
    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        this.values = values == null ? new String[0] : values;
        this.pickedIndex = clamp(pickedIndex);
        offset = 0;
        invalidate();
    }

    public void setPickedIndexRelativeToRaw(int index) {
        pickedIndex = clamp(index);
        offset = 0;
        invalidate();
    }

    public int getPickedIndexRelativeToRaw() {
        return pickedIndex;
    }

    public String[] getDisplayedValues() {
        return values;
    }

    private int clamp(int index) {
        // With no values the index is 0 even though there is no row at 0.
        if (values.length == 0) return 0;
        return Math.max(0, Math.min(values.length - 1, index));
    }

    private float rowHeight() {
        return (float) getHeight() / showCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < values.length; i++) {
            // Rows are one row height apart around the centre; a positive offset (finger moved
            // down) shifts them down.
            float y = centerY + (i - pickedIndex) * row + offset;
            if (y < -row || y > getHeight() + row) continue;
            float distance = Math.abs(y - centerY) / row;
            // Only the row within half a row of the centre is black, so the highlight passes to
            // the next row mid-drag.
            paint.setColor(distance < 0.5f ? Color.BLACK : Color.GRAY);
            canvas.drawText(values[i], getWidth() / 2f, y + textOffset, paint);
        }
        paint.setColor(Color.LTGRAY);
        // Lines half a row above and below the centre frame the picked row.
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float row = rowHeight();
                // E.g. 50 px rows and a drag of 120 px down give round(2.4) = 2; the index drops
                // by 2, showing earlier texts, and is then clamped into the list.
                int steps = row > 0 ? Math.round(offset / row) : 0;
                int old = pickedIndex;
                pickedIndex = clamp(pickedIndex - steps);
                offset = 0;
                invalidate();
                // No call when the drag snaps back or the clamp leaves the index unchanged.
                if (old != pickedIndex && listener != null) {
                    listener.onValueChange(this, old, pickedIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
