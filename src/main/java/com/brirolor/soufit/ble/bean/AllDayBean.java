package com.brirolor.soufit.ble.bean;

/**
 * An all-day switch (all-day do-not-disturb, all-day screen on) read from the watch.
 */
public class AllDayBean {
    private int allDaySwitch;

    public AllDayBean() {
    }

    public AllDayBean(int allDaySwitch) {
        this.allDaySwitch = allDaySwitch;
    }

    public int getAllDaySwitch() {
        return allDaySwitch;
    }

    public void setAllDaySwitch(int allDaySwitch) {
        this.allDaySwitch = allDaySwitch;
    }
}
