package com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean;

/**
 * One day's lowest and highest blood oxygen value in the record list; time is the day (yyyy-MM-dd).
 */
public class BoChildBean {
    private String minValue;
    private String maxValue;
    private String time;

    public BoChildBean() {
    }

    public BoChildBean(String minValue, String maxValue, String time) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.time = time;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
