/*
 * Holds one uric acid value with the date string it belongs to and its time in seconds. It is
 * filled whole through the constructor and does no checks.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The latest uric acid reading of today, for the home card.
 */
public class UricAcidLastBean {
    private String date;
    private int uricAcid;
    /**
     * Kept as a long, so a seconds count beyond the int range still fits.
     */
    private long timeSeconds;

    public UricAcidLastBean(String date, int uricAcid, long timeSeconds) {
        this.date = date;
        this.uricAcid = uricAcid;
        this.timeSeconds = timeSeconds;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
