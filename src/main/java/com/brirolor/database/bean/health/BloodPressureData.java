/*
 * Plain value holder for one blood pressure sample, its high and low values plus a mode.
 * BloodPressureDataBean stores lists of these in a single text column through its converter.
 */
package com.brirolor.database.bean.health;

/**
 * One blood pressure reading (high, low), timeSeconds into the day.
 */
public class BloodPressureData {
    private int timeSeconds;
    private int mode;
    private int bpH;
    private int bpL;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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
}
