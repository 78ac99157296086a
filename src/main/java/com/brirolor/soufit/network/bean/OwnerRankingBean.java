package com.brirolor.soufit.network.bean;

/**
 * The current user's place in the daily ranking.
 */
public class OwnerRankingBean {

    private int rownum;
    private int step_total;
    private int get_good;

    public int getRownum() {
        return rownum;
    }

    public int getStep_total() {
        return step_total;
    }

    public int getGet_good() {
        return get_good;
    }
}
