/*
 * Draws a looping "measuring" indicator: a white ring with a dot that circles it, a triangle
 * marker that swings along the lower half of the ring, and an inner arc that grows once per run.
 * Three ValueAnimators write the angle fields, and each update calls invalidate() so that onDraw
 * reads the new values. The triangle animator starts the arc animator the first time its angle
 * reaches 1° or below. startAnim() starts the two looping animators, and endAnim() stops all three
 * and resets the arc state.
 */
package com.brirolor.soufit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * @ Describe 测量loading
 */
public class MeasureLoadingView extends View {

    /**
     * Used both as the gap between the outer ring and the inner arc and as the side length of the
     * triangle marker.
     */
    private float innerMargin;
    private int padding;
    /**
     * Angle of the orbiting dot in degrees. Because screen y grows downward, -90 is the top of the
     * ring.
     */
    private int circleAngle = -90;
    private int arcSweepAngle = 0;
    private int arcRadius;
    private int progressRadius;
    /**
     * Angle of the triangle marker in degrees. It starts at 90, which is the bottom of the ring.
     */
    private int triangleSweep = 90;
    private float radius;
    private float center;
    private Paint mPaint;
    private int skinType;
    /**
     * Makes sure arcAngleAnim is started only once per run. The flag stays true until endAnim()
     * clears it, even though the triangle keeps passing 1° on every loop.
     */
    private boolean isArcStart = false;
    private boolean isArcEnd = false;
    private ValueAnimator arcAngleAnim;
    private ValueAnimator circleAngleAnim;
    private ValueAnimator triangleSweepAnim;
    private RectF arcRectF;

    public MeasureLoadingView(Context context) {
        this(context, null);
    }

    public MeasureLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        skinType = AppConfig.getInstance().getSkinType();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
        mPaint.setStyle(Paint.Style.STROKE);
        arcRectF = new RectF();
        padding = QMUIDisplayHelper.dp2px(getContext(), 10);
        innerMargin = QMUIDisplayHelper.dp2px(getContext(), 6);
        progressRadius = QMUIDisplayHelper.dp2px(getContext(), 4);

        // One full turn from the top of the ring back to the top. It repeats forever, and the
        // interpolator slows the dot near the top.
        circleAngleAnim = ValueAnimator.ofInt(-90, 270);
        circleAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        circleAngleAnim.setRepeatCount(ValueAnimator.INFINITE);
        circleAngleAnim.addUpdateListener(animation -> {
            circleAngle = (int) animation.getAnimatedValue();
            invalidate();
        });
        circleAngleAnim.setDuration(1800);

        // Keyframes spread over 3600 ms: from the bottom (90) up to just past the right side (-1),
        // across to just past the left side (181), and back to the bottom.
        triangleSweepAnim = ValueAnimator.ofInt(90, -1,181, 90);
        triangleSweepAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        triangleSweepAnim.setRepeatCount(ValueAnimator.INFINITE);
        triangleSweepAnim.addUpdateListener(animation -> {
            triangleSweep = (int) animation.getAnimatedValue();
            // The check uses <= 1 rather than == -1 because the integer animation can skip values
            // between frames.
            if (triangleSweep <=1 && !isArcStart){
                isArcStart = true;
                arcAngleAnim.start();
            }
            invalidate();
        });
        triangleSweepAnim.setDuration(3600);


        // No repeat count is set, so the arc grows from 0 to 180° once and then stays at 180 until
        // endAnim() resets it.
        arcAngleAnim = ValueAnimator.ofInt(0, 180);
        arcAngleAnim.addUpdateListener(animation -> {
            arcSweepAngle = (int) animation.getAnimatedValue();
            invalidate();
        });
        arcAngleAnim.setDuration(780);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view is always 250dp square. The center and radii
        // are computed here because onDraw relies on them.
        int measureWidth = QMUIDisplayHelper.dp2px(getContext(), 250);
        int measureHeight = QMUIDisplayHelper.dp2px(getContext(), 250);

        // At density 3: 250dp is 750px, padding is 30, so radius is 345 and center is 375.
        // innerMargin is 18, so arcRadius is 327.
        radius = measureWidth / 2f - padding;
        center = measureWidth / 2f;
        arcRadius = (int) (radius - innerMargin);
        arcRectF.left = center - arcRadius;
        arcRectF.right = center + arcRadius;
        arcRectF.top = center - arcRadius;
        arcRectF.bottom = center + arcRadius;
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center, center, radius, mPaint);

        // Starts at 0° (the right side) and sweeps clockwise through the bottom. At 180 it is a
        // full lower half-circle.
        canvas.drawArc(arcRectF, 0, arcSweepAngle, false, mPaint);

        float circleRadians = (float) Math.toRadians(circleAngle);
        float progressX = (float) (center+Math.cos(circleRadians)*radius);
        float progressY = (float) (center+Math.sin(circleRadians)*radius);
        // Switched to a filled style so the dot is solid. The triangle path drawn later also uses
        // this fill.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(progressX, progressY, progressRadius, mPaint);
        if (skinType == 1) {
            mPaint.setColor(getResources().getColor(R.color.color_cyan_2));
        }
        drawTriangle(canvas);
    }

    /**
     * Builds the triangle from scratch on every frame, with its tip on a circle innerMargin inside
     * the arc. The other two corners sit innerMargin back from the tip, toward the center.
     */
    private void drawTriangle(Canvas canvas) {
        float triangleRadians = (float) Math.toRadians(triangleSweep);
        float startX = (float) (center+Math.cos(triangleRadians)*(arcRadius - innerMargin));
        float startY = (float) (center+Math.sin(triangleRadians)*(arcRadius - innerMargin));

        // The two base corners lie at triangleSweep-150 and triangleSweep-210, which is 30° on
        // either side of the inward direction. Two sides of length innerMargin meeting at 60° make
        // an equilateral triangle whose tip points outward at the arc.
        float secondX = (float) (startX+Math.cos((float) Math.toRadians(triangleSweep - 150))*innerMargin);
        float secondY = (float) (startY+Math.sin((float) Math.toRadians(triangleSweep - 150))*innerMargin);

        float thirdX = (float) (startX+Math.cos((float) Math.toRadians(triangleSweep - 210))*innerMargin);
        float thirdY = (float) (startY+Math.sin((float) Math.toRadians(triangleSweep - 210))*innerMargin);
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(secondX,secondY);
        path.lineTo(thirdX,thirdY);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    /**
     * The arc animator is not started here. The triangle animator's listener starts it once the
     * marker first swings up to the right side.
     */
    public void startAnim() {
        circleAngleAnim.start();
        triangleSweepAnim.start();
    }

    /**
     * The arc animator is cancelled and its angle set back to 0 by hand, so the next run starts
     * with no arc. end() moves the looping animators to their final values, which are the same as
     * their start values.
     */
    public void endAnim() {
        arcAngleAnim.cancel();
        arcSweepAngle = 0;
        isArcStart = false;
        isArcEnd = false;
        circleAngleAnim.end();
        triangleSweepAnim.end();
        invalidate();
    }
}
