// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The content area of a chart: the view minus the room for labels and offsets. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    /** Sets the content area from the view size and the four offsets in pixels. */
    public void restrainViewPort(float left, float top, float right, float bottom, float width, float height) {
        mContentRect.set(left, top, Math.max(left + 1f, width - right), Math.max(top + 1f, height - bottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }
}
