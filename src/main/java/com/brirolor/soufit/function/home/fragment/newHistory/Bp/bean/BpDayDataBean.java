/*
 * Pairs a day's time, held as a long, with that day's value, held as a string, so callers format
 * or parse the value themselves; the constructor and setters store inputs unchanged.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean;

public class BpDayDataBean {
    //当天的时间
    private long dayTime;
    //当天的数值
    private String dayValue;

    public BpDayDataBean(){}

    public BpDayDataBean(long dayTime,String dayValue){
        this.dayTime=dayTime;
        this.dayValue=dayValue;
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
