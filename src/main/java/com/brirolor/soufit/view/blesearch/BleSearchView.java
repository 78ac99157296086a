/*
 * startSearch and stopSearch switch the searching flag, which both onDraw and the click handler
 * read. While the flag is true, a looping animator advances phase from 0 to 1 every two seconds
 * and each update redraws. While it is false, the rings are drawn at fixed sizes and taps go to
 * the research listener. searchComplete only notifies its listener and does not touch the flag or
 * the animation, so stopping the rings takes a separate stopSearch call.
 */
package com.brirolor.soufit.view.blesearch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Radar of the device search: rings spread from the centre while searching. searchComplete tells
 * the screen the search has ended; a tap on the idle radar asks for a new search.
 */
public class BleSearchView extends View {

    public interface OnSearchEndListener {
        void onSearchEnd();
    }

    public interface OnResearchClickListener {
        void onResearchClick();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private boolean searching;
    private OnSearchEndListener onSearchEndListener;
    private OnResearchClickListener onResearchClickListener;

    public BleSearchView(Context context) {
        this(context, null);
    }

    public BleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(Color.rgb(0x2B, 0xC4, 0x8A));
        centrePaint.setColor(Color.rgb(0x2B, 0xC4, 0x8A));
        // Taps while searching are ignored, so the research listener fires only on the idle radar.
        setOnClickListener(v -> {
            if (!searching && onResearchClickListener != null) {
                onResearchClickListener.onResearchClick();
            }
        });
    }

    public void setOnSearchEndListener(OnSearchEndListener listener) {
        this.onSearchEndListener = listener;
    }

    public void setOnResearchClickListener(OnResearchClickListener listener) {
        this.onResearchClickListener = listener;
    }

    public boolean isSearching() {
        return searching;
    }

    public void startSearch() {
        searching = true;
        if (animator == null) {
            // Created once and reused; each cycle runs phase linearly from 0 to 1 over 2000 ms and
            // repeats without end.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.start();
    }

    public void stopSearch() {
        searching = false;
        if (animator != null) {
            animator.cancel();
        }
        // phase is reset and a redraw requested, so the idle rings replace the animated ones at
        // once.
        phase = 0f;
        invalidate();
    }

    /**
     * The search has ended: the screen switches to its result view.
     */
    public void searchComplete() {
        if (onSearchEndListener != null) {
            onSearchEndListener.onSearchEnd();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops update callbacks from invalidating a detached view; searching keeps its
        // value.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Largest ring radius: the shorter half-side minus the stroke width, so the outermost
        // stroke is not clipped.
        float max = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, max / 6f, centrePaint);
        for (int i = 0; i < 3; i++) {
            // While searching, the three rings are a third of a cycle apart; for example, phase
            // 0.5 gives p = 0.5, 0.833 and 0.167. When idle, they sit at 1/3, 2/3 and 1.
            float p = searching ? (phase + i / 3f) % 1f : (i + 1) / 3f;
            // Opacity falls linearly as the ring grows; at p = 1 alpha is 0, so the third idle
            // ring is invisible.
            ringPaint.setAlpha((int) (255 * (1f - p)));
            // The radius runs from the centre dot's edge (max / 6) at p = 0 to max at p = 1. For
            // example, a 300 px square view gives max 146, a dot radius of about 24.3, and a ring
            // of about 85.2 at p = 0.5.
            canvas.drawCircle(cx, cy, max / 6f + p * max * 5f / 6f, ringPaint);
        }
    }
}
