package com.brirolor.soufit.network.bean;

/**
 * Use limit of a function: total used in the current round, limit_total allowed,
 * round_time the round length in seconds.
 */
public class LimitListBean {

    private int func_id;
    private int total;
    private int limit_total;
    private int round_time;

    public int getFunc_id() {
        return func_id;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit_total() {
        return limit_total;
    }

    public int getRound_time() {
        return round_time;
    }
}
