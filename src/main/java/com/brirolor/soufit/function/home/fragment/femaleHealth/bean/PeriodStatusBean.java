package com.brirolor.soufit.function.home.fragment.femaleHealth.bean;

/**
 * One day's level (1-3) of pain, flow or mood on the period details page, with its date (MM/dd).
 */
public class PeriodStatusBean {
    private String date;
    private int level;

    public PeriodStatusBean(String date, int level) {
        this.date = date;
        this.level = level;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
