package com.brirolor.soufit;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of ColumnChartView: its label (drawn under it) and the stacked values drawn in it.
 */
public class ColumnData {

    private String label;
    private List<Float> dataList = new ArrayList<>();

    public ColumnData(String label, List<Float> dataList) {
        this.label = label;
        this.dataList = dataList;
    }

    public String getLabel() {
        return label;
    }

    public List<Float> getDataList() {
        return dataList;
    }
}
