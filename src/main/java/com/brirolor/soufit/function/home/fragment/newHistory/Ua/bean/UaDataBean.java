package com.brirolor.soufit.function.home.fragment.newHistory.Ua.bean;

import java.util.List;

/**
 * One month of the uric acid record list: the month label, its days and whether the group is expanded.
 */
public class UaDataBean {
    private String date;
    private List<UaChildBean> dateList;
    private boolean expand;

    public UaDataBean() {
    }

    public UaDataBean(String date, List<UaChildBean> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<UaChildBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<UaChildBean> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
