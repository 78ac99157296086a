// Stand-in for Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMap (not served): the
// map object of a MapView. Keeps the markers, lines, camera and settings the app gives it, runs
// the my-location source, and has its view draw the overlays (no map tiles).
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3, 0, 0);
    CameraUpdate pendingFit;
    OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    LatLng myLocation;
    boolean trafficEnabled;
    boolean locationCompassHidden;

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> {
            polylines.remove(holder[0]);
            view.invalidate();
        });
        polylines.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    /** Removes every marker and line. */
    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
            pendingFit = null;
        } else if (update.bounds != null) {
            pendingFit = update;
            view.applyPendingFit();
        }
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (locationSource != null && myLocationEnabled) activateSource();
    }

    /** Shows the my-location dot, fed by the location source while enabled. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            activateSource();
        } else {
            locationSource.deactivate();
            myLocation = null;
            view.invalidate();
        }
    }

    private void activateSource() {
        locationSource.activate((Location location) -> {
            if (!myLocationEnabled || location == null) return;
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            view.invalidate();
        });
    }

    public void setLocationCompassHidden(boolean hidden) {
        locationCompassHidden = hidden;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }
}
