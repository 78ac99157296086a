// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;

import java.util.Locale;

/** Number formatting and the dp/text measures the charts use. */
public final class Utils {

    private Utils() {
    }

    /** The number with the given decimals, grouped by thousands if asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.getDefault(), (separateThousands ? "%,." : "%.") + digitCount + "f", number);
    }

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of a line of text in the paint's current size. */
    public static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
