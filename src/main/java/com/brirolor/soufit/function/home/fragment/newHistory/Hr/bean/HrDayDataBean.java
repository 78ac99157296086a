/*
 * Holds one heart-rate reading for day lists: the time of day in seconds, which the adapters split
 * into hours and minutes, and the value as text.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean;

public class HrDayDataBean {
    private long dayTime;
    private String dayValue;

    public HrDayDataBean(){}

    public HrDayDataBean(long dayTime, String dayValue) {
        this.dayTime = dayTime;
        this.dayValue = dayValue;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public String getDayValue() {
        return dayValue;
    }

    public void setDayValue(String dayValue) {
        this.dayValue = dayValue;
    }

}
