// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart, with their common value style and their x/y bounds. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    /**
     * Copies the passed list, so later changes to the caller's list do not reach the chart, unlike
     * MPAndroidChart, which keeps the list it is given.
     */
    protected ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<T>() : new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Removes all data sets. */
    public void clearValues() {
        mDataSets.clear();
    }

    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextSize(float sizeDp) {
        for (T set : mDataSets) {
            set.setValueTextSize(sizeDp);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /** Sets that depend on the axis; when none does, all sets (so either axis can scale the data). */
    private List<T> setsOf(YAxis.AxisDependency axis) {
        List<T> sets = new ArrayList<>();
        for (T set : mDataSets) {
            if (set.getAxisDependency() == axis) {
                sets.add(set);
            }
        }
        return sets.isEmpty() ? mDataSets : sets;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return bound(setsOf(axis), false, true);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return bound(setsOf(axis), false, false);
    }

    public float getXMin() {
        return bound(mDataSets, true, true);
    }

    public float getXMax() {
        return bound(mDataSets, true, false);
    }

    /**
     * Recomputed from the entries on every call, unlike MPAndroidChart, which caches bounds in
     * calcMinMax; with no entries this stub gives 0 where the library gives its Float.MAX_VALUE
     * starting values.
     */
    private static <S extends IDataSet<? extends Entry>> float bound(List<S> sets, boolean x, boolean min) {
        float r = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        for (S set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                r = min ? Math.min(r, v) : Math.max(r, v);
            }
        }
        return r == Float.MAX_VALUE || r == -Float.MAX_VALUE ? 0f : r;
    }
}
