/*
 * Holds one blood oxygen reading with its date text and optional time in seconds. The value has no
 * setter and is fixed at construction.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest blood oxygen reading of today, for the home card.
 */
public class BoLastBean {
    private String date;
    private int bo;
    private long timeSeconds;

    public BoLastBean(String date, int bo, long timeSeconds) {
        this.date = date;
        this.bo = bo;
        this.timeSeconds = timeSeconds;
    }

    /**
     * Leaves timeSeconds at 0, so a reader must not take 0 as a real time.
     */
    public BoLastBean(String date, int bo) {
        this.date = date;
        this.bo = bo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getBo() {
        return bo;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
