/*
 * Values are set only in the constructor, which takes the maximum before the minimum, and are read
 * back through getters.
 */
package com.brirolor.soufit.viewModule.history;

/** Heart-rate range of one period: highest and lowest value. */
public class HistoryHrDataBean {

    private String label;
    private int maxHr;
    private int minHr;

    public HistoryHrDataBean(String label, int maxHr, int minHr) {
        this.label = label;
        this.maxHr = maxHr;
        this.minHr = minHr;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getMinHr() {
        return minHr;
    }
}
