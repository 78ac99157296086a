package com.brirolor.soufit.function.home.fragment.newHistory.bean;

/**
 * One blood pressure reading of a day: time "yyyy-MM-dd HH:mm", systolic (bpH) and diastolic (bpL).
 */
public class DayBpBean {
    private String time;
    private int bpH;
    private int bpL;

    public DayBpBean() {
    }

    public DayBpBean(String time, int bpH, int bpL) {
        this.time = time;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBpH() {
        return bpH;
    }

    public void setBpH(int bpH) {
        this.bpH = bpH;
    }

    public int getBpL() {
        return bpL;
    }

    public void setBpL(int bpL) {
        this.bpL = bpL;
    }
}
