package com.brirolor.soufit.function.sport.bean;

/**
 * One choice of the sport target list: the value as text and an optional label (e.g. half
 * marathon).
 */
public class SportTargetBean {
    private String target;
    private String type;

    public SportTargetBean(String target) {
        this.target = target;
    }

    public SportTargetBean(String target, String type) {
        this.target = target;
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }
}
