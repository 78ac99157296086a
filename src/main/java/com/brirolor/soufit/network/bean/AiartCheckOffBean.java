package com.brirolor.soufit.network.bean;

/**
 * Switches of the AI-art feature, 1 on.
 */
public class AiartCheckOffBean {

    private int open_switch;
    private int buy_switch;

    public int getOpen_switch() {
        return open_switch;
    }

    public int getBuy_switch() {
        return buy_switch;
    }
}
