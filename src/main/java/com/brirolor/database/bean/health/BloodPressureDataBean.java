/*
 * Entity holding one day's blood pressure readings for a user and device. The id stays null until
 * BloodPressureDataBeanDao inserts it and writes the row id back. Unlike the blood oxygen entity
 * it has no timeStamp field. The list is persisted as text through BloodPressureDataListConverter.
 */
package com.brirolor.database.bean.health;

import com.brirolor.database.converter.BloodPressureDataListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A day of blood pressure readings of one device.
 */
@Entity
public class BloodPressureDataBean {
    /**
     * Null before the first insert. The DAO leaves it unbound so SQLite generates it, then stores
     * it here through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private boolean isUpdate;
    /**
     * Stored whole in the TEXT column BP_DATA_LIST. A null list round-trips as null, not as an
     * empty list.
     */
    @Convert(converter = BloodPressureDataListConverter.class, columnType = String.class)
    private List<BloodPressureData> bpDataList;

    public BloodPressureDataBean() {
    }

    /**
     * Parameter order matches the DAO's column order, id first and the list last. readEntity
     * relies on this when it calls the constructor positionally.
     */
    public BloodPressureDataBean(Long id, String userId, String date, String mac, boolean isUpdate, List<BloodPressureData> bpDataList) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isUpdate = isUpdate;
        this.bpDataList = bpDataList;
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

    public List<BloodPressureData> getBpDataList() {
        return bpDataList;
    }

    public void setBpDataList(List<BloodPressureData> bpDataList) {
        this.bpDataList = bpDataList;
    }
}
