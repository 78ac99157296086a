/*
 * Rebuilds the clip shape on every draw from the current size and the circle and radius settings,
 * then draws the children inside it; the setters only store a value and ask for a redraw, so a
 * resize needs no extra handling.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Dial preview frame: clips its children to a rounded rectangle of the set radius, or to a circle
 * for round watches.
 */
public class CoverView extends RelativeLayout {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private boolean circle;
    private float radius;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RelativeLayout normally skips its own drawing; this clears that flag so drawing passes
        // run for this frame.
        setWillNotDraw(false);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    /**
     * Corner radius in px.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (circle) {
            // The circle uses the shorter side, e.g. a 300x200 view gets a circle of radius 100
            // centred at 150,100.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
