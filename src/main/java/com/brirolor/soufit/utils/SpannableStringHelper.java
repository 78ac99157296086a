/*
 * Builds styled text through a Builder whose setters can be chained in any order. create or
 * create2 then reads the collected values. The private append adds each figure and unit and puts
 * the size and colour spans on the unit only. Text with an empty unit gets no spans.
 */
package com.brirolor.soufit.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

import com.brirolor.soufit.MyApp;

/**
 * Builds text of one or two "figure + unit" parts, e.g. "7 h 30 min", where each unit is drawn
 * smaller (a size relative to the figure) and in its own colour resource.
 */
public class SpannableStringHelper {

    public static class Builder {
        /**
         * Defaults: empty texts, size 1f (same size as the figure) and colour 0, which leaves the
         * unit in the view's own colour.
         */
        private String content = "";
        private String unit = "";
        private float unitRelateSize = 1f;
        private int unitColor;
        private String content2 = "";
        private String unit2 = "";
        private float unitRelateSize2 = 1f;
        private int unitColor2;

        public Builder content(String content) {
            // null becomes "", so append never adds the text "null".
            this.content = content == null ? "" : content;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit == null ? "" : unit;
            return this;
        }

        public Builder unitRelateSize(float size) {
            this.unitRelateSize = size;
            return this;
        }

        /** Colour resource of the first unit. */
        public Builder unitColor(int colorRes) {
            this.unitColor = colorRes;
            return this;
        }

        public Builder content2(String content2) {
            this.content2 = content2 == null ? "" : content2;
            return this;
        }

        public Builder unit2(String unit2) {
            this.unit2 = unit2 == null ? "" : unit2;
            return this;
        }

        public Builder unitRelateSize2(float size) {
            this.unitRelateSize2 = size;
            return this;
        }

        /** Colour resource of the second unit. */
        public Builder unitColor2(int colorRes) {
            this.unitColor2 = colorRes;
            return this;
        }

        /** The first part only: content + unit. */
        public CharSequence create() {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            append(builder, content, unit, unitRelateSize, unitColor);
            return builder;
        }

        /** Both parts: content + unit, then content2 + unit2. */
        public CharSequence create2() {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            append(builder, content, unit, unitRelateSize, unitColor);
            append(builder, content2, unit2, unitRelateSize2, unitColor2);
            return builder;
        }

        private static void append(SpannableStringBuilder builder, String figure, String unitText,
                                   float size, int colorRes) {
            builder.append(figure);
            // start is taken after the figure is added, so the spans cover the unit alone. For
            // example, content "7" and unit " h" at size 0.5 give "7 h" with " h" at half size.
            int start = builder.length();
            builder.append(unitText);
            int end = builder.length();
            // An empty unit adds nothing to style, so no zero-length span is added.
            if (end == start) {
                return;
            }
            // Exclusive edges keep the span from growing over text appended after it, such as the
            // second figure in create2.
            builder.setSpan(new RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour is resolved against the application context, so it needs no caller's
            // Context. It is skipped when colorRes is 0 or the application is null.
            MyApp app = MyApp.getApplication();
            if (colorRes != 0 && app != null) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(app, colorRes)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
