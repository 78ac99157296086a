/*
 * Mutable greenDAO entity for one row of BLOOD_FAT_DATA_BEAN, filled by BloodFatDataBeanDao
 * through the fourteen-argument constructor or the setters and read back through the getters.
 * Field order matches the table's column order, which is also the order readEntity passes cursor
 * columns to the constructor.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One blood fat reading (total cholesterol, triglycerides, HDL, LDL) of a user, at timeSeconds into the day.
 */
@Entity
public class BloodFatDataBean {
    /**
     * Null until inserted; the DAO then sets it to SQLite's row id, and hasKey treats null as not
     * yet stored.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    /**
     * date, mac, deviceName and year map to nullable TEXT columns, so a null here stays null after
     * a round trip through the table.
     */
    private String date;
    private String mac;
    private String deviceName;
    private String year;
    /**
     * timeSeconds, period and the lipid values map to NOT NULL columns, so a field never set is
     * stored as 0 or 0.0 rather than NULL.
     */
    private long timeSeconds;
    private int period;
    private double tchol;
    private double trig;
    private double hdl;
    private double ldl;
    /**
     * Stored as 1 or 0 in IS_UPDATE and read back as true for any non-zero value; the DAO checks
     * neither it nor storageType.
     */
    private boolean isUpdate;
    private int storageType;

    public BloodFatDataBean() {
    }

    /**
     * Parameter order must stay aligned with BloodFatDataBeanDao.readEntity, which passes columns
     * 0 to 13 positionally; swapping two doubles such as hdl and ldl would still compile and
     * silently exchange them.
     */
    public BloodFatDataBean(Long id, String userId, String date, String mac, String deviceName, String year, long timeSeconds, int period, double tchol, double trig, double hdl, double ldl, boolean isUpdate, int storageType) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.deviceName = deviceName;
        this.year = year;
        this.timeSeconds = timeSeconds;
        this.period = period;
        this.tchol = tchol;
        this.trig = trig;
        this.hdl = hdl;
        this.ldl = ldl;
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

    public double getTchol() {
        return tchol;
    }

    public void setTchol(double tchol) {
        this.tchol = tchol;
    }

    public double getTrig() {
        return trig;
    }

    public void setTrig(double trig) {
        this.trig = trig;
    }

    public double getHdl() {
        return hdl;
    }

    public void setHdl(double hdl) {
        this.hdl = hdl;
    }

    public double getLdl() {
        return ldl;
    }

    public void setLdl(double ldl) {
        this.ldl = ldl;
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
