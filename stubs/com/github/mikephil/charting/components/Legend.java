// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's legend; every data set of the app has an empty label, so it has nothing to list. */
public class Legend extends ComponentBase {
}
