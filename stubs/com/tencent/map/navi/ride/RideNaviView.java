// Stand-in for Tencent navigation SDK's com.tencent.map.navi.ride.RideNaviView (not served); see
// NaviMapView.
package com.tencent.map.navi.ride;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.NaviMapView;
import com.tencent.map.navi.TencentRideNaviListener;

public class RideNaviView extends NaviMapView implements TencentRideNaviListener {
    public RideNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
