package com.brirolor.soufit.network.bean;

import com.brirolor.soufit.network.bean.upload.PeriodDayBean;
import java.util.List;

/**
 * A stored period: start and end in seconds, cycle length and its days.
 */
public class PeriodHistoryBean {

    private long id;
    private int startTime;
    private int endTime;
    private int cycleDays;
    private List<PeriodDayBean> history;

    public long getId() {
        return id;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public List<PeriodDayBean> getHistory() {
        return history;
    }
}
