/*
 * Leaf node holding a day's hourly step records, its total and the date split into parts.
 * StepDetailProvider shows the total and date parts 1 and 2, and hands the whole node to the
 * detail screen.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.StepHourData;

import java.io.Serializable;
import java.util.List;

public class StepDetailNode extends BaseExpandNode implements Serializable {
    private List<StepHourData> stepList;
    /**
     * Must hold at least three parts, because StepDetailProvider reads indices 1 and 2.
     */
    private String[] date;
    private int totalStep;

    public StepDetailNode(List<StepHourData> stepList,int totalStep ,String[] date) {
        this.stepList = stepList;;
        this.date = date;
        this.totalStep = totalStep;
    }

    public List<StepHourData> getStepList() {
        return stepList;
    }

    public String[] getDate() {
        return date;
    }

    public int getTotalStep() {
        return totalStep;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
