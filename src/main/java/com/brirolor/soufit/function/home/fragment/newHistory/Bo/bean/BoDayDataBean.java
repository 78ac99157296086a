/*
 * One reading for a day list: a seconds-of-day time and a display value already formatted as text.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean;

public class BoDayDataBean {
    /**
     * Seconds since the start of the day; the adapters divide by 3600 for hours and take the
     * remainder over 60 for minutes.
     */
    private long dayTime;
    /**
     * Shown as-is, so any formatting must happen before construction.
     */
    private String dayValue;

    public BoDayDataBean() {
    }

    public BoDayDataBean(long dayTime, String dayValue) {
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
