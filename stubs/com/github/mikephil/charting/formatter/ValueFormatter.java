// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns axis and data values into text; the app overrides getFormattedValue. */
public class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("#,##0.#");

    /** By default the value with at most one decimal. */
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
