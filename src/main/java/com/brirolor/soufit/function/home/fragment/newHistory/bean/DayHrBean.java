package com.brirolor.soufit.function.home.fragment.newHistory.bean;

/**
 * One heart rate reading of a day: time "yyyy-MM-dd HH:mm" and beats per minute.
 */
public class DayHrBean {
    private String time;
    private int count;

    public DayHrBean() {
    }

    public DayHrBean(String time, int count) {
        this.time = time;
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
