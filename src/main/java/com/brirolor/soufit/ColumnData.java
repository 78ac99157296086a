package com.brirolor.soufit;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of ColumnChartView: the stacked values drawn in it.
 */
public class ColumnData {

    private List<Float> dataList = new ArrayList<>();

    public ColumnData(List<Float> dataList) {
        this.dataList = dataList;
    }

    public List<Float> getDataList() {
        return dataList;
    }
}
