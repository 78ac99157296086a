// Stand-in for Tencent navigation SDK's com.tencent.map.navi.walk.TencentWalkNaviManager (not
// served): walk planning at 5 km/h; see NaviManager.
package com.tencent.map.navi.walk;

import android.content.Context;

import com.tencent.map.navi.NaviManager;
import com.tencent.map.navi.TencentRouteSearchCallback;
import com.tencent.map.navi.TencentWalkNaviListener;
import com.tencent.map.navi.data.NaviPoi;

public class TencentWalkNaviManager extends NaviManager<TencentWalkNaviListener> {
    private static final double WALK_KMH = 5;

    public TencentWalkNaviManager(Context context) {
        super(context);
    }

    public void searchRoute(NaviPoi from, NaviPoi to, TencentRouteSearchCallback callback) {
        planRoute(from, to, WALK_KMH / 3.6, callback);
    }
}
