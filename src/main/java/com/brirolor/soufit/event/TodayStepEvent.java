package com.brirolor.soufit.event;

/**
 * Today's totals as just received from the watch.
 */
public class TodayStepEvent {

    private final int step;
    private final int distance;
    private final int calorie;

    public TodayStepEvent(int step, int distance, int calorie) {
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
    }
}
