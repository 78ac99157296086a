// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What the charts read from a data set. */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry whose x is closest to xValue; among equal x, the one closest to closestToY (NaN: the first). */
    T getEntryForXValue(float xValue, float closestToY);

    YAxis.AxisDependency getAxisDependency();

    int getColor(int index);

    int getHighLightColor();

    boolean isVisible();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    int getValueTextColor();

    void setDrawValues(boolean enabled);

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextSize(float sizeDp);

    void setValueTextColor(int color);
}
