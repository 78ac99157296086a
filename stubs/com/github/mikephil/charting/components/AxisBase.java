// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * An axis: its range (from the data, or the limits the app sets), the values where labels and grid
 * lines go, the formatter for the labels and the line styles.
 */
public abstract class AxisBase extends ComponentBase {
    /** The range shown, set by calculate() each time the chart is drawn. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    /** The label values, set by calculate(). */
    public float[] mEntries = new float[0];

    private float mCustomMin = Float.NaN;
    private float mCustomMax = Float.NaN;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity;
    private ValueFormatter mValueFormatter = new ValueFormatter();
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private int mGridColor = Color.GRAY;
    private DashPathEffect mGridDashEffect;

    public void setAxisMinimum(float min) {
        mCustomMin = min;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = max;
    }

    public void resetAxisMinimum() {
        mCustomMin = Float.NaN;
    }

    public void resetAxisMaximum() {
        mCustomMax = Float.NaN;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** With force the labels are exactly count, evenly spaced from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashEffect;
    }

    /** Dashed grid lines: dash and gap in dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashEffect = new DashPathEffect(new float[]{Utils.dp(lineLength), Utils.dp(spaceLength)}, phase);
    }

    public float getAxisRange() {
        return mAxisMaximum - mAxisMinimum;
    }

    /** Extra room below and above the data, as a fraction of its range. */
    protected float spaceMin() {
        return 0f;
    }

    protected float spaceMax() {
        return 0f;
    }

    /** Sets the range from the data bounds and the set limits, then the label values. */
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            dataMax += 1f;
            dataMin -= 1f;
            range = 2f;
        }
        mAxisMinimum = Float.isNaN(mCustomMin) ? dataMin - range * spaceMin() : mCustomMin;
        mAxisMaximum = Float.isNaN(mCustomMax) ? dataMax + range * spaceMax() : mCustomMax;
        if (mAxisMaximum <= mAxisMinimum) {
            mAxisMaximum = mAxisMinimum + 1f;
        }
        computeLabels();
    }

    private void computeLabels() {
        double min = mAxisMinimum;
        double range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = (float) (min + range * i / (mLabelCount - 1));
            }
            return;
        }
        // a "nice" step (1, 2 or 5 times a power of ten) giving at most mLabelCount labels
        double raw = Math.max(range / mLabelCount, mGranularity);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude * 10;
        for (double m : new double[]{1, 2, 5}) {
            if (m * magnitude >= raw) {
                step = m * magnitude;
                break;
            }
        }
        double first = Math.ceil(min / step) * step;
        int count = Math.max(0, (int) Math.floor((mAxisMaximum - first) / step + 1e-6) + 1);
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * step;
            mEntries[i] = Math.abs(v) < step * 1e-6 ? 0f : (float) v;
        }
    }

    /** The text of every label, through the formatter. */
    public String getFormattedLabel(int index) {
        return mValueFormatter.getFormattedValue(mEntries[index]);
    }
}
