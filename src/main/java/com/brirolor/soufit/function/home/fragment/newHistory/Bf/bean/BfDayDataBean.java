/*
 * Holds one day's blood-fat record: a date string, a dayTime number, a status code and four
 * readings. The readings are kept as strings rather than numbers, so any parsing or formatting
 * happens outside this class.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean;

/**
 * The no-argument constructor leaves dayTime and status at 0 and every string null, so readers
 * must allow for null readings.
 */
public class BfDayDataBean {
    /**日期*/
    private String date;
    /**时间*/
    private long dayTime;
    /**状态*/
    private int status;
    /**胆固醇*/
    private String tcValue;
    /**甘油三酯*/
    private String tgValue;
    /**高密度胆固醇*/
    private String hdlValue;
    /**低密度胆固醇*/
    private String ldlValue;

    public BfDayDataBean() {
    }

    /**
     * Arguments follow the field order; the four String readings sit side by side, so passing them
     * in the wrong order compiles without error.
     */
    public BfDayDataBean(String date,long dayTime, int status, String tcValue, String tgValue, String hdlValue, String ldlValue) {
        this.date = date;
        this.dayTime = dayTime;
        this.status = status;
        this.tcValue = tcValue;
        this.tgValue = tgValue;
        this.hdlValue = hdlValue;
        this.ldlValue = ldlValue;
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

    public String getTcValue() {
        return tcValue;
    }

    public void setTcValue(String tcValue) {
        this.tcValue = tcValue;
    }

    public String getTgValue() {
        return tgValue;
    }

    public void setTgValue(String tgValue) {
        this.tgValue = tgValue;
    }

    public String getHdlValue() {
        return hdlValue;
    }

    public void setHdlValue(String hdlValue) {
        this.hdlValue = hdlValue;
    }

    public String getLdlValue() {
        return ldlValue;
    }

    public void setLdlValue(String ldlValue) {
        this.ldlValue = ldlValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
