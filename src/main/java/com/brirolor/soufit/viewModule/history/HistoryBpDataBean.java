package com.brirolor.soufit.viewModule.history;

/** Blood pressure of one period: systolic (high) and diastolic (low). */
public class HistoryBpDataBean {

    private String label;
    private int bpH;
    private int bpL;

    public HistoryBpDataBean(String label, int bpH, int bpL) {
        this.label = label;
        this.bpH = bpH;
        this.bpL = bpL;
    }

    public String getLabel() {
        return label;
    }

    public int getBpH() {
        return bpH;
    }

    public int getBpL() {
        return bpL;
    }
}
