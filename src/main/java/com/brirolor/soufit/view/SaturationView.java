/*
 * A single shared instance applies every change. Each call either clears the view's layer or
 * replaces it with a hardware layer whose paint carries the colour filter, so the latest call wins
 * and a value at or above 1 undoes an earlier grey. The varargs form applies one saturation to
 * each view in turn, and null elements are skipped by the single-view form.
 */
package com.brirolor.soufit.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Shows views in full colour (saturation 1) or grey (saturation 0) by drawing them through a
 * colour-matrix layer.
 */
public class SaturationView {
    private static final SaturationView INSTANCE = new SaturationView();

    public static SaturationView getInstance() {
        return INSTANCE;
    }

    private SaturationView() {
    }

    public void saturationView(View view, float saturation) {
        if (view == null) {
            return;
        }
        if (saturation >= 1f) {
            // Full colour needs no extra layer.
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // A hardware layer draws the view, children included, into an offscreen buffer that is
        // composited through the paint's filter. For example, 0 gives full grey and 0.5 keeps half
        // the colour.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public void saturationView(float saturation, View... views) {
        for (View view : views) {
            saturationView(view, saturation);
        }
    }
}
