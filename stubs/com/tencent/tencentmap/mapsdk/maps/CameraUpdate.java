// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.CameraUpdate (not served):
// a camera move, to a position or to fit bounds inside padding.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int left;
    final int right;
    final int top;
    final int bottom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.position = position;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
