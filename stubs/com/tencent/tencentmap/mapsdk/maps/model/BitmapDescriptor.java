// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor (not
// served): a marker image, given as a bitmap or as an asset file name.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapDescriptor {
    private Bitmap bitmap;
    private final String assetName;

    BitmapDescriptor(Bitmap bitmap, String assetName) {
        this.bitmap = bitmap;
        this.assetName = assetName;
    }

    /** The image, read from the assets on first use; null when there is none. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && assetName != null) {
            try (InputStream in = context.getAssets().open(assetName)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return bitmap;
    }
}
