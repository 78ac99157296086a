// Stand-in for com.ys.module.utils.BitmapUtils (the maker's shared library, not served):
// scaling a bitmap and saving it as <dir>/<name>.jpg.
package com.ys.module.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Writes the bitmap as JPEG to dir/name.jpg; returns the file, or null on failure. */
    public static File saveBitmap(Bitmap bitmap, String dir, String name, int quality) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) return null;
        File file = new File(folder, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
