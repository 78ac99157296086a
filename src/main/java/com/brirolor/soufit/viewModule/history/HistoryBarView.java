/*
 * Base for the history charts. Subclasses clear and refill three parallel lists through clearData
 * and add, then call invalidate. onDraw gives each entry an equal-width slot, scales every bar
 * against the largest high value, puts labels under the chart and draws the tapped entry's text
 * above its bar. Subclasses supply only the bar colour.
 */
package com.brirolor.soufit.viewModule.history;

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
 * Bar chart of the data tab: one bar (from low to high) per label, scaled to the largest value.
 * With touch on, tapping a bar shows its value above it.
 */
public abstract class HistoryBarView extends View {

    /**
     * labels, ranges and texts grow and shrink together, so index i in each describes the same
     * bar.
     */
    protected final List<String> labels = new ArrayList<>();
    protected final List<float[]> ranges = new ArrayList<>(); // {low, high}
    protected final List<String> texts = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean canTouch;
    private int selected = -1;

    public HistoryBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        // barColor() runs during the base constructor, before a subclass's own fields are
        // initialised, so it cannot depend on them.
        barPaint.setColor(barColor());
    }

    protected abstract int barColor();

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    protected void clearData() {
        labels.clear();
        ranges.clear();
        texts.clear();
        selected = -1;
    }

    protected void add(String label, float low, float high, String text) {
        labels.add(label);
        ranges.add(new float[]{low, high});
        texts.add(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = labels.size();
        if (n == 0) return;
        float max = 0;
        for (float[] r : ranges) max = Math.max(max, r[1]);
        // If every high value is zero or below, max becomes 1, so the division below stays finite
        // and the bars collapse to the baseline.
        if (max <= 0) max = 1;
        float textH = textPaint.getTextSize() * 1.5f;
        float chartTop = textH;
        float chartBottom = getHeight() - textH;
        float slot = (float) getWidth() / n;
        float barW = slot * 0.5f;
        for (int i = 0; i < n; i++) {
            float cx = slot * i + slot / 2;
            // A value v maps to chartBottom - span*v/max: with height 200, a 20-pixel text band
            // and max 100, a high of 50 gives top = 180 - 160*0.5 = 100.
            float top = chartBottom - (chartBottom - chartTop) * ranges.get(i)[1] / max;
            float bottom = chartBottom - (chartBottom - chartTop) * ranges.get(i)[0] / max;
            // Keeps at least a 2-pixel sliver, so zero or equal low and high values stay visible.
            if (bottom - top < 2) top = bottom - 2;
            barPaint.setAlpha(selected == -1 || selected == i ? 255 : 120);
            canvas.drawRect(cx - barW / 2, top, cx + barW / 2, bottom, barPaint);
            canvas.drawText(labels.get(i), cx, getHeight() - textPaint.getTextSize() * 0.3f, textPaint);
            if (selected == i) {
                // The baseline is kept at least one text size from the top, so a label over the
                // tallest bar is not clipped.
                canvas.drawText(texts.get(i), cx, Math.max(textPaint.getTextSize(), top - 4), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off or there is no data, the event falls through to View's default
        // handling; otherwise every event is consumed and only ACTION_UP picks a bar.
        if (!canTouch || labels.isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The slot index comes from x and is capped at the last bar, so a tap at x equal to
            // the width cannot index past the end.
            selected = Math.min(labels.size() - 1, (int) (event.getX() / ((float) getWidth() / labels.size())));
            invalidate();
        }
        return true;
    }
}
