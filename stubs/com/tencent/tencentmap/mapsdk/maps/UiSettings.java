// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.UiSettings (not served):
// keeps which map controls are switched on; this stand-in draws no controls.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    boolean myLocationButtonEnabled;
    boolean zoomControlsEnabled = true;
    boolean compassEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
