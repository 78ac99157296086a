/*
 * Mutable holder for one history entry: a time label, two integer counts, a seconds value, up to
 * three value strings and a unit. Each constructor fills a different subset of these fields. Any
 * field a constructor skips stays at null or 0 until a setter changes it. Nothing is validated, so
 * callers decide which fields carry meaning in a given list.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

public class HealthHistoryItemBean {

    private String time;

    private int count;

    private int count1;

    private long timeSeconds;

    private String valueStr;

    private String unit;

    private String valueStr2;

    private String valueStr3;

    /**
     * Leaves every field at its default, so the getters return null or 0 until the setters are
     * called.
     */
    public HealthHistoryItemBean() {
    }

    /**
     * Count-only form: every string except time stays null, and timeSeconds stays 0.
     */
    public HealthHistoryItemBean(String time, int count) {
        this.time = time;
        this.count = count;
    }

    public HealthHistoryItemBean(String time, String valueStr, String unit) {
        this.time = time;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    /**
     * Same as the four-argument form below plus unit. Choosing that form instead leaves getUnit
     * returning null.
     */
    public HealthHistoryItemBean(String time, int count, String valueStr, String valueStr2, String unit) {
        this.time = time;
        this.count = count;
        this.valueStr = valueStr;
        this.valueStr2 = valueStr2;
        this.unit = unit;
    }

    public HealthHistoryItemBean(String time, int count, String valueStr, String valueStr2) {
        this.time = time;
        this.count = count;
        this.valueStr = valueStr;
        this.valueStr2 = valueStr2;

    }

    /**
     * Sets the seconds value alongside the count, while count1 and the second and third value
     * strings stay unset.
     */
    public HealthHistoryItemBean(String time, int count, long timeSeconds, String valueStr, String unit) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    public HealthHistoryItemBean(String time, int count, long timeSeconds, String valueStr, String valueStr2, String unit) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.valueStr2 = valueStr2;
        this.unit = unit;
    }

    /**
     * Only this constructor and the full eight-argument form set count1.
     */
    public HealthHistoryItemBean(String time, int count, int count1, long timeSeconds, String valueStr, String unit) {
        this.time = time;
        this.count = count;
        this.count1 = count1;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.unit = unit;
    }

    /**
     * Fills every field at once.
     */
    public HealthHistoryItemBean(String time, int count, int count1, long timeSeconds, String valueStr, String valueStr2, String valueStr3, String unit) {
        this.time = time;
        this.count = count;
        this.count1 = count1;
        this.timeSeconds = timeSeconds;
        this.valueStr = valueStr;
        this.valueStr2 = valueStr2;
        this.valueStr3 = valueStr3;
        this.unit = unit;
    }

    /**
     * Sets no string except time, so valueStr, valueStr2, valueStr3 and unit all stay null.
     */
    public HealthHistoryItemBean(String time, int count, long timeSeconds) {
        this.time = time;
        this.count = count;
        this.timeSeconds = timeSeconds;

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

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValueStr2() {
        return valueStr2;
    }

    public void setValueStr2(String valueStr2) {
        this.valueStr2 = valueStr2;
    }

    public String getValueStr3() {
        return valueStr3;
    }

    public void setValueStr3(String valueStr3) {
        this.valueStr3 = valueStr3;
    }
}
