// Shared part of the Tencent navigation stand-ins (TencentRideNaviManager, TencentWalkNaviManager;
// the SDK is not served): plans a straight route between the two points at the mode's speed
// (no road data), and while navigating follows the platform LocationManager's GPS fixes,
// reporting the distance left and the arrival (within 20 m) to the listeners.
package com.tencent.map.navi;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NaviManager<L extends TencentNaviListener> {
    private static final double STEP_METERS = 100;
    private static final int MAX_POINTS = 200;
    private static final double ARRIVED_METERS = 20;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<L> listeners = new CopyOnWriteArrayList<>();
    private boolean internalTtsEnabled;
    private RouteData route;
    private NaviPoi destination;
    private LocationListener tracking;
    private Bitmap turnIcon;

    protected NaviManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The flag is only stored and nothing in this class reads it, so no prompt is ever spoken,
     * whereas in the SDK this call switches its built-in voice guidance on or off.
     */
    public void setInternalTtsEnabled(boolean enabled) {
        internalTtsEnabled = enabled;
    }

    public void addTencentNaviListener(L listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeTencentNaviListener(L listener) {
        listeners.remove(listener);
    }

    /** Plans from -> to at speedMps and answers on the main thread. */
    protected void planRoute(NaviPoi from, NaviPoi to, double speedMps, TencentRouteSearchCallback callback) {
        double distance = TencentLocationUtils.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude);
        if (distance < 1) {
            main.post(() -> callback.onRouteSearchFailure(2001, "start and end are the same point"));
            return;
        }
        int steps = (int) Math.min(MAX_POINTS - 1, Math.max(1, Math.ceil(distance / STEP_METERS)));
        ArrayList<LatLng> points = new ArrayList<>(steps + 1);
        for (int i = 0; i <= steps; i++) {
            double f = (double) i / steps;
            points.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f));
        }
        RouteData planned = new RouteData(points, (int) Math.round(distance), (int) Math.ceil(distance / speedMps / 60));
        route = planned;
        destination = to;
        ArrayList<RouteData> routes = new ArrayList<>();
        routes.add(planned);
        main.post(() -> callback.onRouteSearchSuccess(routes));
    }

    /** Starts guidance on the last planned route; mode 0 is real navigation (the only one here). */
    public void startNavi(int mode) {
        if (route == null || tracking != null) return;
        for (L l : listeners) l.onStartNavi();
        for (L l : listeners) l.onUpdateCurrentRoute(route);
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        tracking = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                for (L l : listeners) l.onGpsStatusChanged(true);
            }

            @Override
            public void onProviderDisabled(String provider) {
                for (L l : listeners) l.onGpsStatusChanged(false);
            }
        };
        try {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, tracking, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            for (L l : listeners) l.onGpsStatusChanged(false);
        }
    }

    private void onFix(Location location) {
        if (tracking == null || destination == null) return;
        double left = TencentLocationUtils.distanceBetween(location.getLatitude(), location.getLongitude(),
                destination.latitude, destination.longitude);
        for (L l : listeners) l.onUpdateAttachedLocation(new AttachedLocation(location.getLatitude(), location.getLongitude()));
        if (left <= ARRIVED_METERS) {
            stopTracking();
            for (L l : listeners) l.onArrivedDestination();
            return;
        }
        // The turn icon is always a blank 16x16 bitmap, the next road is always named
        // "destination" and the turn code is always 0, whereas the SDK reports the real next road
        // and its turn arrow.
        if (turnIcon == null) turnIcon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        NavigationData data = new NavigationData("destination", (int) Math.round(left), 0, turnIcon);
        for (L l : listeners) l.onUpdateNavigationData(data);
    }

    private void stopTracking() {
        if (tracking == null) return;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(tracking);
        tracking = null;
    }

    public void stopNavi() {
        boolean wasNavigating = tracking != null;
        stopTracking();
        if (wasNavigating) {
            for (L l : listeners) l.onStopNavi();
        }
    }
}
