// Shared part of the Tencent navigation view stand-ins (RideNaviView, WalkNaviView; the SDK is not
// served): a MapView with the guidance panel on top. As a navigation listener it draws the
// current route, follows the matched position and shows the distance left in the panel.
package com.tencent.map.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;

public class NaviMapView extends FrameLayout implements TencentNaviListener {
    private final MapView mapView;
    private final CarNaviInfoPanel panel;
    private boolean panelEnabled;
    private Polyline routeLine;

    public NaviMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panel = new CarNaviInfoPanel(context);
        panel.setVisibility(View.GONE);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public TencentMap getMap() {
        return mapView.getMap();
    }

    public void setNaviPanelEnabled(boolean enabled) {
        panelEnabled = enabled;
        if (!enabled) panel.setVisibility(View.GONE);
    }

    /** Shows the panel (when enabled) and returns it. */
    public CarNaviInfoPanel showNaviInfoPanel() {
        if (panelEnabled) panel.setVisibility(View.VISIBLE);
        return panel;
    }

    public void hideNaviInfoPanel() {
        panel.setVisibility(View.GONE);
    }

    /** Removes the route this view drew and clears the panel. */
    public void clearAllRouteUI() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        panel.setInfo("");
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onUpdateCurrentRoute(RouteData routeData) {
        if (routeLine != null) routeLine.remove();
        routeLine = getMap().addPolyline(new PolylineOptions().addAll(routeData.getRoutePoints())
                .color(0xFF2E7DF6).width(12).zIndex(5));
        panel.setInfo(routeData.getDistanceInfo());
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        panel.setInfo(data.getDistanceToNextRoad() + " m to " + data.getNextRoadName());
    }

    @Override
    public void onUpdateAttachedLocation(AttachedLocation location) {
        CameraPosition c = getMap().getCameraPosition();
        getMap().moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(location.latitude, location.longitude), Math.max(c.zoom, 16), c.tilt, c.bearing)));
    }

    @Override
    public void onArrivedDestination() {
        panel.setInfo("Arrived");
    }

    @Override
    public void onStartNavi() {
    }

    @Override
    public void onStopNavi() {
    }

    @Override
    public void onOffRoute() {
    }

    @Override
    public void onRecalculateRouteSuccess(ArrayList<RouteData> routeDatas) {
    }

    @Override
    public int onVoiceBroadcast(NaviTts naviTts) {
        return 0;
    }

    @Override
    public void onChangeRes(boolean changed) {
    }

    @Override
    public void onGpsRssiChanged(int rssi) {
    }

    @Override
    public void onGpsStatusChanged(boolean working) {
    }

    @Override
    public void onGpsWeakNotify() {
    }

    @Override
    public void onGpsStrongNotify() {
    }

    @Override
    public void onDirectionUpdateBySensor(float direction) {
    }
}
