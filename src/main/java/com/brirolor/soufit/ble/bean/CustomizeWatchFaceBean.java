/*
 * Carries the custom watch face settings as a face code string and six ints: background flag,
 * colour, time x and y, and the above and below time choices. Getters and setters only store and
 * return them, with no range checks.
 */
package com.brirolor.soufit.ble.bean;

/**
 * The custom watch face: time position and colour, the text above and below the time.
 */
public class CustomizeWatchFaceBean {
    /**
     * null until set; every int field starts at 0.
     */
    private String faceCode;
    private int bgUpdate;
    private int color;
    private int timeX;
    private int timeY;
    private int aboveTime;
    private int belowTime;

    public String getFaceCode() {
        return faceCode;
    }

    public void setFaceCode(String faceCode) {
        this.faceCode = faceCode;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTimeX() {
        return timeX;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public int getTimeY() {
        return timeY;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public int getAboveTime() {
        return aboveTime;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public int getBelowTime() {
        return belowTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }
}
