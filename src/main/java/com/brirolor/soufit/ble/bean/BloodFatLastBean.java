/*
 * Holds one blood fat reading with its date text and time in seconds. The value has no setter and
 * is fixed at construction, while date and time can be changed.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest blood fat reading of today, for the home card.
 */
public class BloodFatLastBean {
    private String date;
    private float bloodFat;
    private long timeSeconds;

    public BloodFatLastBean(String date, float bloodFat, long timeSeconds) {
        this.date = date;
        this.bloodFat = bloodFat;
        this.timeSeconds = timeSeconds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getBloodFat() {
        return bloodFat;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
