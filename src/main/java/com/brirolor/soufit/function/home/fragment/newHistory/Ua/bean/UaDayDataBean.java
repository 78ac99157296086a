/*
 * Holds one calendar day's uric acid entry: a day timestamp, an int status and the day's value
 * kept as display text. It only stores the constructor or setter arguments and returns them, with
 * no checks or conversion.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean;

/**
 * 尿酸日数据日历类
 */
public class UaDayDataBean {
    private long dayTime;
    private int status;
    private String dayValue;


    public UaDayDataBean() {
    }

    public UaDayDataBean(long dayTime, int status, String dayValue) {
        this.dayTime = dayTime;
        this.status = status;
        this.dayValue = dayValue;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDayValue() {
        return dayValue;
    }

    public void setDayValue(String dayValue) {
        this.dayValue = dayValue;
    }
}
