package com.brirolor.soufit.function.home.fragment.femaleHealth.bean;

import com.brirolor.soufit.network.bean.upload.PeriodDayBean;
import java.util.List;

/**
 * One recorded period in the history list: its server id (cloud storage), first and last day
 * (MM-dd), cycle length and period length in days, and the days with their pain, flow and mood.
 */
public class MenstrualItemBean {
    private String networkId;
    private String startDate;
    private String endDate;
    private String cycle;
    private String days;
    private List<PeriodDayBean> dayBeans;

    public MenstrualItemBean() {
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<PeriodDayBean> getDayBeans() {
        return dayBeans;
    }

    public void setDayBeans(List<PeriodDayBean> dayBeans) {
        this.dayBeans = dayBeans;
    }
}
