package com.brirolor.database.bean;

/**
 * A map position in degrees, stored inside a sport path.
 */
public class LatLngCoordinate {
    public double latitude;
    public double longitude;

    public LatLngCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
