/*
 * Draws a circular progress display for an update screen. It shows a background ring with a thin
 * outer outline. While started, it adds a progress arc from the top with a round thumb at the
 * arc's end that shows the percentage. When not started and not marked newest, it shows a full
 * ring in the progress color. Every setter stores its value and calls postInvalidate(), so onDraw
 * picks up the change on the next frame.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * @ Describe ota 升级界面  环形进度条
 */
public class OtaProgressView extends View {

    private Paint mPaint;
    private int textSize;
    private int bgRingWidth;
    private int textColor;
    private int progressRingColor;
    private int progressRingWidth;
    private int bgRingColor;
    private int progress = 0;
    /**
     * Has no setter, so it stays 0 and onDraw uses half the view's shorter side as the radius.
     */
    private float mRadius;
    private Paint mStorkPaint;
    private boolean isNewest = true;

    /**
     * Decides whether the progress arc and thumb are drawn or the idle state is drawn.
     */
    private boolean isStart  = false;

    public OtaProgressView(Context context) {
        this(context, null);
    }

    public OtaProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtaProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bgRingWidth = QMUIDisplayHelper.dp2px(getContext(),12);
        progressRingWidth = QMUIDisplayHelper.dp2px(getContext(), 15);
        textSize = QMUIDisplayHelper.sp2px(getContext(), 12);
        bgRingColor = ContextCompat.getColor(getContext(),R.color.color_green_14);
        progressRingColor = ContextCompat.getColor(getContext(), R.color.color_green_8);
        textColor = ContextCompat.getColor(getContext(), R.color.title_textColor_light);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);


        // Has no stroke width set, so it draws a hairline 1px outline.
        mStorkPaint = new Paint();
        mStorkPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_green_8));
        mStorkPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example at density 3 in a 600x400 view: radius is 200, progressRingWidth is 45, so
        // centerR is 200 - 67.5 = 132.5. That leaves room for the thick progress stroke and the
        // thumb.
        float radius = mRadius == 0 ? (Math.min(getWidth(), getHeight()) / 2f): mRadius;
        float centerR = radius - progressRingWidth * 1.5f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
       mPaint.setStrokeWidth(bgRingWidth);
       mPaint.setColor(bgRingColor);
       // The style is set back to STROKE on every draw, because the thumb fill below leaves the
       // shared paint set to FILL.
       mPaint.setStyle(Paint.Style.STROKE);
       canvas.drawCircle(centerX, centerY, centerR, mPaint);
        // The bounds are pushed out by half the ring's stroke width (integer division), so the
        // hairline traces the outer edge of the background ring.
        RectF rectF = new RectF(centerX - centerR - bgRingWidth / 2, centerY - centerR - bgRingWidth / 2, centerX + centerR + bgRingWidth / 2, centerY + centerR + bgRingWidth / 2);
        canvas.drawArc(rectF, -90, 360, false, mStorkPaint);

        //圆弧
        mPaint.setColor(progressRingColor);
        if (isStart){
            mPaint.setStrokeWidth(progressRingWidth);
            // Example: progress 25 gives 90°, so the arc runs from the top (-90) clockwise to the
            // right side.
            float sweepAngle = progress / 100f * 360f;

            canvas.drawArc(centerX - centerR, centerY - centerR, centerX + centerR, centerY + centerR, -90, sweepAngle, false, mPaint);
            // The thumb sits at the end of the arc. For progress 25 the angle is 0 rad, which puts
            // the thumb at (centerX + centerR, centerY).
            float tumbRadius = (float) Math.toRadians(sweepAngle - 90);
            float tumbX = (float) (centerX + Math.cos(tumbRadius) * (centerR));
            float tumbY = (float) (centerY + Math.sin(tumbRadius) * (centerR));
            mPaint.setStrokeWidth(bgRingWidth);
            // The thumb radii of 50 and 48 are raw pixels and do not scale with density. The white
            // fill sits on top of a colored outline.
            canvas.drawCircle(tumbX, tumbY, 50, mPaint);

            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(tumbX, tumbY, 48, mPaint);

            //百分比
            mPaint.setColor(textColor);
            String progressStr = progress + "%";
            // The baseline is moved down by a third of the text size so the centered text sits
            // roughly in the middle of the thumb.
            canvas.drawText(progressStr,tumbX,tumbY + textSize/3f,mPaint);
        }else {
            if (!isNewest){
                // Uses the progress color and bgRingWidth stroke set earlier in this frame, so the
                // whole ring is shown as complete.
                canvas.drawCircle(centerX, centerY, centerR, mPaint);
            }
        }

    }



    public void setStart(boolean start) {
        isStart = start;
        postInvalidate();
    }

    public boolean isStart() {
        return isStart;
    }



    /**
     * Any int is accepted. Values outside 0 to 100 give sweeps outside 0 to 360°.
     */
    public void setProgress(int curProgress) {
        progress = curProgress;
        postInvalidate();
    }

    public void setNewest(boolean newest) {
        isNewest = newest;
        postInvalidate();
    }

    public void setBgRingColor(int color) {
        bgRingColor = color;
        postInvalidate();
    }
}
