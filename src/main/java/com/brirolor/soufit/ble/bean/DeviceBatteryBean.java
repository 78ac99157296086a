package com.brirolor.soufit.ble.bean;

/**
 * The watch's battery level and when it was read.
 */
public class DeviceBatteryBean {
    private long time;
    private int battery;

    public DeviceBatteryBean(long time, int battery) {
        this.time = time;
        this.battery = battery;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBattery() {
        return battery;
    }
}
