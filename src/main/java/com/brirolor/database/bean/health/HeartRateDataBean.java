/*
 * Entity holding one day's heart rate readings for a user and device. The id stays null until the
 * DAO for this entity inserts the row. The list of samples is persisted as text through
 * HeartRateDataListConverter, and isUpdate is a primitive flag that defaults to false.
 */
package com.brirolor.database.bean.health;

import com.brirolor.database.converter.HeartRateDataListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A day of heart rate readings of one device.
 */
@Entity
public class HeartRateDataBean {
    /**
     * Null before the first insert. The database then generates the value, which is written back
     * through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    /**
     * Accessed as getIsUpdate and setIsUpdate, matching the pattern the other day beans' DAOs call
     * and store as 1 or 0.
     */
    private boolean isUpdate;
    /**
     * The list is kept in one text column. A null list is stored as NULL and comes back as null.
     */
    @Convert(converter = HeartRateDataListConverter.class, columnType = String.class)
    private List<HeartRateData> hrDataList;

    public HeartRateDataBean() {
    }

    /**
     * Parameters follow the field order, id first and the list last, matching the positional
     * constructor calls in the other day beans' DAOs.
     */
    public HeartRateDataBean(Long id, String userId, String date, String mac, boolean isUpdate, List<HeartRateData> hrDataList) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isUpdate = isUpdate;
        this.hrDataList = hrDataList;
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

    public List<HeartRateData> getHrDataList() {
        return hrDataList;
    }

    public void setHrDataList(List<HeartRateData> hrDataList) {
        this.hrDataList = hrDataList;
    }
}
