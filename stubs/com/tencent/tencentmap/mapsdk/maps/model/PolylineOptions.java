// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions (not
// served): points and look of a line to add.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xFF0000FF;
    boolean arrow;
    int zIndex;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        if (latLngs != null) {
            for (LatLng p : latLngs) points.add(p);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /**
     * The flag is stored, but Polyline copies no arrow setting, so lines drawn by this stub never
     * show the direction arrows that this option turns on in the SDK.
     */
    public PolylineOptions arrow(boolean arrow) {
        this.arrow = arrow;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }
}
