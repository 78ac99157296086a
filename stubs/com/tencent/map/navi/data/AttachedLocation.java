// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.AttachedLocation (not served):
// the current position as matched to the route.
package com.tencent.map.navi.data;

public class AttachedLocation {
    public final double latitude;
    public final double longitude;

    public AttachedLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
