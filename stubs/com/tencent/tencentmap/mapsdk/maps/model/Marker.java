// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker (not served):
// a marker on the map; the map draws it until it is removed.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    public final LatLng position;
    public final BitmapDescriptor icon;
    public final float anchorU;
    public final float anchorV;
    private final Runnable onRemove;

    /** Made by the map, which passes how to take the marker off again. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
