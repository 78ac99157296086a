/*
 * Draws a track inside the padding, then draws the same rounded rectangle again over it, cut short
 * at the progress fraction. The limits and colours are read once from XML attributes. After
 * construction, setProgress is the only thing that changes the value; it clamps the value and
 * requests a redraw.
 */
package com.brirolor.soufit.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.soufit.R;

/**
 * A read-only progress track: a rounded bar filled from the left up to the progress between
 * rsb_min and rsb_max, in rsb_progress_color over rsb_progress_default_color.
 */
public class RangeSeekBar extends View {

    private float min;
    private float max;
    private float progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
        max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
        progressPaint.setColor(a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, Color.parseColor("#8A6CF7")));
        trackPaint.setColor(a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, Color.parseColor("#E8E8E8")));
        a.recycle();
        // The bar starts empty: progress equals min, which onDraw treats as no fill.
        progress = min;
    }

    /** Sets the progress, kept within min..max. */
    public void setProgress(float value) {
        // Clamps both ways: with min 0 and max 100, setProgress(130) stores 100 and
        // setProgress(-5) stores 0.
        progress = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Half the inner height as the corner radius makes both ends fully round.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float range = max - min;
        // A zero or negative range would divide by zero or flip the fill, and progress at min
        // needs no fill, so in these cases only the track is drawn.
        if (range <= 0 || progress <= min) {
            return;
        }
        // Reuses rect and changes only its right edge: with min 0, max 100, progress 25, a
        // 200-pixel inner width and left padding 10, right = 10 + 200*25/100 = 60.
        rect.right = getPaddingLeft() + width * (progress - min) / range;
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
