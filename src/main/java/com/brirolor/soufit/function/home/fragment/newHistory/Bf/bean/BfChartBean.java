/*
 * Holds one point for the blood-fat line charts: a time label, a seconds value, and a max/min pair
 * for each of four readings (total cholesterol, triglycerides, HDL, LDL). Values go in through the
 * full constructor or the setters and come back unchanged, and nothing checks that a max is not
 * below its min.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean;

/**
 * A plain mutable holder; the no-argument constructor leaves every number at 0 and time at null
 * until the setters fill them in.
 */
public class BfChartBean {
    /**时间，秒*/
    private long seconds;
    /**时间*/
    private String time;
    /**胆固醇*/
    private double maxTcValue;
    /**
     * Lower bound of the same point's cholesterol range; each of the four readings keeps its own
     * max/min pair in this order.
     */
    private double minTcValue;
    /**甘油三酯*/
    private double maxTgValue;
    private double minTgValue;
    /**高密度胆固醇*/
    private double maxHdlValue;
    private double minHdlValue;
    /**低密度胆固醇*/
    private double maxLdlValue;
    private double minLdlValue;

    public BfChartBean() {
    }

    /**
     * Takes time before seconds, unlike the field order, then max before min for each reading;
     * swapping two of the eight doubles still compiles and silently inverts a range.
     */
    public BfChartBean(String time, long seconds, double maxTcValue, double minTcValue, double maxTgValue, double minTgValue, double maxHdlValue, double minHdlValue, double maxLdlValue, double minLdlValue) {
        this.time = time;
        this.seconds = seconds;
        this.maxTcValue = maxTcValue;
        this.minTcValue = minTcValue;
        this.maxTgValue = maxTgValue;
        this.minTgValue = minTgValue;
        this.maxHdlValue = maxHdlValue;
        this.minHdlValue = minHdlValue;
        this.maxLdlValue = maxLdlValue;
        this.minLdlValue = minLdlValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getMaxTcValue() {
        return maxTcValue;
    }

    public void setMaxTcValue(double maxTcValue) {
        this.maxTcValue = maxTcValue;
    }

    public double getMinTcValue() {
        return minTcValue;
    }

    public void setMinTcValue(double minTcValue) {
        this.minTcValue = minTcValue;
    }

    public double getMaxTgValue() {
        return maxTgValue;
    }

    public void setMaxTgValue(double maxTgValue) {
        this.maxTgValue = maxTgValue;
    }

    public double getMinTgValue() {
        return minTgValue;
    }

    public void setMinTgValue(double minTgValue) {
        this.minTgValue = minTgValue;
    }

    public double getMaxHdlValue() {
        return maxHdlValue;
    }

    public void setMaxHdlValue(double maxHdlValue) {
        this.maxHdlValue = maxHdlValue;
    }

    public double getMinHdlValue() {
        return minHdlValue;
    }

    public void setMinHdlValue(double minHdlValue) {
        this.minHdlValue = minHdlValue;
    }

    public double getMaxLdlValue() {
        return maxLdlValue;
    }

    public void setMaxLdlValue(double maxLdlValue) {
        this.maxLdlValue = maxLdlValue;
    }

    public double getMinLdlValue() {
        return minLdlValue;
    }

    public void setMinLdlValue(double minLdlValue) {
        this.minLdlValue = minLdlValue;
    }

    /**
     * Returned as stored, so no unit conversion happens here despite the field's seconds comment.
     */
    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
