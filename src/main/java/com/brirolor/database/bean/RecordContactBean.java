/*
 * Holds one contact row for greenDAO: the sending user, the target device's name and MAC, the
 * contact's name, all of its numbers and the chosen one, and a sort key. The number list is kept
 * in a single text column through StringConverter, and the selected flag can be read or written
 * through two equivalent accessor pairs.
 */
package com.brirolor.database.bean;

import com.brirolor.database.converter.StringConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A contact the user sent to the watch, with its numbers and the one selected.
 */
@Entity
public class RecordContactBean {
    /**
     * Null on a new bean; greenDAO fills in the generated row id when the bean is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String deviceName;
    private String deviceMac;
    private String name;
    /**
     * The whole list becomes one String column via StringConverter; a null list stays null here,
     * and the setter keeps the caller's list object rather than a copy.
     */
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> numList;
    private String selectNum;
    private boolean isSelect;
    private String sortKey;

    public RecordContactBean() {
    }

    /**
     * Arguments are assigned in field order; selectNum is stored as given and is not checked
     * against numList.
     */
    public RecordContactBean(Long id, String userId, String deviceName, String deviceMac, String name, List<String> numList, String selectNum, boolean isSelect, String sortKey) {
        this.id = id;
        this.userId = userId;
        this.deviceName = deviceName;
        this.deviceMac = deviceMac;
        this.name = name;
        this.numList = numList;
        this.selectNum = selectNum;
        this.isSelect = isSelect;
        this.sortKey = sortKey;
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

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumList() {
        return numList;
    }

    public void setNumList(List<String> numList) {
        this.numList = numList;
    }

    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /** Same flag as getIsSelect, under the name the contact screens use. */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes the same field as setIsSelect, so a change through either pair is seen by both
     * getIsSelect and isSelect().
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
