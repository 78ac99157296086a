package com.brirolor.soufit.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

/**
 * Tints an ImageView's image with a colour resource or an RGB hex string.
 */
public class ImageTintUtils {

    /**
     * Tints with the colour resource colorRes.
     */
    public static void setImageTint(Context context, ImageView imageView, int colorRes) {
        changeImageTint(context, imageView, colorRes);
    }

    public static void changeImageTint(Context context, ImageView imageView, int colorRes) {
        if (imageView == null) {
            return;
        }
        applyTint(imageView, ContextCompat.getColor(context, colorRes));
    }

    /**
     * rgb is a hex string such as "FF8800", with or without a leading '#'.
     */
    public static void changeImageTintRGB(ImageView imageView, String rgb) {
        if (imageView == null || rgb == null) {
            return;
        }
        String hex = rgb.startsWith("#") ? rgb.substring(1) : rgb;
        int color;
        try {
            color = (int) (Long.parseLong(hex, 16) & 0xFFFFFF) | 0xFF000000;
        } catch (NumberFormatException e) {
            return;
        }
        applyTint(imageView, color);
    }

    private static void applyTint(ImageView imageView, int color) {
        ImageViewCompat.setImageTintMode(imageView, PorterDuff.Mode.SRC_IN);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
