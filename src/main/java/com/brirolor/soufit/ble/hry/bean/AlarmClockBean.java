/*
 * Serializable holder of one alarm. HryWriteCommandToBle.setAlarmClock packs each alarm into five
 * bytes and keeps only the low bits of each field.
 */
package com.brirolor.soufit.ble.hry.bean;

import java.io.Serializable;

/**
 * An alarm of the serial-protocol watch.
 */
public class AlarmClockBean implements Serializable {
    /**
     * Sent as years since 2000, floored at 0, so 2024 goes out as 24 in the top six bits of the
     * first byte.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Only the low three bits are sent, so ids 0 to 7 stay distinct. Repeat keeps its low seven
     * bits.
     */
    private int serialId;
    private int repeat;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSerialId() {
        return serialId;
    }

    public void setSerialId(int serialId) {
        this.serialId = serialId;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }
}
