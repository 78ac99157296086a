// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationListener (not
// served): receives fixes and status.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);

    void onGnssInfoChanged(Object info);

    void onNmeaMsgChanged(String nmea);
}
