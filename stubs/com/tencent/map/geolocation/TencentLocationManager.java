// Stand-in for Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager (not
// served): hands the platform LocationManager's fixes (GPS, else network) to the listener, with
// city and address from the platform Geocoder when it has them.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> active = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** keyPair is the SDK key; this stand-in needs none. */
    public static synchronized TencentLocationManager getInstance(Context context, Pair<String, String> keyPair) {
        // a new application (a new test) gets a manager on its own LocationManager
        if (instance == null || instance.context != context.getApplicationContext()) instance = new TencentLocationManager(context);
        return instance;
    }

    /**
     * Starts updates for the listener on the main thread; 0 when started, 1 when the device has
     * no usable provider or no location permission. mode is the SDK's option flag and has no
     * effect here.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, int mode) {
        if (locationManager == null || listener == null) return 1;
        removeUpdates(listener);
        String provider = null;
        List<String> providers = locationManager.getProviders(true);
        if (request.allowGps && providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) return 1;
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new Fix(context, location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
                // The platform provider name and status code are passed on unchanged, not mapped
                // to the SDK's own source names and status constants.
                listener.onStatusUpdate(p, status, "");
            }

            @Override
            public void onProviderEnabled(String p) {
                listener.onStatusUpdate(p, 1, "enabled");
            }

            @Override
            public void onProviderDisabled(String p) {
                listener.onStatusUpdate(p, 0, "disabled");
            }
        };
        try {
            locationManager.requestLocationUpdates(provider, Math.max(0, request.interval), 0f, platformListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            return 1;
        }
        active.put(listener, platformListener);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener platformListener = active.remove(listener);
        if (platformListener != null && locationManager != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    /** A platform fix as a TencentLocation. */
    private static class Fix implements TencentLocation {
        private final Context context;
        private final Location location;
        private Address address;
        private boolean looked;

        Fix(Context context, Location location) {
            this.context = context;
            this.location = location;
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public double getAltitude() {
            return location.getAltitude();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }

        @Override
        public float getSpeed() {
            return location.getSpeed();
        }

        @Override
        public int getGPSRssi() {
            // The level is estimated from the fix's accuracy rather than read from the satellite
            // signal as in the SDK: a non-GPS fix gives 0; for a GPS fix, 8 m gives 3, 25 m gives
            // 2, and 50 m or no accuracy gives 1.
            if (!LocationManager.GPS_PROVIDER.equals(location.getProvider())) return 0;
            float accuracy = location.hasAccuracy() ? location.getAccuracy() : Float.MAX_VALUE;
            return accuracy <= 10 ? 3 : accuracy <= 30 ? 2 : 1;
        }

        private Address address() {
            // The reverse lookup runs at the first getCity or getAddress call, on the caller's
            // thread (fixes arrive on the main looper), and only once per fix even if it fails;
            // the SDK fills these fields from its own service.
            if (!looked) {
                looked = true;
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> list = new Geocoder(context, Locale.getDefault())
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) address = list.get(0);
                    }
                } catch (Exception ignored) {
                    // no geocoder answer: city and address stay empty
                }
            }
            return address;
        }

        @Override
        public String getCity() {
            Address a = address();
            return a == null || a.getLocality() == null ? "" : a.getLocality();
        }

        @Override
        public String getAddress() {
            Address a = address();
            return a == null || a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0);
        }
    }
}
