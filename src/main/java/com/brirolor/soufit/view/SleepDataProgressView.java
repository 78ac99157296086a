/*
 * Draws one horizontal sleep-stage bar made of four filled segments, from left to right wake, REM,
 * light and deep. Each segment is as wide as its share of totalTime times the measured width.
 * setSleepPercent stores the five durations and invalidates, and onDraw then lays the segments end
 * to end using a shared running x offset, with a small gap before each segment after the first.
 * The width comes from onMeasure, which falls back to the screen width through getScreenWidth when
 * the parent does not fix it. The outer left and right ends of the bar are rounded.
 */
package com.brirolor.soufit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;

public class SleepDataProgressView extends View {
    private Context mContext;
    /**
     * Scratch values that onDraw reuses for each segment in turn: scaleX is the segment's fraction
     * of totalTime, and currentWidth is that fraction of mWidth in pixels.
     */
    private float currentWidth;
    private float scaleX;
    private int mWidth;
    private int mHeight;

    private Paint wakeUpPaint, deepPaint, lightPaint, remPaint;   //画笔
    /**
     * Running left edge in onDraw. Each segment advances it by its full width, so a gap is cut out
     * of the following segment rather than pushing it to the right.
     */
    private float startPoint;
    private DisplayMetrics dm;

    /**
     * Both values are raw pixels and are not scaled by display density. space is the gap cut from
     * the left of each segment after the first, and pgHeight is the bar height measured from the
     * top of the view.
     */
    private float space = 8;   //间隔
    private float pgHeight = 45;  //圆角矩形高度
    private long totalTime;

    /**
     * Duration of each stage, in the same unit as totalTime; only the ratio to totalTime affects
     * drawing.
     */
    private int wakeTime;
    private int remTim;
    private int lightTime;
    private int deepTime;

    private Path lightPath = new Path();
    private Path wakeUpPath = new Path();
    private Path deepPath = new Path();
    private Path remPath = new Path();

    public SleepDataProgressView(Context context) {
        this(context, null);
    }

    public SleepDataProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepDataProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // An exact parent width is used as given. AT_MOST and UNSPECIFIED ignore the offered size
        // and use the full screen width less 50 pixels.
        if (wMode == MeasureSpec.EXACTLY) {
            mWidth = wSize;
        } else {
            mWidth = getScreenWidth(MyApp.getApplication()) - 50;
        }

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        // Height is the spec size whatever its mode, so wrap_content receives the largest size the
        // parent allows, while the bar itself only fills the top pgHeight pixels.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    private void initView() {
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // deepPaint is created here but is only given its colour and style in onDraw.
        wakeUpPaint = new Paint();
        lightPaint = new Paint();
        deepPaint = new Paint();
        remPaint = new Paint();

        wakeUpPaint.setColor(getResources().getColor(R.color.color_yellow_4));//颜色
        wakeUpPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为填充模式
        wakeUpPaint.setAntiAlias(true);
        wakeUpPaint.setStrokeWidth(1f);//设置画笔宽度

        remPaint.setColor(getResources().getColor(R.color.color_pink_1));//颜色
        remPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为填充模式
        remPaint.setAntiAlias(true);
        remPaint.setStrokeWidth(1f);//设置画笔宽度

        lightPaint.setColor(getResources().getColor(R.color.color_purple_6));//颜色
        lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为填充模式
        lightPaint.setAntiAlias(true);
        lightPaint.setStrokeWidth(1f);//设置画笔宽度
    }

    /**
     * 设置百分比
     */
    public void setSleepPercent(long totalTime, int wakeTime, int remTim, int lightTime, int deepTime) {
        // No check is made here: the stage times need not add up to totalTime, and a sum above it
        // draws past mWidth.
        this.totalTime = totalTime;
        this.wakeTime = wakeTime;
        this.remTim = remTim;
        this.lightTime = lightTime;
        this.deepTime = deepTime;
        invalidate();//重绘
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // startPoint is a field, so it must be reset on every draw or each redraw would begin
        // where the last one ended.
        startPoint = 0;
        deepPaint.setColor(getResources().getColor(R.color.color_purple_5));//颜色
        deepPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔为填充模式
        deepPaint.setAntiAlias(true);
        deepPaint.setStrokeWidth(1f);//设置画笔宽度

        wakeUpPath.reset();
        // The 1.0f factor makes this a float division, so a totalTime of zero yields Infinity or
        // NaN instead of throwing. For example, with mWidth 1000, totalTime 480 and wake 60, REM
        // 120, light 180, deep 120, wake spans 0 to 125, REM 133 to 375, light 383 to 750 and deep
        // 758 to 1000.
        scaleX = wakeTime * 1.0f / totalTime;
        currentWidth = mWidth * scaleX;//随着scaleX的值而变化
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the left end of the wake segment is rounded.
        float radius[] = {30, 30, 0, 0, 0, 0, 30, 30};
        RectF rectF = new RectF(0, 0, currentWidth, pgHeight);
        wakeUpPath.addRoundRect(rectF, radius, Path.Direction.CCW);
        canvas.drawPath(wakeUpPath, wakeUpPaint);

        startPoint += currentWidth;
        remPath.reset();
        scaleX = remTim * 1.0f / totalTime;
        currentWidth = mWidth * scaleX;//随着scaleX的值而变化
        float[] remRadius = {0, 20, 0, 0, 0, 0, 0, 0};
        // The left edge moves right by space but the right edge does not, so the visible segment
        // is space pixels narrower than its share; a stage narrower than space gives a rectangle
        // whose left lies beyond its right.
        RectF rect = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        remPath.addRoundRect(rect, remRadius, Path.Direction.CCW);
        canvas.drawPath(remPath, remPaint);

        startPoint += currentWidth;
        lightPath.reset();
        scaleX = lightTime * 1.0f / totalTime;
        currentWidth = mWidth * scaleX;//随着scaleX的值而变化
        float[] lightRadius = {0, 20, 0, 0, 0, 0, 0, 0};
        RectF lightRect = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        lightPath.addRoundRect(lightRect, lightRadius, Path.Direction.CCW);
        canvas.drawPath(lightPath, lightPaint);

        startPoint += currentWidth;
        deepPath.reset();
        scaleX = deepTime * 1.0f / totalTime;
        currentWidth = mWidth * scaleX;//随着scaleX的值而变化
        // Only the right corners are rounded here, which closes the right end of the bar.
        float[] deepRadius = {0, 0, 30, 30, 30, 30, 0, 0};
        RectF deepRect = new RectF(startPoint + space, 0, startPoint + currentWidth, pgHeight);
        deepPath.addRoundRect(deepRect, deepRadius, Path.Direction.CCW);
        canvas.drawPath(deepPath, deepPaint);
    }

    /**
     * 获得屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        // getRealSize, available from API 17, reports the whole display including system bars;
        // older versions use getSize, which leaves them out.
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(outSize);
        } else {
            wm.getDefaultDisplay().getSize(outSize);
        }
        return outSize.x;
    }
}
