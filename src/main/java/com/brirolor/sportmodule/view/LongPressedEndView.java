/*
 * Draws a filled circle, a label and a progress arc, and turns a held touch into one end event.
 * ACTION_DOWN records the uptime and posts the fill runnable, which recomputes progress from
 * elapsed time about every 16 ms until it reaches 1 and then calls onEnd; UP or CANCEL before then
 * goes through reset().
 */
package com.brirolor.sportmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.sportmodule.R;

/**
 * The sport's end button: holding it down fills a ring around it; once the ring is full the end
 * listener is called. Letting go earlier empties the ring again. After the end the ring stays
 * full until reset().
 */
public class LongPressedEndView extends View {

    public interface OnEndListener {
        void onEnd();
    }

    /** Time the button must be held, in ms. */
    private static final long PRESS_DURATION = 1500;
    private static final long FRAME = 16;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private OnEndListener onEndListener;
    private float progress = 0f;//0..1
    private long pressStart = 0;
    private boolean isPressing = false;
    private boolean isEnded = false;

    private final Runnable fill = new Runnable() {
        @Override
        public void run() {
            if (!isPressing) {
                return;
            }
            // Progress comes from elapsed time, not a frame count, so late posts don't slow the
            // fill: held 750 ms gives 750 / 1500 = 0.5, a half ring; min caps it at 1.
            progress = Math.min(1f, (SystemClock.uptimeMillis() - pressStart) / (float) PRESS_DURATION);
            invalidate();
            if (progress >= 1f) {
                // isPressing is cleared before onEnd runs; isEnded then makes onTouchEvent refuse
                // the finger's UP, so the full ring is not reset.
                isPressing = false;
                isEnded = true;
                if (onEndListener != null) {
                    onEndListener.onEnd();
                }
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public LongPressedEndView(Context context) {
        this(context, null);
    }

    public LongPressedEndView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LongPressedEndView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.parseColor("#F2494B"));
        ringPaint.setColor(Color.parseColor("#FFB300"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        setClickable(true);
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    /**
     * Empties the ring so the button can be held again (e.g. when the end was cancelled).
     */
    public void reset() {
        isPressing = false;
        isEnded = false;
        progress = 0f;
        removeCallbacks(fill);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the gesture go elsewhere, so an ended or disabled button does
        // nothing until reset() or enabling.
        if (isEnded || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressing = true;
                pressStart = SystemClock.uptimeMillis();
                progress = 0f;
                // Dropping any pending fill first keeps two fill loops from running at once.
                removeCallbacks(fill);
                post(fill);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPressing) {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fill loop so it does not keep posting after the view leaves the window.
        removeCallbacks(fill);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // Insetting by the stroke keeps the ring inside the view, and the circle sits one more
        // stroke inside it: 100 px square at density 2 gives stroke 8, ring radius 42, circle
        // radius 34.
        float radius = Math.min(cx, cy) - stroke;
        canvas.drawCircle(cx, cy, Math.max(0, radius - stroke), circlePaint);
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 0.5 sweeps 180 degrees.
        canvas.drawArc(ringRect, -90, 360 * progress, false, ringPaint);
        // ascent is negative and descent positive, so shifting the baseline by half their sum
        // centres the text vertically on cy.
        float textY = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(getResources().getString(R.string.text_end), cx, textY, textPaint);
    }
}
