// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.LocationSource (not served):
// where the map's my-location layer gets its positions.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
