// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** A line chart: lines through the entries, the fill below them, circles, highlight lines. */
public class LineChart extends BarLineChartBase<LineData> {
    /**
     * Circle and hole sizes are fixed here; MPAndroidChart takes them from the set's circle radius
     * and circle hole radius.
     */
    private static final float CIRCLE_RADIUS = 4f;
    private static final float HOLE_RADIUS = 2f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            Path line = new Path();
            float firstX = 0f;
            float lastX = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = t.getPixelForValues(e.getX(), e.getY());
                if (i == 0) {
                    line.moveTo((float) p.x, (float) p.y);
                    firstX = (float) p.x;
                } else {
                    line.lineTo((float) p.x, (float) p.y);
                }
                lastX = (float) p.x;
            }
            // Only a drawable fills here, so a set with a fill color but no drawable gets no fill,
            // whereas MPAndroidChart then fills with that color.
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null && set.getEntryCount() > 1) {
                drawFill(canvas, set, t, line, firstX, lastX);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.dp(set.getLineWidth()));
            // The whole line takes the first color; MPAndroidChart gives each segment its own
            // color when the set has several.
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                drawCircles(canvas, set, t);
            }
        }
    }

    /** Fills the area between the line and the zero line (or the axis edge) with the drawable. */
    private void drawFill(Canvas canvas, ILineDataSet set, Transformer t, Path line, float firstX, float lastX) {
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        float baseValue = Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum));
        float baseY = (float) t.getPixelForValues(0f, baseValue).y;
        Path fill = new Path(line);
        fill.lineTo(lastX, baseY);
        fill.lineTo(firstX, baseY);
        fill.close();
        RectF r = mViewPortHandler.getContentRect();
        Drawable drawable = set.getFillDrawable();
        int save = canvas.save();
        canvas.clipPath(fill);
        drawable.setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    private void drawCircles(Canvas canvas, ILineDataSet set, Transformer t) {
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            MPPointD p = t.getPixelForValues(e.getX(), e.getY());
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle((float) p.x, (float) p.y, Utils.dp(CIRCLE_RADIUS), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle((float) p.x, (float) p.y, Utils.dp(HOLE_RADIUS), mPaint);
            }
        }
    }

    /** A vertical line through the selected entry, and a horizontal one if the set wants it. */
    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        RectF r = mViewPortHandler.getContentRect();
        for (Highlight h : highlights) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
            if (e == null || !set.isHighlightEnabled()) {
                continue;
            }
            MPPointD p = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(Utils.dp(set.getHighlightLineWidth()));
            mPaint.setColor(set.getHighLightColor());
            canvas.drawLine((float) p.x, r.top, (float) p.x, r.bottom, mPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(r.left, (float) p.y, r.right, (float) p.y, mPaint);
            }
        }
    }
}
