/*
 * Entity holding one night's sleep totals for a user and device. The id starts null and is filled
 * in by DaySleepStatisticsBeanDao after insert. Every other numeric field is a primitive, so each
 * defaults to 0 and its column is NOT NULL.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Sleep totals of one night (sleepDayTime, ms) of one device, in minutes per phase.
 */
@Entity
public class DaySleepStatisticsBean {
    /**
     * Stays null until the first insert, when the DAO writes SQLite's row id back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * userId and mac are the only nullable columns besides the key. Unset, they are stored as
     * NULL.
     */
    private String userId;
    private String mac;
    /**
     * Year and month sit in their own integer columns next to sleepDayTime, so a query can filter
     * on them directly through the DAO's Properties.
     */
    private int sleepYear;
    private int sleepMonth;
    /**
     * A long, so the DAO reads it with getLong. A value above 2147483647 would be cut off if read
     * as an int.
     */
    private long sleepDayTime;
    /**
     * Each count is an int that stays 0 when never set, and 0 is what gets stored.
     */
    private int countSleepTime;
    private int countDeepTime;
    private int countLightTime;
    private int countRemTime;
    private int countWakeupTime;

    public DaySleepStatisticsBean() {
    }

    /**
     * Parameter order is the DAO's column order, id first and countWakeupTime last. readEntity
     * calls this positionally, so reordering fields here without changing it there mixes up the
     * values.
     */
    public DaySleepStatisticsBean(Long id, String userId, String mac, int sleepYear, int sleepMonth, long sleepDayTime, int countSleepTime, int countDeepTime, int countLightTime, int countRemTime, int countWakeupTime) {
        this.id = id;
        this.userId = userId;
        this.mac = mac;
        this.sleepYear = sleepYear;
        this.sleepMonth = sleepMonth;
        this.sleepDayTime = sleepDayTime;
        this.countSleepTime = countSleepTime;
        this.countDeepTime = countDeepTime;
        this.countLightTime = countLightTime;
        this.countRemTime = countRemTime;
        this.countWakeupTime = countWakeupTime;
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

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getSleepYear() {
        return sleepYear;
    }

    public void setSleepYear(int sleepYear) {
        this.sleepYear = sleepYear;
    }

    public int getSleepMonth() {
        return sleepMonth;
    }

    public void setSleepMonth(int sleepMonth) {
        this.sleepMonth = sleepMonth;
    }

    public long getSleepDayTime() {
        return sleepDayTime;
    }

    public void setSleepDayTime(long sleepDayTime) {
        this.sleepDayTime = sleepDayTime;
    }

    public int getCountSleepTime() {
        return countSleepTime;
    }

    public void setCountSleepTime(int countSleepTime) {
        this.countSleepTime = countSleepTime;
    }

    public int getCountDeepTime() {
        return countDeepTime;
    }

    public void setCountDeepTime(int countDeepTime) {
        this.countDeepTime = countDeepTime;
    }

    public int getCountLightTime() {
        return countLightTime;
    }

    public void setCountLightTime(int countLightTime) {
        this.countLightTime = countLightTime;
    }

    public int getCountRemTime() {
        return countRemTime;
    }

    public void setCountRemTime(int countRemTime) {
        this.countRemTime = countRemTime;
    }

    public int getCountWakeupTime() {
        return countWakeupTime;
    }

    public void setCountWakeupTime(int countWakeupTime) {
        this.countWakeupTime = countWakeupTime;
    }
}
