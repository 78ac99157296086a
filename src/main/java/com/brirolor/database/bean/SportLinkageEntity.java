/*
 * Holds one watch-reported sport row as a greenDAO entity: owner, a unique data id, a date string,
 * start time, duration, mode, state, heart rate, calorie, distance and step counts, and four
 * support flags. SportLinkageEntityDao maps each field to a column and reads rows back through the
 * all-argument constructor in column order. The numeric fields are ints except startTime, which is
 * a long.
 */
package com.brirolor.database.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A sport session reported by the watch. dataId ("startTime_userId") is unique, so a resent
 * session replaces the stored row on saveOrUpdate.
 */
@Entity
public class SportLinkageEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    /**
     * Becomes a UNIQUE column; SQLite still lets several rows hold NULL here, since NULLs do not
     * clash under UNIQUE, while a plain insert with a repeated non-null value fails.
     */
    @Unique
    private String dataId;
    private String dateStr;
    private long startTime;
    /**
     * An int here, unlike the long durations in SportDataBean, so copying one of those into this
     * field needs a narrowing cast.
     */
    private int duration;
    private int mode;
    private int state;
    private int heartRate;
    private int calorie;
    private int distance;
    private int step;
    /**
     * Four capability flags, stored by the DAO as 1 or 0 and read back as true for any non-zero
     * value.
     */
    private boolean isSupportStep;
    private boolean isSupportDistance;
    private boolean isSupportCalorie;
    private boolean isSupportHr;

    public SportLinkageEntity() {
    }

    /**
     * SportLinkageEntityDao.readEntity calls this constructor with cursor columns 0 to 15 in this
     * exact order; reordering parameters of the same type (the seven ints, or the four booleans)
     * would still compile but swap values on every load.
     */
    public SportLinkageEntity(Long id, String userId, String dataId, String dateStr, long startTime, int duration, int mode, int state, int heartRate, int calorie, int distance, int step, boolean isSupportStep, boolean isSupportDistance, boolean isSupportCalorie, boolean isSupportHr) {
        this.id = id;
        this.userId = userId;
        this.dataId = dataId;
        this.dateStr = dateStr;
        this.startTime = startTime;
        this.duration = duration;
        this.mode = mode;
        this.state = state;
        this.heartRate = heartRate;
        this.calorie = calorie;
        this.distance = distance;
        this.step = step;
        this.isSupportStep = isSupportStep;
        this.isSupportDistance = isSupportDistance;
        this.isSupportCalorie = isSupportCalorie;
        this.isSupportHr = isSupportHr;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * The DAO reads the flags through getIsSupportStep and the matching getIsSupport names, so
     * renaming these getters breaks SportLinkageEntityDao.bindValues.
     */
    public boolean getIsSupportStep() {
        return isSupportStep;
    }

    public void setIsSupportStep(boolean isSupportStep) {
        this.isSupportStep = isSupportStep;
    }

    public boolean getIsSupportDistance() {
        return isSupportDistance;
    }

    public void setIsSupportDistance(boolean isSupportDistance) {
        this.isSupportDistance = isSupportDistance;
    }

    public boolean getIsSupportCalorie() {
        return isSupportCalorie;
    }

    public void setIsSupportCalorie(boolean isSupportCalorie) {
        this.isSupportCalorie = isSupportCalorie;
    }

    public boolean getIsSupportHr() {
        return isSupportHr;
    }

    public void setIsSupportHr(boolean isSupportHr) {
        this.isSupportHr = isSupportHr;
    }
}
