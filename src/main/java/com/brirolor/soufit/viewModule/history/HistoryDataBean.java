package com.brirolor.soufit.viewModule.history;

/** One bar of HistoryDataView: its label (day, week or month) and value as text. */
public class HistoryDataBean {

    private String label;
    private String value;

    public HistoryDataBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
