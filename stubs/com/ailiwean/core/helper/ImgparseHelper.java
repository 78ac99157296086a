// Replacement for NBZxing's com.ailiwean.core.helper.ImgparseHelper (not served): finds and
// decodes a QR code (or other 2D/1D code) in a bitmap through zxing core.
package com.ailiwean.core.helper;

import android.graphics.Bitmap;

import com.ailiwean.core.zxing.core.Result;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class ImgparseHelper {
    public static final ImgparseHelper INSTANCE = new ImgparseHelper();

    private ImgparseHelper() {
    }

    /** The code found in the bitmap, or null when there is none. */
    public Result parseBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        for (BinaryBitmap binary : new BinaryBitmap[]{
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
                new BinaryBitmap(new HybridBinarizer(source.invert()))}) {
            try {
                return new Result(reader.decode(binary, hints).getText());
            } catch (ReaderException e) {
                reader.reset();
            }
        }
        return null;
    }
}
