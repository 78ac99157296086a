/*
 * Serializable holder of the sleep monitor switch and its start and end as hour and minute, with
 * no checks on range or order.
 */
package com.brirolor.soufit.ble.bean;

import java.io.Serializable;

/**
 * Sleep monitoring: switch and time span.
 */
public class SleepSettingBean implements Serializable {
    private int powerSwitch;
    /**
     * HryWriteCommandToBle.setSleepMonitor sends start and end as minutes of the day in two bytes
     * each, so 23:00 becomes 1380, bytes 0x05 0x64.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getPowerSwitch() {
        return powerSwitch;
    }

    public void setPowerSwitch(int powerSwitch) {
        this.powerSwitch = powerSwitch;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
