/*
 * Groups SleepPartData records under one integer type. Both fields can be replaced through setters
 * after construction.
 */
package com.brirolor.soufit.function.home.fragment.newHistory.bean;

import com.brirolor.database.bean.health.SleepPartData;

import java.io.Serializable;
import java.util.List;

public class SleepItemBean implements Serializable {
    private int type;
    private List<SleepPartData> entityList;

    /**
     * Keeps the given list reference, so later changes to that list are seen here too.
     */
    public SleepItemBean(int type, List<SleepPartData> entityList) {
        this.type = type;
        this.entityList = entityList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SleepPartData> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<SleepPartData> entityList) {
        this.entityList = entityList;
    }
}
