package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.brirolor.database.bean.SportDataBean;

import java.util.List;

/**
 * One row of the sport history: the sports of one day (or month) under its date label.
 */
public class SportMultipleBean {
    private String date;
    private boolean expand;
    private List<SportDataBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<SportDataBean> getList() {
        return list;
    }

    public void setList(List<SportDataBean> list) {
        this.list = list;
    }
}
