/*
 * Plain value holder for one blood oxygen sample, with no logic of its own. BloodOxygenDataBean
 * keeps a list of these, which its converter stores in a single text column.
 */
package com.brirolor.database.bean.health;

/**
 * One blood oxygen reading in percent, timeSeconds into the day.
 */
public class BloodOxygenData {
    private int timeSeconds;
    private int bloodOxygen;
    private int mode;

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
