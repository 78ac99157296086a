/*
 * Serializable contact record with a display name, a list of phone numbers, one chosen number, a
 * selection flag, a sort key and sos and delete flags. Equality and hashing use only name,
 * numList, selectNum, isSelect and sortKey, so two beans that differ only in isSos or isDelete are
 * equal.
 */
package com.brirolor.soufit.function.contact.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ContactBean implements Serializable {
    private String name;
    /**
     * Stays null unless the three-argument constructor or setNumList supplies a list.
     */
    private List<String> numList;
    /**
     * selectNum and sortKey start as empty strings, so their getters return "" rather than null
     * unless null is passed in explicitly.
     */
    private String selectNum = "";
    private boolean isSelect = false;
    private String sortKey = "";
    private boolean isSos = false;
    private boolean isDelete = false;//是否删除


    public ContactBean() {
    }

    /**
     * Leaves numList null and isSelect false.
     */
    public ContactBean(String name, String selectNum) {
        this.name = name;
        this.selectNum = selectNum;
    }

    public ContactBean(String name, List<String> numList, boolean isSelect) {
        this.name = name;
        this.numList = numList;
        this.isSelect = isSelect;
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public boolean isSos() {
        return isSos;
    }

    public void setSos(boolean sos) {
        isSos = sos;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactBean that = (ContactBean) o;
        // Lists are compared element by element in order through Objects.equals, and a null list
        // equals only another null list.
        return isSelect == that.isSelect &&
                Objects.equals(name, that.name) &&
                Objects.equals(numList, that.numList) &&
                Objects.equals(selectNum, that.selectNum) &&
                Objects.equals(sortKey, that.sortKey);
    }

    @Override
    public int hashCode() {

        // Hashes the same five fields that equals compares, which keeps the two consistent;
        // because every field has a setter, changing one after the bean is put in a hash set or
        // map key changes its hash.
        return Objects.hash(name, numList, selectNum, isSelect, sortKey);
    }
}
