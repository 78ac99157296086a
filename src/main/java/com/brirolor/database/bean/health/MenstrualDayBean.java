/*
 * Plain data holder for one MENSTRUAL_DAY_BEAN row, which MenstrualDayBeanDao builds through the
 * seven-argument constructor and refreshes through the setters.
 */
package com.brirolor.database.bean.health;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day of a menstrual period (dateId is the MenstrualCycleBean id), with its levels.
 */
@Entity
public class MenstrualDayBean {
    /**
     * Null until insert, when the DAO sets the generated row id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * A primitive, so it is 0 until set and always written; nothing here or in the DAO checks that
     * a cycle with this id exists.
     */
    private long dateId;
    private String date;
    private long timeSeconds;
    private int painLevel;
    private int bloodLevel;
    private int moodLevel;

    public MenstrualDayBean() {
    }

    /**
     * Parameter order is column order 0 to 6, which MenstrualDayBeanDao.readEntity depends on.
     */
    public MenstrualDayBean(Long id, long dateId, String date, long timeSeconds, int painLevel, int bloodLevel, int moodLevel) {
        this.id = id;
        this.dateId = dateId;
        this.date = date;
        this.timeSeconds = timeSeconds;
        this.painLevel = painLevel;
        this.bloodLevel = bloodLevel;
        this.moodLevel = moodLevel;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDateId() {
        return dateId;
    }

    public void setDateId(long dateId) {
        this.dateId = dateId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeSeconds() {
        return timeSeconds;
    }

    public void setTimeSeconds(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public int getPainLevel() {
        return painLevel;
    }

    /**
     * Levels are stored as given, with no range check.
     */
    public void setPainLevel(int painLevel) {
        this.painLevel = painLevel;
    }

    public int getBloodLevel() {
        return bloodLevel;
    }

    public void setBloodLevel(int bloodLevel) {
        this.bloodLevel = bloodLevel;
    }

    public int getMoodLevel() {
        return moodLevel;
    }

    public void setMoodLevel(int moodLevel) {
        this.moodLevel = moodLevel;
    }
}
