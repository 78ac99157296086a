/*
 * Plain mutable entity that greenDAO maps to one row of ALL_HISTORY_STEP_BEAN.
 * AllHistoryStepBeanDao builds it through the seven-argument constructor or the setters when
 * reading. It pulls every field back through the getters when binding an insert or update.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Total steps of a user over all time with the member level the server gave for it.
 */
@Entity
public class AllHistoryStepBean {
    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id back here, and a null
     * id is what makes hasKey report an unsaved bean.
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private int steps;
    private String levelId;
    private String levelName;
    private long loadTime;
    /**
     * Stored as 0 or 1 in IS_SYNC; the DAO reaches it only through getIsSync and setIsSync, so
     * those accessor names are part of the mapping.
     */
    private boolean isSync;

    public AllHistoryStepBean() {
    }

    public AllHistoryStepBean(Long id, String userId, int steps, String levelId, String levelName, long loadTime, boolean isSync) {
        this.id = id;
        this.userId = userId;
        this.steps = steps;
        this.levelId = levelId;
        this.levelName = levelName;
        this.loadTime = loadTime;
        this.isSync = isSync;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }
}
