package com.brirolor.soufit.utils;

/**
 * A time picked in a chooser: am/pm index (0 am, 1 pm; 0 for the 24-hour chooser), hour 0..23 and
 * minutes 0..59. Travels as Message.obj to the screen's handler.
 */
public class TimeSelectBean {
    private int amPm;
    private int hour;
    private int minutes;

    public TimeSelectBean(int amPm, int hour, int minutes) {
        this.amPm = amPm;
        this.hour = hour;
        this.minutes = minutes;
    }

    public int getAmPm() {
        return amPm;
    }

    public int getHour() {
        return hour;
    }

    public int getMinutes() {
        return minutes;
    }
}
