/*
 * Mutable greenDAO entity for one row of BLOOD_GLUCOSE_DATA_BEAN. BloodGlucoseDataBeanDao creates
 * it with the ten-argument constructor or refreshes it with the setters, and reads every field
 * through the getters when binding. Field order equals column order 0 to 9.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One blood glucose reading of a user, at timeSeconds into the day; status is the meal period.
 */
@Entity
public class BloodGlucoseDataBean {
    /**
     * Null for a bean not yet stored; the DAO fills it with the row id after insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    /**
     * The String fields map to nullable TEXT columns; the numeric and boolean fields map to NOT
     * NULL columns and store 0 when never set.
     */
    private String date;
    private String mac;
    private String deviceName;
    private long timeSeconds;
    private int status;
    /**
     * Kept as float but stored in a REAL column: widened to double on write and narrowed with
     * getFloat on read, so a float value comes back unchanged.
     */
    private float gluValues;
    private boolean isUpdate;
    private int storageType;

    public BloodGlucoseDataBean() {
    }

    /**
     * Arguments arrive positionally from readEntity, so status and storageType, both int, must not
     * swap places.
     */
    public BloodGlucoseDataBean(Long id, String userId, String date, String mac, String deviceName, long timeSeconds, int status, float gluValues, boolean isUpdate, int storageType) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.timeSeconds = timeSeconds;
        this.status = status;
        this.gluValues = gluValues;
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

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getGluValues() {
        return gluValues;
    }

    public void setGluValues(float gluValues) {
        this.gluValues = gluValues;
    }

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
