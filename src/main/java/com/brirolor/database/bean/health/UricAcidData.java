/*
 * Plain holder for one uric acid reading: a time in seconds, an integer uric acid value and a
 * period code, each read and written through its own getter and setter pair.
 */
package com.brirolor.database.bean.health;

/**
 * One uric acid reading as the watch sends it.
 */
public class UricAcidData {
    private long timeSeconds;
    private int uricAcid;
    private int period;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
