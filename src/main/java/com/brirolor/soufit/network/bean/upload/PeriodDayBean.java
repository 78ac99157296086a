package com.brirolor.soufit.network.bean.upload;

import java.io.Serializable;

/**
 * One day of a period: pain, blood and mood levels and the day in seconds.
 */
public class PeriodDayBean implements Serializable {

    private int ache;
    private int blood;
    private int mood;
    private long day_time;

    public PeriodDayBean(int ache, int blood, int mood, long day_time) {
        this.ache = ache;
        this.blood = blood;
        this.mood = mood;
        this.day_time = day_time;
    }

    public int getAche() {
        return ache;
    }

    public int getBlood() {
        return blood;
    }

    public int getMood() {
        return mood;
    }

    public long getDay_time() {
        return day_time;
    }
}
