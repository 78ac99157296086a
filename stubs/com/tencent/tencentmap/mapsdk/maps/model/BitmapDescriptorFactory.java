// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
// (not served).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(null, assetName);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap, null);
    }
}
