package com.brirolor.database.bean.health;

import java.io.Serializable;

/**
 * One part of a night: start and end in minutes, its length and the sleep state the watch gave.
 */
public class SleepPartData implements Serializable {
    private int startTime;
    private int endTime;
    private int sleepTime;
    private int mode;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
