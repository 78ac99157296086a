package com.brirolor.soufit.function.home.fragment.newHistory.Bo.bean;

import java.util.List;

/**
 * One month of the blood oxygen record list: the month label, its days and whether the group is expanded.
 */
public class BoDataBean {
    private String date;
    private List<BoChildBean> dateList;
    private boolean expand;

    public BoDataBean() {
    }

    public BoDataBean(String date, List<BoChildBean> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BoChildBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<BoChildBean> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
