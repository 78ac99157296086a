package com.brirolor.sportmodule.utils;

import android.graphics.Typeface;
import android.widget.TextView;

import com.brirolor.sportmodule.SportConfigure;

/**
 * Sets the sport module's number typeface (handed to SportConfigure by the app) on figures.
 */
public class SportTypefaceUtils {

    /**
     * Sets the number typeface on each view; null views are skipped, and nothing changes while no
     * typeface is configured.
     */
    public static void setNumTypeface(TextView... textViews) {
        Typeface typeface = SportConfigure.getInstance().getNumberTypeface();
        if (typeface == null || textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }
}
