package com.brirolor.database.converter.bean;

/**
 * An int chart point of a sport (cadence) at time.
 */
public class SportChartBean {
    private long time;
    private int value;

    public SportChartBean(long time, int value) {
        this.time = time;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }
}
