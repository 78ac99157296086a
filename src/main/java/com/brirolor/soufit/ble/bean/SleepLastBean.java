/*
 * Pairs a date string with a minute count. SleepUtils saves one under the key last_sleep_data with
 * deep, light and awake minutes summed, so awake time is included.
 */
package com.brirolor.soufit.ble.bean;

/**
 * Last night's total sleep in minutes, for the home card.
 */
public class SleepLastBean {
    private String date;
    private int sleepTime;

    public SleepLastBean(String date, int sleepTime) {
        this.date = date;
        this.sleepTime = sleepTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }
}
