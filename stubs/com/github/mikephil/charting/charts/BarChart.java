// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/** A bar chart; its renderer draws the bars and the highlight and can be replaced. */
public class BarChart extends BarLineChartBase<BarData> {
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean mRound;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    /** Bars with round ends. */
    public void setIsRound(boolean round) {
        mRound = round;
    }

    public boolean isRound() {
        return mRound;
    }

    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderer.drawData(canvas);
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        mRenderer.drawHighlighted(canvas, highlights);
    }
}
