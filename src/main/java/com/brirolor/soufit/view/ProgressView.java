/*
 * Draws a white circular progress ring centered in whatever size the view is measured at. Every
 * frame draws a faint background ring and a thin inner ring. When progress is not 0, a white arc
 * is drawn from the top that covers progress percent of the circle. updateProgress() sets the
 * value and redraws.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.soufit.R;

public class ProgressView extends View {

    /**
     * Saved in onMeasure. onDraw uses these to find the center and the shorter side.
     */
    private float totalWidth = 0;
    private float totalHeight = 0;
    /**
     * Recomputed in both drawing methods from the same formula, so its value is the same in both.
     */
    private float raduis = 0;
    private int progress;


    public ProgressView(Context context) {
        super(context);
    }


    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalWidth = getMeasuredWidth();
        totalHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);

        // At 0 only the background rings are drawn. Any other value, including negative ones,
        // draws an arc.
        if (progress == 0) {
            return;
        } else {
            drawProgress(canvas);
        }
    }

    private void drawProgress(Canvas canvas) {

        float centerX = totalWidth / 2;
        float centerY = totalHeight / 2;

        float shortSide;
        if (totalHeight > totalWidth) {
            shortSide = totalWidth;
        } else {
            shortSide = totalHeight;
        }

        // The ring's diameter is 70% of the shorter side. Example: a 400x300 view gives shortSide
        // 300 and radius 105.
        raduis = shortSide * 0.7f * 0.5f;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.DIMEN_18PX));
        paint.setColor(Color.WHITE);
        RectF rectf = new RectF(centerX - raduis, centerY - raduis, centerX + raduis, centerY + raduis);
        // The sweep is cut to whole degrees. Progress 33 gives 118.8, which is drawn as 118°.
        canvas.drawArc(rectf, -90, (int) (progress / 100F * 360), false, paint);

    }

    private void drawCircle(Canvas canvas) {
        float centerX = totalWidth / 2;
        float centerY = totalHeight / 2;

        float shortSide;
        if (totalHeight > totalWidth) {
            shortSide = totalWidth;
        } else {
            shortSide = totalHeight;
        }

        raduis = shortSide * 0.7f * 0.5f;

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.DIMEN_18PX));
        // White at alpha 0x30 gives a faint track behind the white progress arc.
        paint.setColor(0x30FFFFFF);
        canvas.drawCircle(centerX, centerY, raduis, paint);

        paint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.DIMEN_1PX));
        // A second, thin ring inset by DIMEN_20PX, using the same translucent color.
        canvas.drawCircle(centerX, centerY, (raduis - getContext().getResources().getDimension(R.dimen.DIMEN_20PX)), paint);
    }



    /**
     * invalidate() has to run on the UI thread, unlike postInvalidate().
     */
    public void updateProgress(int curProgress){
        this.progress = curProgress;
        invalidate();
    }
}
