/*
 * Holds one blood glucose reading with its date text and time in seconds. The value has no setter
 * and is fixed at construction, while date and time can be changed.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest blood glucose reading of today, for the home card.
 */
public class BloodGluLastBean {
    private String date;
    private float bloodGlu;
    private long timeSeconds;

    public BloodGluLastBean(String date, float bloodGlu, long timeSeconds) {
        this.date = date;
        this.bloodGlu = bloodGlu;
        this.timeSeconds = timeSeconds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getBloodGlu() {
        return bloodGlu;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
