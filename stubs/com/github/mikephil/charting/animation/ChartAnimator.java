// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.animation;

import android.view.View;

/** Animates a chart's appearance; kept simple: the chart is drawn again, at once and in full. */
public class ChartAnimator {
    private final View mChart;

    public ChartAnimator(View chart) {
        mChart = chart;
    }

    /** Shows the chart's current data; the duration is not played out. */
    public void animate(int durationMillis) {
        mChart.invalidate();
    }
}
