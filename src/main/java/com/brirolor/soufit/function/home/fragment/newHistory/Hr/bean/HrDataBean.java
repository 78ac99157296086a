package com.brirolor.soufit.function.home.fragment.newHistory.Hr.bean;

import java.util.List;

/**
 * One month of the heart rate record list: the month label, its days and whether the group is expanded.
 */
public class HrDataBean {
    private String date;
    private List<HrChildBean> dateList;
    private boolean expand;

    public HrDataBean() {
    }

    public HrDataBean(String date, List<HrChildBean> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<HrChildBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<HrChildBean> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
