// Stand-in for Tencent navigation SDK's com.tencent.map.navi.ride.TencentRideNaviManager (not
// served): ride planning at 15 km/h by bicycle, 20 km/h by e-bike; see NaviManager.
package com.tencent.map.navi.ride;

import android.content.Context;

import com.tencent.map.navi.NaviManager;
import com.tencent.map.navi.TencentRideNaviListener;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.data.NaviPoi;

public class TencentRideNaviManager extends NaviManager<TencentRideNaviListener> {
    public TencentRideNaviManager(Context context) {
        super(context);
    }

    public void searchRoute(NaviPoi from, NaviPoi to, RideRouteSearchOptions options, TencentRouteSearchCallback callback) {
        double kmh = options != null && options.type == 1 ? 20 : 15;
        planRoute(from, to, kmh / 3.6, callback);
    }
}
