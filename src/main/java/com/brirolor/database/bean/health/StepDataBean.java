/*
 * Persisted greenDAO entity for a day's hourly step records of one user and mac. The scalar fields
 * map one to one to columns of STEP_DATA_BEAN. The hourData list is kept in a single TEXT column,
 * turned to and from a string by StepHourDataListConverter whenever StepDataBeanDao binds or reads
 * a row.
 */
package com.brirolor.database.bean.health;

import com.brirolor.database.converter.StepHourDataListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A day of steps of one device, one StepHourData per hour.
 */
@Entity
public class StepDataBean {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    private boolean isUpdate;
    /**
     * columnType String tells greenDAO the list is stored as text. A null list is written as NULL
     * and read back as null without calling the converter.
     */
    @Convert(converter = StepHourDataListConverter.class, columnType = String.class)
    private List<StepHourData> hourData;

    public StepDataBean() {
    }

    /**
     * Argument order matches the column order that StepDataBeanDao.readEntity passes.
     */
    public StepDataBean(Long id, String userId, String date, String mac, boolean isUpdate, List<StepHourData> hourData) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isUpdate = isUpdate;
        this.hourData = hourData;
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

    public List<StepHourData> getHourData() {
        return hourData;
    }

    public void setHourData(List<StepHourData> hourData) {
        this.hourData = hourData;
    }
}
