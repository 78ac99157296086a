/*
 * Plain holder pairing a year label with that year's periods. The constructor and setters store
 * the given list reference as is, so later changes made through that list show here too.
 */
package com.brirolor.soufit.function.home.fragment.femaleHealth.bean;

import java.util.List;

/**
 * One year of the period history: the year and its periods.
 */
public class MenstrualHistoryBean {
    private String year;
    /**
     * May be null; nothing here checks or copies it.
     */
    private List<MenstrualItemBean> itemBeans;

    public MenstrualHistoryBean(String year, List<MenstrualItemBean> itemBeans) {
        this.year = year;
        this.itemBeans = itemBeans;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<MenstrualItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<MenstrualItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }
}
