package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Sport helpers: durations and paces as text, track length, map markers, location switch.
 */
public class SportUtils {

    /** Seconds as HH:mm:ss, e.g. 3725 → "01:02:05". */
    public static String formatDuration(long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** A pace in minutes per km as m'ss", e.g. 6.5 → 6'30"; no pace (NaN, infinite, 0) → --. */
    public static String formatMinuteSecond(float minutes) {
        if (Float.isNaN(minutes) || Float.isInfinite(minutes) || minutes <= 0) {
            return "--";
        }
        int total = Math.round(minutes * 60);
        return String.format(Locale.ENGLISH, "%d'%02d\"", total / 60, total % 60);
    }

    /** A DecimalFormat with '.' as separator whatever the locale. */
    public static DecimalFormat getDecimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    /** Length of a track in metres. */
    public static double getDistance(List<LatLng> list) {
        double distance = 0;
        if (list == null) return 0;
        float[] result = new float[1];
        for (int i = 1; i < list.size(); i++) {
            LatLng a = list.get(i - 1);
            LatLng b = list.get(i);
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            distance += result[0];
        }
        return distance;
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap) {
        return new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap, float anchorU, float anchorV) {
        return getMarkerOptions(latLng, bitmap).anchor(anchorU, anchorV);
    }

    /** True when GPS or network location is switched on. */
    public static boolean isLocationOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
