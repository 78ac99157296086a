package com.brirolor.soufit.function.home.fragment.newHistory.Bp.bean;

import java.util.List;

/**
 * One month of the blood pressure record list: the month label, its days and whether the group is expanded.
 */
public class BpDataBean {
    private String date;
    private List<BpChildBean> dateList;
    private boolean expand;

    public BpDataBean() {
    }

    public BpDataBean(String date, List<BpChildBean> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BpChildBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<BpChildBean> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
