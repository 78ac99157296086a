// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.NaviPoi (not served): a route end.
package com.tencent.map.navi.data;

public class NaviPoi {
    public final double latitude;
    public final double longitude;

    public NaviPoi(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
