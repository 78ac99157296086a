package com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean;

/**
 * One day's lowest and highest uric acid value in the record list; time is the day (yyyy-MM-dd).
 */
public class UaChildBean {
    private String minValue;
    private String maxValue;
    private String time;

    public UaChildBean() {
    }

    public UaChildBean(String minValue, String maxValue, String time) {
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
