// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationUtils (not served).
package com.tencent.map.geolocation;

public class TencentLocationUtils {
    private static final double EARTH_RADIUS_M = 6371008.8;

    /** Great-circle distance in metres. */
    public static double distanceBetween(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
