/*
 * Holds one heart rate reading with its date text and time in seconds. The rate has no setter and
 * is fixed at construction.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest heart rate reading of today, for the home card.
 */
public class HeartRateLastBean {
    private String date;
    private long timeSeconds;
    private int hr;

    /**
     * The time comes before the heart rate here, the reverse of the other latest-reading holders,
     * where the value comes before the time.
     */
    public HeartRateLastBean(String date, long timeSeconds, int hr) {
        this.date = date;
        this.timeSeconds = timeSeconds;
        this.hr = hr;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getHr() {
        return hr;
    }
}
