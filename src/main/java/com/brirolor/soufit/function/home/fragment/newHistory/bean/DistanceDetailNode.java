/*
 * Leaf node carrying a day's hourly records, its distance total and the date split into parts. It
 * returns null for its children, so nothing sits below it in the tree.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.StepHourData;

import java.io.Serializable;
import java.util.List;

public class DistanceDetailNode extends BaseExpandNode implements Serializable {
    private List<StepHourData> distanceList;
    private String[] date;
    /**
     * Stored exactly as given; nothing here checks it against the sum of the values in
     * distanceList.
     */
    private int totalDistance;

    public DistanceDetailNode(List<StepHourData> distanceList,int totalDistance ,String[] date) {
        this.distanceList = distanceList;;
        this.date = date;
        this.totalDistance = totalDistance;
    }

    public List<StepHourData> getDistanceList() {
        return distanceList;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public String[] getDate() {
        return date;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
