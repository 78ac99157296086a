package com.brirolor.database.bean.health;

/**
 * Steps, distance and calorie of one hour (time 0-23) of a StepDataBean. add marks an hour
 * already counted into the server totals.
 */
public class StepHourData {
    private int time;
    private int step;
    private int distance;
    private int calorie;
    private boolean add;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
