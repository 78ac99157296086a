// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapOptions (not
// served): keeps the map key; this stand-in calls no map service.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
    private String mapKey;

    public TencentMapOptions setMapKey(String key) {
        mapKey = key;
        return this;
    }
}
