/*
 * Draws four teardrop-shaped leaves around the view's centre, each made of a circle plus a square
 * filling its corner toward the middle. A pale leaf is painted in each quadrant first. A stronger
 * leaf of the same shape follows, sized by that quadrant's progress and anchored at the inner
 * corner, so it grows outward until it matches the pale one at 100. The setters store percentages
 * and invalidate; onDraw turns them into pixel radii using a leaf radius derived from the cached
 * width.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 四叶草进度指示
 */
public class CloverProgress extends View {

    private Paint p;
    private Paint p_p;

    /**
     * Pixels left between each leaf and the centre lines, so facing leaves are 2 * space apart.
     */
    private int space = 2;
    /**
     * Leaf radius, recomputed from the width on every draw.
     */
    private int radius = 0;

    /**
     * Per-quadrant progress in percent, at most 100 after the setters.
     */
    private int progressLT = 0;
    private int progressRT = 0;
    private int progressLB = 0;
    private int progressRB = 0;
    /**
     * View size cached by onSizeChanged for onDraw.
     */
    private int w;
    private int h;

    public CloverProgress(Context context) {
        super(context);
        init();
    }

    public CloverProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CloverProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Separate paints for the pale and progress leaves; each draw method still sets its own colour
     * and style before drawing.
     */
    private void init() {
        p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
        p_p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p_p.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width minus the gap, halved again: w = 200 gives (100 - 2) / 2 = 49, so two
        // leaves and the gap fit across the width.
        radius = (w / 2 - space) / 2;
        // Progress is kept in percent and scaled here, so a value set before the first draw shows.
        int progressLT = (int) (radius * (this.progressLT / 100f));
        int progressRT = (int) (radius * (this.progressRT / 100f));
        int progressLB = (int) (radius * (this.progressLB / 100f));
        int progressRB = (int) (radius * (this.progressRB / 100f));
        // Pale leaf centres sit one radius in from each corner; with w = h = 200 and radius 49
        // they are at 49 and 151, so each leaf stops 2 px short of the centre lines.
        drawLeftTop(canvas, radius, radius, radius);
        drawLeftBottom(canvas, radius, h / 2 + space + radius, radius);
        drawRightTop(canvas, w / 2 + space + radius, radius, radius);
        drawRightBottom(canvas, w / 2 + space + radius, h / 2 + space + radius, radius);

        // Each progress leaf is centred its own radius away from the inner corner, so it grows out
        // from the gap corner: at 50 percent with radius 49, the left-top centre is 100 - 2 - 24 =
        // 74, and at 100 it lands on the pale leaf's centre of 49.
        int lt_x = w / 2 - space - progressLT, lt_y = w / 2 - space - progressLT;
        int lb_x = w / 2 - space - progressLB, lb_y = h / 2 + space + progressLB;
        int rt_x = w / 2 + space + progressRT, rt_y = w / 2 - space - progressRT;
        int rb_x = w / 2 + space + progressRB, rb_y = h / 2 + space + progressRB;
        drawLeftTopP(canvas, lt_x, lt_y, progressLT);
        drawLeftBottomP(canvas, lb_x, lb_y, progressLB);
        drawRightTopP(canvas, rt_x, rt_y, progressRT);
        drawRightBottomP(canvas, rb_x, rb_y, progressRB);
    }

    /**
     * The square spans from the centre (x, y) to (x + r, y + r), the corner that faces the middle
     * of the view; the other three leaf methods differ only in the signs.
     */
    private void drawLeftTop(Canvas c, int x, int y, int r) {
        p.setColor(Color.parseColor("#C9F3E1"));
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p);
        c.drawRect(new RectF(x + r, y + r, x, y), p);
    }

    private void drawLeftBottom(Canvas c, int x, int y, int r) {
        p.setColor(Color.parseColor("#FED7CB"));
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p);
        c.drawRect(new RectF(x + r, y - r, x, y), p);
    }

    private void drawRightTop(Canvas c, int x, int y, int r) {
        p.setColor(Color.parseColor("#FEE2CA"));
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p);
        c.drawRect(new RectF(x - r, y + r, x, y), p);
    }

    private void drawRightBottom(Canvas c, int x, int y, int r) {
        p.setColor(Color.parseColor("#C7F2FF"));
        p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p);
        c.drawRect(new RectF(x - r, y - r, x, y), p);
    }

    /**
     * Same shape as the pale leaf but painted with p_p and drawn afterwards, so it lies on top; a
     * radius of 0 leaves nothing visible.
     */
    private void drawLeftTopP(Canvas c, int x, int y, int r) {
        p_p.setColor(Color.parseColor("#02BC79"));
        p_p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p_p);
        c.drawRect(new RectF(x + r, y + r, x, y), p_p);
    }

    private void drawLeftBottomP(Canvas c, int x, int y, int r) {
        p_p.setColor(Color.parseColor("#F95724"));
        p_p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p_p);
        c.drawRect(new RectF(x + r, y - r, x, y), p_p);
    }

    private void drawRightTopP(Canvas c, int x, int y, int r) {
        p_p.setColor(Color.parseColor("#F88623"));
        p_p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p_p);
        c.drawRect(new RectF(x - r, y + r, x, y), p_p);
    }

    private void drawRightBottomP(Canvas c, int x, int y, int r) {
        p_p.setColor(Color.parseColor("#13C6FF"));
        p_p.setStyle(Paint.Style.FILL);
        c.drawCircle(x, y, r, p_p);
        c.drawRect(new RectF(x - r, y - r, x, y), p_p);
    }


    public void setProgressLT(int progress) {
        // Only the upper bound is clamped. Progress is stored in percent; onDraw scales it by the
        // radius. For example, radius 49 at 50 gives 24.
        if (progress > 100) progress = 100;
        progressLT = progress;
        invalidate();
    }

    /**
     * Same clamp and storage as the left-top setter; the other two setters follow the same
     * pattern.
     */
    public void setProgressRT(int progress) {
        if (progress > 100) progress = 100;
        progressRT = progress;
        invalidate();
    }

    public void setProgressLB(int progress) {
        if (progress > 100) progress = 100;
        progressLB = progress;
        invalidate();
    }

    public void setProgressRB(int progress) {
        if (progress > 100) progress = 100;
        progressRB = progress;
        invalidate();
    }
}
