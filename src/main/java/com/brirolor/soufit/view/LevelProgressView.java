/*
 * Draws a horizontal level bar: a rounded outline inset by 3 px, plus a filled part whose width
 * follows the progress out of 100. setProgress stores the clamped progress and the level, then
 * schedules a redraw. dispatchDraw paints both shapes, grey for levels below 4 and yellow from 4
 * up.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LevelProgressView extends View {
    private Paint paint;

    /**
     * Level 4 and above switches both the outline and the fill to the highlight colour.
     */
    private int level = 1;
    private final List<Point> rectPoints = Collections.synchronizedList(new ArrayList<Point>());
    private float borderSize=2;
    private int normalColor;
    private int highLevelColor;
    /**
     * Progress is read as a share of MAX_PROGRESS, and setProgress keeps it between 2 and 100.
     */
    private int MAX_PROGRESS=100;
    private int mProgress=50;


    public LevelProgressView(Context context) {
       this(context,null);
    }

    public LevelProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LevelProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCanvas();
    }

    private void initCanvas() {
        normalColor= Color.parseColor("#AEAEAE");
        highLevelColor=Color.parseColor("#F5C90A");
        // The one Paint serves both shapes; dispatchDraw switches its style between outline and
        // fill.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        //设置画笔宽度
        paint.setStrokeWidth(borderSize);
        //设置画笔风格
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectPoints.clear();

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painted after super.dispatchDraw, so the bar lies on top of anything the default drawing
        // produced.
        super.dispatchDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        if (level < 4) {
            paint.setColor(normalColor);
        } else {
            paint.setColor(highLevelColor);
        }
        float startX = 3, startY = 3;
        float stopX = getWidth() - 3, stopY = getHeight() - 3;
        RectF rectf = new RectF(startX, startY, stopX, stopY);
        canvas.drawRoundRect(rectf, 5, 5, paint);

        paint.setStyle(Paint.Style.FILL);
        // The fill ends at the view width times progress over 100, starting from the same 3 px
        // inset as the outline. With a 200 px width and progress 50, it ends at 100 px.
        int stopW = (int) (getWidth() * mProgress * 1f / MAX_PROGRESS);
        rectf = new RectF(startX, startY, stopW, stopY);
        canvas.drawRoundRect(rectf, 5, 5, paint);
    }
    public void setProgress(int progress,int level){
        // Clamps into the range 2-100, so 150 becomes 100 and 0 becomes 2.
        mProgress=progress>MAX_PROGRESS?MAX_PROGRESS:progress;
        mProgress=mProgress<2?2:mProgress;
        this.level=level;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }
}
