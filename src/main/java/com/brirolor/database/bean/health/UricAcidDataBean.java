/*
 * Stored form of one uric acid reading, which greenDAO maps to the table that UricAcidDataBeanDao
 * creates and fills field by field. Besides the reading itself (timeSeconds, period, uaValue),
 * each row carries the owning user, the date, year and month as text, the device's mac and name,
 * and the isUpdate and storageType values. Callers use the no-argument constructor and the
 * setters, while the DAO builds rows it reads back through the all-fields constructor.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One uric acid reading of a user, at timeSeconds into the day.
 */
@Entity
public class UricAcidDataBean {
    /**
     * Stays null until the row is inserted; the DAO then writes the new row id back here, and a
     * null id is what lets SQLite assign one.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private String deviceName;
    private String year;
    private String month;
    private long timeSeconds;
    private int period;
    /**
     * A double here, while UricAcidData holds its value as an int, so a reading changes type on
     * its way into this entity.
     */
    private double uaValue;
    /**
     * The DAO stores this as the integer 1 or 0 and reads any non-zero value back as true.
     */
    private boolean isUpdate;
    private int storageType;

    public UricAcidDataBean() {
    }

    /**
     * The argument order matches the column order that UricAcidDataBeanDao.readEntity passes, so
     * adding or moving a field means changing both places together.
     */
    public UricAcidDataBean(Long id, String userId, String date, String mac, String deviceName, String year, String month, long timeSeconds, int period, double uaValue, boolean isUpdate, int storageType) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.year = year;
        this.month = month;
        this.timeSeconds = timeSeconds;
        this.period = period;
        this.uaValue = uaValue;
        this.isUpdate = isUpdate;
        this.storageType = storageType;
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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public double getUaValue() {
        return uaValue;
    }

    public void setUaValue(double uaValue) {
        this.uaValue = uaValue;
    }

    /**
     * The DAO calls getIsUpdate and setIsUpdate by these exact names, so renaming them breaks the
     * generated binding and reading code.
     */
    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setStorageType(int storageType) {
        this.storageType = storageType;
    }
}
