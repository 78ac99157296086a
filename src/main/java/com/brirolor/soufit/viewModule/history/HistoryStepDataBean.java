package com.brirolor.soufit.viewModule.history;

/** Steps, distance and calories of one period (day, week or month) of the data tab. */
public class HistoryStepDataBean {

    private String label;
    private int step;
    private int distance;
    private int calorie;

    public HistoryStepDataBean(String label, int step, int distance, int calorie) {
        this.label = label;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }

    public String getLabel() {
        return label;
    }

    public int getStep() {
        return step;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalorie() {
        return calorie;
    }
}
