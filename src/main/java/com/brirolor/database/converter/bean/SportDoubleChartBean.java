package com.brirolor.database.converter.bean;

/**
 * A double chart point of a sport (stride, climb, speed) at time.
 */
public class SportDoubleChartBean {
    private long time;
    private double value;

    public SportDoubleChartBean(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
