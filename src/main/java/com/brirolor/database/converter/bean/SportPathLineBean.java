package com.brirolor.database.converter.bean;

import com.brirolor.database.bean.LatLngCoordinate;

/**
 * A point of a sport path with the speed there.
 */
public class SportPathLineBean {
    private LatLngCoordinate latLng;
    private float speed;

    public SportPathLineBean(LatLngCoordinate latLng, float speed) {
        this.latLng = latLng;
        this.speed = speed;
    }

    public LatLngCoordinate getLatLng() {
        return latLng;
    }
}
