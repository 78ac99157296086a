package com.brirolor.soufit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.nio.ByteBuffer;

/**
 * Image helpers of the dial editors.
 */
public class ImageUtils {

    public static void changeImageTint(Context context, ImageView imageView, int colorRes) {
        ImageTintUtils.changeImageTint(context, imageView, colorRes);
    }

    /**
     * The bitmap's pixels as RGBA bytes, 4 per pixel, row by row.
     */
    public static byte[] getRawImageData(Bitmap bitmap) {
        Bitmap argb = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(argb.getByteCount());
        argb.copyPixelsToBuffer(buffer);
        return buffer.array();
    }
}
