/*
 * Holds one blood pressure reading as two ints, bpH and bpL, with its date text and optional time
 * in seconds. Unlike the other latest-reading holders, every field here has a setter.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest blood pressure reading of today, for the home card.
 */
public class BpLastBean {
    private String date;
    private int bpH;
    private int bpL;
    private long timeSeconds;

    /**
     * The high value comes before the low one; swapping the two ints compiles without any error.
     */
    public BpLastBean(String date, int bpH, int bpL, long timeSeconds) {
        this.date = date;
        this.bpH = bpH;
        this.bpL = bpL;
        this.timeSeconds = timeSeconds;
    }

    /**
     * Leaves timeSeconds at 0 when no time is known.
     */
    public BpLastBean(String date, int bpH, int bpL) {
        this.date = date;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBpH() {
        return bpH;
    }

    public void setBpH(int bpH) {
        this.bpH = bpH;
    }

    public int getBpL() {
        return bpL;
    }

    public void setBpL(int bpL) {
        this.bpL = bpL;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
