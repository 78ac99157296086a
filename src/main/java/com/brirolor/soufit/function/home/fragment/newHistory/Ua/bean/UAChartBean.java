package com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean;

/**
 * A day's (or hour's) range of uric acid readings for the range chart: the date, the reading's seconds into the day, the highest and the lowest value.
 */
public class UAChartBean {
    private String time;
    private long seconds;
    private double maxValue;
    private double minValue;

    public UAChartBean() {
    }

    public UAChartBean(String time, long seconds, double maxValue, double minValue) {
        this.time = time;
        this.seconds = seconds;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
}
