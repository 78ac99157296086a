package com.brirolor.soufit.function.home.fragment.newHistory.Glu.bean;

import java.util.List;

/**
 * One month of the blood glucose record list: the month label, its days and whether the group is expanded.
 */
public class GluDataBean {
    private String date;
    private List<GluChildBean> dateList;
    private boolean expand;

    public GluDataBean() {
    }

    public GluDataBean(String date, List<GluChildBean> dateList) {
        this.date = date;
        this.dateList = dateList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<GluChildBean> getDateList() {
        return dateList;
    }

    public void setDateList(List<GluChildBean> dateList) {
        this.dateList = dateList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
