package com.brirolor.soufit.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.MyApp;

/**
 * Typeface helpers: the app's number font (loaded by MyApp) for figures, and a figure followed by
 * a coloured unit.
 */
public class TypefaceUtils {

    /**
     * Sets the number typeface on each view; a view that is null is skipped, and nothing changes
     * while the font is not loaded.
     */
    public static void setNumTypeface(TextView... textViews) {
        MyApp app = MyApp.getApplication();
        Typeface typeface = app == null ? null : app.getNumberTypeface();
        if (typeface == null || textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Returns value + unit with the unit drawn in the colour resource colorRes, e.g. "2.5" and
     * " km" give "2.5 km" with " km" coloured.
     */
    public static CharSequence setStringStyle(String value, String unit, int colorRes) {
        String v = value == null ? "" : value;
        String u = unit == null ? "" : unit;
        SpannableString spannable = new SpannableString(v + u);
        MyApp app = MyApp.getApplication();
        if (app != null && u.length() > 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(app, colorRes)),
                    v.length(), v.length() + u.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
