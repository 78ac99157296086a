/*
 * Leaf node carrying a day's hourly records, its calorie total and the date split into parts. It
 * returns null for its children, so nothing sits below it in the tree.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brirolor.database.bean.health.StepHourData;

import java.io.Serializable;
import java.util.List;

public class CalorieDetailNode extends BaseExpandNode implements Serializable {
    private List<StepHourData> calorieList;
    private String[] date;
    /**
     * Stored exactly as given; nothing here checks it against the sum of the values in
     * calorieList.
     */
    private int totalCalorie;

    public CalorieDetailNode(List<StepHourData> calorieList,int totalCalorie ,String[] date) {
        this.calorieList = calorieList;;
        this.date = date;
        this.totalCalorie = totalCalorie;
    }

    public List<StepHourData> getCalorieList() {
        return calorieList;
    }

    public String[] getDate() {
        return date;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
