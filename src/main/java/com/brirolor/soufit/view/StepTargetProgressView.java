/*
 * Draws one horizontal bar with round caps just above the bottom edge: a full-width track in a
 * fixed color, then a colored segment whose length is progress/maxProgress of the track. The
 * segment color comes from the styled attribute at index 0, or white if it is unset.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.soufit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class StepTargetProgressView extends View {
    private Paint paint;

    private int progressColor;
    private int maxProgress = 100;
    private int progress = 0;
    /*横线宽度*/
    private int strokeWidth;
    /*横线的左右边距*/
    private int leftRightMargin;
    private int lineColor;

    public StepTargetProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The two shorter constructors chain into this one, so the attribute read and init run
        // once however the view is created.
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepTargetProgressView);
        progressColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
        init();
    }

    public StepTargetProgressView(Context context) {
        this(context, null);
    }

    public StepTargetProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private void init() {
        strokeWidth = QMUIDisplayHelper.dp2px(getContext(), 5);
        leftRightMargin = QMUIDisplayHelper.dp2px(getContext(), 15);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        lineColor = Color.parseColor("#DDDDDD");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(lineColor);
        canvas.drawLine(leftRightMargin, getHeight() - strokeWidth * 1.0f, getWidth() - leftRightMargin, getHeight() - strokeWidth * 1.0f, paint);
        paint.setColor(progressColor);
        // For example, width 330 and margin 15 leave a 300px track, and progress 40 of 100 gives
        // 0.4, so the segment ends at x=15+120=135.
        float temp = progress * 1.0f / maxProgress;
        canvas.drawLine(leftRightMargin, getHeight() - strokeWidth * 1.0f, leftRightMargin + temp * (getWidth() - leftRightMargin * 2.0f), getHeight() - strokeWidth * 1.0f, paint);
    }

    public void setProgress(int progress) {
        this.progress = Math.min(progress, maxProgress);
        postInvalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // This only stores the value: it neither redraws nor re-caps a progress already stored, so
        // call it before setProgress.
        this.maxProgress = maxProgress;
    }
}
