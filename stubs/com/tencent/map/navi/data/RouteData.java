// Stand-in for Tencent navigation SDK's com.tencent.map.navi.data.RouteData (not served): a
// planned route: its points, length, time and steps.
package com.tencent.map.navi.data;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Locale;

public class RouteData {
    private final ArrayList<LatLng> routePoints;
    private final int distanceMeters;
    private final int timeMinutes;
    private final ArrayList<Integer> trafficIndexList = new ArrayList<>();
    private final ArrayList<String> segments = new ArrayList<>();

    public RouteData(ArrayList<LatLng> routePoints, int distanceMeters, int timeMinutes) {
        this.routePoints = routePoints;
        this.distanceMeters = distanceMeters;
        this.timeMinutes = timeMinutes;
        segments.add("Go " + getDistanceInfo() + " to the destination");
    }

    public ArrayList<LatLng> getRoutePoints() {
        return routePoints;
    }

    /** Length as text, e.g. "850m" or "2.4km". */
    public String getDistanceInfo() {
        return distanceMeters < 1000 ? distanceMeters + "m"
                : String.format(Locale.ENGLISH, "%.1fkm", distanceMeters / 1000f);
    }

    /** Travel time in minutes. */
    public int getTime() {
        return timeMinutes;
    }

    /** Traffic as triples (code, from index, to index); none is known here. */
    public ArrayList<Integer> getTrafficIndexList() {
        return trafficIndexList;
    }

    public ArrayList<String> getSegments() {
        return segments;
    }
}
