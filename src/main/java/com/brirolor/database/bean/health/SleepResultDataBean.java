/*
 * Persisted greenDAO entity for one summarised sleep: userId, date and mac, an isUpdate flag, and
 * six int bounds and durations. SleepResultDataBeanDao maps each field to one column of
 * SLEEP_RESULT_DATA_BEAN, writing through the getters and rebuilding rows through the
 * all-arguments constructor.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One sleep of a day with its deep, light and awake minutes, as the watch summed it up.
 */
@Entity
public class SleepResultDataBean {
    /**
     * Null until the row is first inserted. A null id on insert lets AUTOINCREMENT pick the key,
     * and the DAO then writes the SQLite row id back here.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    /**
     * Stored in an INTEGER NOT NULL column as 1 for true and 0 for false, and read back as true
     * for any nonzero value.
     */
    private boolean isUpdate;
    /**
     * The int fields from here on are primitives, so they map to NOT NULL columns and hold 0,
     * never null, when unset.
     */
    private int startTime;
    private int endTime;
    private int sleepTime;
    private int deepTime;
    private int lightTime;
    private int awakeTime;

    public SleepResultDataBean() {
    }

    /**
     * Parameter order must match the column order that SleepResultDataBeanDao.readEntity passes,
     * id first through awakeTime last.
     */
    public SleepResultDataBean(Long id, String userId, String date, String mac, boolean isUpdate, int startTime, int endTime, int sleepTime, int deepTime, int lightTime, int awakeTime) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isUpdate = isUpdate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepTime = sleepTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.awakeTime = awakeTime;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public void setDeepTime(int deepTime) {
        this.deepTime = deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getAwakeTime() {
        return awakeTime;
    }

    public void setAwakeTime(int awakeTime) {
        this.awakeTime = awakeTime;
    }
}
