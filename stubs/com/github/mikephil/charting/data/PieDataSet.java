// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Pie slices with the gap between them and the lines that lead to outside values. */
public class PieDataSet extends DataSet<PieEntry> {

    /** Where the value text of a slice goes. */
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace;
    private int mValueLineColor = Color.BLACK;
    private float mLinePart1OffsetPercentage = 75f;
    private float mLinePart1Length = 0.3f;
    private float mLinePart2Length = 0.4f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Gap between slices in dp (at most 20). */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mLinePart1OffsetPercentage;
    }

    /** Where the line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        mLinePart1OffsetPercentage = percent;
    }

    public float getValueLinePart1Length() {
        return mLinePart1Length;
    }

    /** Length of the outward part, as a fraction of the radius. */
    public void setValueLinePart1Length(float length) {
        mLinePart1Length = length;
    }

    public float getValueLinePart2Length() {
        return mLinePart2Length;
    }

    /** Length of the horizontal part, as a fraction of the radius. */
    public void setValueLinePart2Length(float length) {
        mLinePart2Length = length;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : mEntries) {
            sum += Math.abs(e.getY());
        }
        return sum;
    }
}
