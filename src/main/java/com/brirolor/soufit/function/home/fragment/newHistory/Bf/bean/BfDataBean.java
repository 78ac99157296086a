package com.brirolor.soufit.function.home.fragment.newHistory.Bf.bean;

import java.util.List;

/**
 * One month of the blood fat record list: the month label, its days (yyyy-MM-dd, newest first) and whether the group is expanded.
 */
public class BfDataBean {
    private String date;
    private List<String> dateList;
    private boolean expand;

    public BfDataBean() {
    }

    public BfDataBean(String date, List<String> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<String> getDateList() {
        return dateList;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
