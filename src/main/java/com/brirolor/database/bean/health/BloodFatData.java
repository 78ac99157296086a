/*
 * Holds one blood fat reading as float fields, with no database mapping or logic of its own;
 * BloodFatDataBean keeps the four lipid values as doubles plus user, date and device fields this
 * class lacks.
 */
package com.brirolor.database.bean.health;

/**
 * One blood fat reading as the watch sends it.
 */
public class BloodFatData {
    private long timeSeconds;
    /**
     * tchol, trig, hdl and ldl are floats, so copying one into a double field of BloodFatDataBean
     * widens it without changing its value.
     */
    private float tchol;
    private float trig;
    private float hdl;
    private float ldl;
    private int period;

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public float getTchol() {
        return tchol;
    }

    public void setTchol(float tchol) {
        this.tchol = tchol;
    }

    public float getTrig() {
        return trig;
    }

    public void setTrig(float trig) {
        this.trig = trig;
    }

    public float getHdl() {
        return hdl;
    }

    public void setHdl(float hdl) {
        this.hdl = hdl;
    }

    public float getLdl() {
        return ldl;
    }

    public void setLdl(float ldl) {
        this.ldl = ldl;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
