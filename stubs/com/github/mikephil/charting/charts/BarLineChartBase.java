// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Charts with an x axis and a left and right y axis: scales the axes to the data, lays out the
 * content area around the labels, draws grid, axes, data, highlight, values and marker.
 * The whole data is always shown (no zoom), so the scale settings have nothing to change.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    public void setDragEnabled(boolean enabled) {
        // In this stub the flag lets a drag move the highlight along the data (see
        // Chart.onTouchEvent); in MPAndroidChart it turns panning on, and highlighting per drag is
        // a separate setting.
        mDragEnabled = enabled;
    }

    /** No zoom: the chart always shows all of its data. */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Does nothing in this stub, as does setScaleYEnabled below; in MPAndroidChart each turns zoom
     * on one axis on or off.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    /** The y range always fits the whole data, which is always all visible. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /** Room on each side of the x range, in x units (bars need half their width). */
    protected float getXSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    @Override
    protected void drawChart(Canvas canvas) {
        float space = getXSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));

        float xLabels = 0f;
        if (showsLabels(mXAxis)) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            xLabels = Utils.textHeight(mTextPaint) + mXAxis.getYOffset();
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        setContentOffsets(outsideLabelsWidth(mAxisLeft), bottom ? 0f : xLabels,
                outsideLabelsWidth(mAxisRight), bottom ? xLabels : 0f);

        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (valuesToHighlight()) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        drawValues(canvas);
        drawAxisLabels(canvas);
        // Neither the legend nor the description is drawn in this stub, while MPAndroidChart draws
        // both when they are enabled.
        drawMarker(canvas);
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float outsideLabelsWidth(YAxis axis) {
        if (!showsLabels(axis) || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mTextPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            max = Math.max(max, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max + axis.getXOffset() * 2f;
    }

    private void drawGrid(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines are always 1 dp wide in this stub, while MPAndroidChart takes each axis's
        // grid line width.
        mPaint.setStrokeWidth(Utils.dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.mEntries) {
                float x = (float) mLeftTransformer.getPixelForValues(v, 0f).x;
                canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mPaint.setColor(axis.getGridColor());
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            Transformer t = getTransformer(axis.getAxisDependency());
            for (float v : axis.mEntries) {
                float y = (float) t.getPixelForValues(0f, v).y;
                canvas.drawLine(r.left, y, r.right, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            // Each axis line takes its axis's grid color and the 1 dp width here; MPAndroidChart
            // uses the axis's own axis line color and width.
            mPaint.setColor(mXAxis.getGridColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
            canvas.drawLine(r.left, y, r.right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            canvas.drawLine(r.left, r.top, r.left, r.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getGridColor());
            canvas.drawLine(r.right, r.top, r.right, r.bottom, mPaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        RectF r = mViewPortHandler.getContentRect();
        if (showsLabels(mXAxis)) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? r.bottom + mXAxis.getYOffset() - fm.ascent : r.top - mXAxis.getYOffset() - fm.descent;
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                float x = (float) mLeftTransformer.getPixelForValues(mXAxis.mEntries[i], 0f).x;
                canvas.drawText(mXAxis.getFormattedLabel(i), x, y, mTextPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!showsLabels(axis)) {
                continue;
            }
            mTextPaint.setTextSize(axis.getTextSize());
            mTextPaint.setColor(axis.getTextColor());
            boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            float x;
            if (left) {
                x = inside ? r.left + axis.getXOffset() : r.left - axis.getXOffset();
                mTextPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                x = inside ? r.right - axis.getXOffset() : r.right + axis.getXOffset();
                mTextPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
            float shift = Utils.textHeight(mTextPaint) / 2.5f + axis.getYOffset();
            Transformer t = getTransformer(axis.getAxisDependency());
            for (int i = 0; i < axis.mEntries.length; i++) {
                float y = (float) t.getPixelForValues(0f, axis.mEntries[i]).y;
                canvas.drawText(axis.getFormattedLabel(i), x, y + shift, mTextPaint);
            }
        }
    }

    private void drawValues(Canvas canvas) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (IDataSet<?> set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(Utils.dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointD p = t.getPixelForValues(e.getX(), e.getY());
                if (mViewPortHandler.getContentRect().contains((float) p.x, (float) p.y)) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()),
                            (float) p.x, (float) p.y - Utils.dp(4f), mTextPaint);
                }
            }
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<?> set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null || !set.isVisible()) {
                continue;
            }
            MPPointD p = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, (float) p.x, (float) p.y);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue((float) t.getValuesByTouchPoint(x, y).x, Float.NaN);
            if (e == null) {
                continue;
            }
            // the entry nearest in x of each set; of those, the one nearest to the touch
            MPPointD p = t.getPixelForValues(e.getX(), e.getY());
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }
}
