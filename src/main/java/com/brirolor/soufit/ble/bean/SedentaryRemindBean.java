/*
 * Plain holder of the sedentary reminder settings. It is serializable so it can be passed whole,
 * and it does no checks. HryWriteCommandToBle.setSedentaryRemind takes the same values as separate
 * arguments, with the two switches as booleans.
 */
package com.brirolor.soufit.ble.bean;

import java.io.Serializable;

/**
 * Sedentary reminder: switches, step threshold, interval, hours and repeat days bits.
 */
public class SedentaryRemindBean implements Serializable {
    private int dndSwitch;
    private int powerSwitch;
    private int threshold;
    /**
     * Interval in minutes. setSedentaryRemind sends it as (time - 30) / 15, floored at 0, so 60
     * goes out as 2.
     */
    private int time;
    private int startHour;
    private int endHour;
    /**
     * setSedentaryRemind keeps only the low seven bits of the repeat value it is given.
     */
    private byte repeat;

    public int getDndSwitch() {
        return dndSwitch;
    }

    public void setDndSwitch(int dndSwitch) {
        this.dndSwitch = dndSwitch;
    }

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public byte getRepeat() {
        return repeat;
    }

    public void setRepeat(byte repeat) {
        this.repeat = repeat;
    }
}
