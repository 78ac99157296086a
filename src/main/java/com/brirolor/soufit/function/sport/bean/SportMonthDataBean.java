package com.brirolor.soufit.function.sport.bean;

/**
 * Totals of one month of a sport mode: how many sports and their distance in metres.
 */
public class SportMonthDataBean {
    private int times;
    private double distance;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
