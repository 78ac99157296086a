/*
 * Holds one timed reading for a day: a nullable id, the seconds-since-midnight time, a status code
 * and the value as display text; GluDayAdapter reads the time, status and value to build each row.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean;

import java.io.Serializable;

public class GluDayDataBean implements Serializable {
    /**
     * Boxed Long stays null when the no-argument constructor is used; the four-argument
     * constructor boxes its primitive id.
     */
    private Long id;
    private long dayTime;
    /**
     * GluDayAdapter labels codes 0, 1 and 2 and shows any other value as an empty string.
     */
    private int status;
    private String dayValue;
    private String dateTime;


    public GluDayDataBean() {
    }

    public GluDayDataBean(long id, long dayTime, int status, String dayValue) {
        this.id = id;
        this.dayTime = dayTime;
        this.status = status;
        this.dayValue = dayValue;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
