/*
 * Draws a racetrack-shaped step track: a top edge, a right half circle, a bottom edge and a left
 * half circle. It draws the whole outline in a background color first, then a colored trail with a
 * dot at its head. init converts the fixed dp sizes once, and onLayout turns the view bounds into
 * the two arc boxes and the edge length. onDraw reads those values, so it depends on layout having
 * run first.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StepProgressView extends View {
    /*Paint画笔对象*/
    private Paint mPaint;
    /*进度条背景颜色*/
    private int progressBgColor;
    /*进度条颜色*/
    private int progressColor;
    /*view 宽度*/
    private int totalW;
    /*view 高度*/
    private int totalH;
    /*弧的直径*/
    private int diameter;
    /*弧的半径*/
    private int radius;
    /**
     * Percent along the track, clockwise from the top-left: 0–20 is the top edge, 20–50 the right
     * arc, 50–70 the bottom edge and 70–100 the left arc.
     */
    private int progress = 0;
    /*left、 top、right边距*/
    private int leftRightMargin;
    private int topBottomMargin;
    /*画笔粗细*/
    private int strokeWidth;
    /*直线的长度*/
    private int lineLength;
    private RectF leftArc;
    private RectF rightArc;
    /*进度小圆点的半径*/
    private int progressCircleRadius;

    public StepProgressView(Context context) {
        super(context);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StepProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topBottomMargin = QMUIDisplayHelper.dp2px(context, 10);
        leftRightMargin = QMUIDisplayHelper.dp2px(context, 36);
        progressBgColor = Color.parseColor("#525a6d");
        progressColor = Color.parseColor("#F62856");
        strokeWidth = QMUIDisplayHelper.dp2px(context, 5);
        // The dot is 2dp smaller than the top margin, so a dot centered on the top edge still fits
        // inside the view.
        progressCircleRadius = topBottomMargin - QMUIDisplayHelper.dp2px(context, 2);
        mPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        totalW = right - left;
        totalH = bottom - top;
        // With one pixel per dp unit and a 300×100 view, diameter is 80, radius 40 and lineLength
        // 300−72−80=148. The arc boxes are (36,10)–(116,90) and (184,10)–(264,90), so both edges
        // run between the arc centers at x=76 and x=224.
        diameter = totalH - topBottomMargin * 2;
        radius = diameter / 2;
        lineLength = totalW - leftRightMargin * 2 - diameter;
        /*左边圆弧*/
        leftArc = new RectF(leftRightMargin, topBottomMargin, leftRightMargin + diameter, topBottomMargin + diameter);
        /*右边圆弧*/
        rightArc = new RectF(totalW - leftRightMargin - diameter, topBottomMargin, totalW - leftRightMargin, topBottomMargin + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background goes first so the trail and the dot paint over it.
        drawBg(canvas);
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        mPaint.setColor(progressColor);
        // lineLength * progress is computed in ints before dividing by 20, so lineLength 148 at
        // progress 10 puts the head 1480/20=74 pixels along the top edge.
        if (progress <= 20) {
            /*顶部*/
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength * progress / 20, topBottomMargin, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(leftRightMargin + radius + lineLength * progress / 20, topBottomMargin, progressCircleRadius, mPaint);
        } else if (progress <= 50) {
            /*顶部*/
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            /*右边*/
            mPaint.setStyle(Paint.Style.STROKE);
            // The paint is set back to STROKE because the dot left it in FILL. Angles are in
            // degrees clockwise from 3 o'clock, so -90 is the top of the circle. Progress 35
            // sweeps 90° and gives angle 0, the right-most point.
            canvas.drawArc(rightArc, -90, 180f * (progress - 20) / 30, false, mPaint);
            //绘制小圆点
            double angle = -90 + (progress - 20) / 30.0 * 180;
            mPaint.setStyle(Paint.Style.FILL);
            // The dot center is the arc center plus radius times cos and sin of the angle, with y
            // growing downward as on the canvas.
            canvas.drawCircle((float) (rightArc.centerX() + radius * Math.cos(angle * Math.PI / 180)), (float) (rightArc.centerY() + radius * Math.sin(angle * Math.PI / 180)), progressCircleRadius, mPaint);
        } else if (progress <= 70) {
            /*顶部*/
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            /*右边弧*/
            mPaint.setStyle(Paint.Style.STROKE);
            // From 50 on, the right arc is drawn complete and the bottom edge grows right to left,
            // so progress 60 covers half of lineLength.
            canvas.drawArc(rightArc, -90, 180, false, mPaint);
            /*底部*/
            canvas.drawLine(leftRightMargin + radius + lineLength, topBottomMargin + diameter, leftRightMargin + radius + lineLength - lineLength * ((progress - 50) / 20f), topBottomMargin + diameter, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(leftRightMargin + radius + lineLength - lineLength * ((progress - 50) / 20f), topBottomMargin + diameter, progressCircleRadius, mPaint);
        } else {
            /*顶部*/
            canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
            /*右边弧*/
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(rightArc, -90, 180, false, mPaint);
            /*底部*/
            canvas.drawLine(leftRightMargin + radius, topBottomMargin + diameter, leftRightMargin + radius + lineLength, topBottomMargin + diameter, mPaint);
            /*左边弧*/
            canvas.drawArc(leftArc, 90, 180f * (progress - 70) / 30, false, mPaint);
            // The left arc starts at 90° (bottom) and sweeps clockwise toward 270° (top). Progress
            // 85 gives angle 180, the left-most point.
            double angle = 90 + (progress - 70) / 30.0 * 180;
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle((float) (leftArc.centerX() + radius * Math.cos(angle * Math.PI / 180)), (float) (leftArc.centerY() + radius * Math.sin(angle * Math.PI / 180)), progressCircleRadius, mPaint);
        }
    }

    private void drawBg(Canvas canvas) {
        mPaint.setColor(progressBgColor);
        // drawProgress leaves the paint in FILL, and a filled arc would paint a solid half disk
        // instead of an outline.
        mPaint.setStyle(Paint.Style.STROKE);
        /*顶部*/
        canvas.drawLine(leftRightMargin + radius, topBottomMargin, leftRightMargin + radius + lineLength, topBottomMargin, mPaint);
        /*左边弧*/
        canvas.drawArc(leftArc, 90, 180, false, mPaint);
        /*右边弧*/
        canvas.drawArc(rightArc, -90, 180, false, mPaint);
        /*底部*/
        canvas.drawLine(leftRightMargin + radius, topBottomMargin + diameter, leftRightMargin + radius + lineLength, topBottomMargin + diameter, mPaint);
    }

    public void setProgress(int progress) {
        // Only the upper bound is capped. postInvalidate lets this be called off the UI thread.
        this.progress = Math.min(progress, 100);
        postInvalidate();
    }
}
