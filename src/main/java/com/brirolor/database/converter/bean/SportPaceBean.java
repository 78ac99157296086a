package com.brirolor.database.converter.bean;

/**
 * The pace of one kilometre of a sport; isWhole is false for the last, partial one.
 */
public class SportPaceBean {
    private long duration;
    private double pace;
    private double distance;
    private boolean isWhole;

    public SportPaceBean(long duration, double pace, double distance, boolean isWhole) {
        this.duration = duration;
        this.pace = pace;
        this.distance = distance;
        this.isWhole = isWhole;
    }

    public double getPace() {
        return pace;
    }
}
