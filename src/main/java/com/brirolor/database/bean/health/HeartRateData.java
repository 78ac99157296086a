/*
 * Plain value holder for one heart rate sample, with no logic. HeartRateDataBean stores lists of
 * these as a single text column through its converter.
 */
package com.brirolor.database.bean.health;

/**
 * One heart rate reading, timeSeconds into the day.
 */
public class HeartRateData {
    private int timeSeconds;
    private int heartRate;
    private int mode;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
