// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocation (not served):
// one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    float getSpeed();

    /** GPS signal 0 (none) to 3 (strong). */
    int getGPSRssi();

    String getCity();

    String getAddress();
}
