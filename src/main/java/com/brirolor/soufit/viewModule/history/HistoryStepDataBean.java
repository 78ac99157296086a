package com.brirolor.soufit.viewModule.history;

/** Steps of one period (day, week or month) of the data tab. */
public class HistoryStepDataBean {

    private String label;
    private int step;

    public HistoryStepDataBean(String label, int step) {
        this.label = label;
        this.step = step;
    }

    public String getLabel() {
        return label;
    }

    public int getStep() {
        return step;
    }
}
