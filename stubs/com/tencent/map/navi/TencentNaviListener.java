// Stand-in for Tencent navigation SDK's com.tencent.map.navi.TencentNaviListener (not served):
// the guidance events common to ride and walk navigation.
package com.tencent.map.navi;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

public interface TencentNaviListener {
    void onStartNavi();

    void onStopNavi();

    void onArrivedDestination();

    void onOffRoute();

    void onRecalculateRouteSuccess(ArrayList<RouteData> routeDatas);

    int onVoiceBroadcast(NaviTts naviTts);

    void onChangeRes(boolean changed);

    void onGpsRssiChanged(int rssi);

    void onGpsStatusChanged(boolean working);

    void onGpsWeakNotify();

    void onGpsStrongNotify();

    void onUpdateAttachedLocation(AttachedLocation attachedLocation);

    void onUpdateNavigationData(NavigationData navigationData);

    void onUpdateCurrentRoute(RouteData routeData);

    void onDirectionUpdateBySensor(float direction);
}
