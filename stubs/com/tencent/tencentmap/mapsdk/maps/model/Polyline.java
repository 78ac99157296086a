// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Polyline (not served):
// a line on the map; the map draws it until it is removed.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    public final List<LatLng> points;
    public final float width;
    public final int color;
    public final int zIndex;
    private final Runnable onRemove;

    /** Made by the map, which passes how to take the line off again. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        zIndex = options.zIndex;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
