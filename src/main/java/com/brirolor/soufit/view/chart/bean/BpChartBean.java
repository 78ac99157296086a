/*
 * A plain mutable holder with no checks: setters store values as given, and nothing here keeps
 * maxValue at or above minValue.
 */
package com.brirolor.soufit.view.chart.bean;

/**
 * One bar of RangeChartView: its x index, the top (max) and bottom (min) value and an optional date label.
 */
public class BpChartBean {
    private int index;
    private int maxValue;
    private int minValue;
    private String date;

    /**
     * Leaves index and both values 0, and date null.
     */
    public BpChartBean() {
    }

    public BpChartBean(int index, int maxValue, int minValue) {
        // date becomes an empty string, so only the no-argument constructor or setDate can leave
        // it null.
        this(index, maxValue, minValue, "");
    }

    public BpChartBean(int index, int maxValue, int minValue, String date) {
        this.index = index;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.date = date;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
