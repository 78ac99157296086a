/*
 * Plain holder with no persistence annotations, carrying a date string, an int count of seconds
 * and a float temperature through getters and setters.
 */
package com.brirolor.database.bean.health;

/**
 * One body temperature reading, timeSeconds into the day of date.
 */
public class TemperatureData {
    private String date;
    private int timeSeconds;
    private float temp;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }
}
