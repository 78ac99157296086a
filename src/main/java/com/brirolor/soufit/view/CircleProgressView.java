/*
 * Draws a ring progress indicator: a full circle as background and an arc over it that starts at
 * the top and runs clockwise through mProgressAngle degrees. Colours and stroke widths come from
 * styleable attributes read at construction. The ring fits the smaller measured side, inset by a 5
 * dp margin. The setData overloads turn a percentage or a current/max pair into the angle and
 * request a redraw.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class CircleProgressView extends View {
    private float mProgressAngle = 0;
    private Paint mProgressPaint;
    /**
     * Side of the square the ring is laid out in, set by onMeasure.
     */
    private int mCircleSize;
    private float mMargin;
    private int mInColor;
    private float mInStrokeWidth;
    private int mOutColor;
    private float mOutStrokeWidth;

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The smaller side keeps the ring round: 200 x 150 gives 150, and the ring sits in the
        // top-left 150 x 150 square.
        mCircleSize = Math.min(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs) {
        // Strokes straddle the oval's edge, so this inset keeps wide strokes from being clipped by
        // the view bounds.
        mMargin = QMUIDisplayHelper.dp2px(context, 5);
        //正常进度画笔参数
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        //读取配置参数
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        mOutColor = array.getColor(2, ContextCompat.getColor(context, R.color.sport_record_green));
        mInColor = array.getColor(0, ContextCompat.getColor(context, R.color.text_light));
        // Widths are read as whole dp values and converted to pixels; the defaults are 1 dp for
        // the background and 2 dp for the arc.
        mInStrokeWidth = QMUIDisplayHelper.dp2px(context, array.getInt(1, 1));
        mOutStrokeWidth = QMUIDisplayHelper.dp2px(context, array.getInt(3, 2));
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF mCircleRect = new RectF(mMargin, mMargin,
                mCircleSize - mMargin, mCircleSize - mMargin);
        drawBgCircle(canvas, mCircleRect);
        drawProgress(canvas, mCircleRect);
    }

    /**
     * 默认背景圆
     *
     * @param canvas       画布
     * @param mCircleRect  圆坐标
     */
    private void drawBgCircle(Canvas canvas, RectF mCircleRect) {
        mProgressPaint.setStrokeWidth(mInStrokeWidth);
        mProgressPaint.setColor(mInColor);
        // -90 degrees is twelve o'clock, because drawArc measures angles clockwise from three
        // o'clock.
        canvas.drawArc(mCircleRect, -90, 360, false, mProgressPaint);
    }

    /**
     * 进度
     *
     * @param canvas       画布
     * @param mCircleRect  圆坐标
     */
    private void drawProgress(Canvas canvas, RectF mCircleRect) {
        mProgressPaint.setStrokeWidth(mOutStrokeWidth);
        mProgressPaint.setColor(mOutColor);
        // A zero angle is drawn as 1 degree so the round cap leaves a dot at the top instead of
        // nothing.
        canvas.drawArc(mCircleRect, -90, mProgressAngle==0?1:mProgressAngle, false, mProgressPaint);
    }

    /**
     * 设置进度
     *
     * @param percent 百分比进度
     */
    public void setData(int percent) {
        // Float division keeps fractions: 25 gives 0.25 * 360 = 90 degrees.
        mProgressAngle = (percent / 100f) * 360;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param max 最大进度
     * @param current 当前进度
     */
    public void setData(int max, int current) {
        // Casting max to float avoids integer division, which would give 0 for any current below
        // max: max 8 and current 2 give 90 degrees.
        mProgressAngle = 360 * (current / (float) max);
        invalidate();
    }
}
