// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bars of a bar chart (stacked parts in the set's colours) and the selected bar. */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The animator is never read, so bars are drawn at full height with no animation phase,
     * whereas the library scales them by the animator's phases; stacked parts are added onto one
     * running base whatever their sign, while the library stacks negative parts below zero
     * separately.
     */
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] parts = e.getYVals();
                if (parts == null) {
                    mBarPaint.setColor(set.getColor(i));
                    drawBar(c, t, e.getX(), 0f, e.getY(), data.getBarWidth());
                    continue;
                }
                float base = 0f;
                for (int k = 0; k < parts.length; k++) {
                    mBarPaint.setColor(set.getColor(k));
                    drawBar(c, t, e.getX(), base, base + parts[k], data.getBarWidth());
                    base += parts[k];
                }
            }
        }
    }

    private void drawBar(Canvas c, Transformer t, float x, float from, float to, float width) {
        if (from == to) {
            return;
        }
        MPPointD a = t.getPixelForValues(x - width / 2f, Math.max(from, to));
        MPPointD b = t.getPixelForValues(x + width / 2f, Math.min(from, to));
        mRect.set((float) a.x, (float) a.y, (float) b.x, (float) b.y);
        if (mChart.isRound()) {
            float radius = mRect.width() / 2f;
            c.drawRoundRect(mRect, radius, radius, mBarPaint);
        } else {
            c.drawRect(mRect, mBarPaint);
        }
    }

    /** Draws each selected bar again in its set's highlight colour, half transparent. */
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            BarEntry e = set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
            if (e == null || !set.isHighlightEnabled()) {
                continue;
            }
            mBarPaint.setColor(set.getHighLightColor());
            // A fixed alpha of 120 is used, whereas the library takes the data set's own highlight
            // alpha (120 unless changed).
            mBarPaint.setAlpha(120);
            drawBar(c, mChart.getTransformer(set.getAxisDependency()), e.getX(), 0f, e.getY(), data.getBarWidth());
            mBarPaint.setAlpha(255);
        }
    }
}
