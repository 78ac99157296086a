// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.components;

/** A y axis on the left or right; labels outside or inside the content; room above and below the data. */
public class YAxis extends AxisBase {

    /** The axis a data set is scaled by. */
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private static final float SPACE_TOP = 10f;
    private float mSpaceBottom = 10f;

    public YAxis(AxisDependency axis) {
        mAxisDependency = axis;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Room below the data in percent of its range (ignored when a minimum is set). */
    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    /** true: the axis starts at zero; false: back to the data minimum. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }

    @Override
    protected float spaceMin() {
        return mSpaceBottom / 100f;
    }

    @Override
    protected float spaceMax() {
        return SPACE_TOP / 100f;
    }
}
