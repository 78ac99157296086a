// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;

/** Maps values of an x axis and a y axis to pixels of the content area and back. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final AxisBase mXAxis;
    private final AxisBase mYAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mYAxis = yAxis;
    }

    public MPPointD getPixelForValues(float x, float y) {
        RectF r = mViewPortHandler.getContentRect();
        double px = r.left + (x - mXAxis.mAxisMinimum) / (double) mXAxis.getAxisRange() * r.width();
        double py = r.bottom - (y - mYAxis.mAxisMinimum) / (double) mYAxis.getAxisRange() * r.height();
        return new MPPointD(px, py);
    }

    public MPPointD getValuesByTouchPoint(float px, float py) {
        RectF r = mViewPortHandler.getContentRect();
        double x = mXAxis.mAxisMinimum + (px - r.left) / r.width() * mXAxis.getAxisRange();
        double y = mYAxis.mAxisMinimum + (r.bottom - py) / r.height() * mYAxis.getAxisRange();
        return new MPPointD(x, y);
    }
}
