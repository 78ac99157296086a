/*
 * Entity holding one day's blood oxygen readings for a user and device. The id starts null and is
 * filled in by BloodOxygenDataBeanDao after the first insert. The readings list is persisted as
 * one text column through BloodOxygenDataListConverter. The boolean flag and the timeStamp are
 * primitives, so they always reach the table as numbers and never as NULL.
 */
package com.brirolor.database.bean.health;

import com.brirolor.database.converter.BloodOxygenDataListConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A day of blood oxygen readings of one device.
 */
@Entity
public class BloodOxygenDataBean {
    /**
     * Null until the row is first inserted. The DAO then copies the generated row id in through
     * setId. A null id is left unbound, so AUTOINCREMENT picks the value.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String date;
    private String mac;
    /**
     * Exposed as getIsUpdate and setIsUpdate, the exact names the DAO calls. It is stored as 1 or
     * 0 in the IS_UPDATE column.
     */
    private boolean isUpdate;
    private long timeStamp;
    /**
     * The whole list is held in the TEXT column BO_DATA_LIST. A null list is stored as NULL and
     * read back as null, not as an empty list.
     */
    @Convert(converter = BloodOxygenDataListConverter.class, columnType = String.class)
    private List<BloodOxygenData> boDataList;

    public BloodOxygenDataBean() {
    }

    /**
     * Argument order must match the order the DAO reads columns in, id first and the list last,
     * because readEntity calls this constructor positionally.
     */
    public BloodOxygenDataBean(Long id, String userId, String date, String mac, boolean isUpdate, long timeStamp, List<BloodOxygenData> boDataList) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.mac = mac;
        this.isUpdate = isUpdate;
        this.timeStamp = timeStamp;
        this.boDataList = boDataList;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<BloodOxygenData> getBoDataList() {
        return boDataList;
    }

    public void setBoDataList(List<BloodOxygenData> boDataList) {
        this.boDataList = boDataList;
    }
}
