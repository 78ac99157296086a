/*
 * Holds the drink-water reminder settings as six ints: switch, lunch break, interval in minutes,
 * start and end hours, and repeat day bits. The no-argument constructor leaves all of them 0.
 */
package com.brirolor.soufit.ble.bean;

/**
 * Drink-water reminder settings (hours, interval in minutes, repeat days bits).
 */
public class DrinkWaterBean {
    private int switchCtr;
    private int lunchBreak;
    private int time;
    private int startTime;
    private int endTime;
    private int repeat;

    public DrinkWaterBean() {
    }

    /**
     * All six parameters are ints in the order switch, lunch break, interval, start, end, repeat,
     * so a swapped argument still compiles.
     */
    public DrinkWaterBean(int switchCtr, int lunchBreak, int time, int startTime, int endTime, int repeat) {
        this.switchCtr = switchCtr;
        this.lunchBreak = lunchBreak;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeat = repeat;
    }

    public int getSwitchCtr() {
        return switchCtr;
    }

    public void setSwitchCtr(int switchCtr) {
        this.switchCtr = switchCtr;
    }

    public int getLunchBreak() {
        return lunchBreak;
    }

    public void setLunchBreak(int lunchBreak) {
        this.lunchBreak = lunchBreak;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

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

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
