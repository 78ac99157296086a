// Replacement for MPAndroidChart (not served by any registry here), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** What every chart part has: on/off, text size and colour, x/y offsets (sizes in dp). */
public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;
    private float mXOffset = 5f;
    private float mYOffset = 5f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /** Text size in pixels. */
    public float getTextSize() {
        return Utils.dp(mTextSize);
    }

    public void setTextSize(float sizeDp) {
        mTextSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    /** X offset in pixels. */
    public float getXOffset() {
        return Utils.dp(mXOffset);
    }

    public void setXOffset(float offsetDp) {
        mXOffset = offsetDp;
    }

    /** Y offset in pixels. */
    public float getYOffset() {
        return Utils.dp(mYOffset);
    }

    public void setYOffset(float offsetDp) {
        mYOffset = offsetDp;
    }
}
