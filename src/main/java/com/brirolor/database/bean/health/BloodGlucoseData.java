/*
 * Holds one blood glucose reading as a float with its time and period, with no database mapping;
 * BloodGlucoseDataBean stores a float gluValues and an int status alongside user and device
 * fields.
 */
package com.brirolor.database.bean.health;

/**
 * One blood glucose reading as the watch sends it.
 */
public class BloodGlucoseData {
    private long timeSeconds;
    private float bloodGlucose;
    private int period;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public float getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(float bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
