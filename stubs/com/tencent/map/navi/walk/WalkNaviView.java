// Stand-in for Tencent navigation SDK's com.tencent.map.navi.walk.WalkNaviView (not served); see
// NaviMapView.
package com.tencent.map.navi.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.NaviMapView;
import com.tencent.map.navi.TencentWalkNaviListener;

public class WalkNaviView extends NaviMapView implements TencentWalkNaviListener {
    public WalkNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
