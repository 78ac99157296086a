/*
 * Holds one menstrual cycle record for greenDAO. It has an id, three string fields (startDate,
 * menstrualDays, menstrualCycle), and for menstrual and for ovulate reminders an int switch, an
 * advance-day count, an hour and a minute. MenstrualCycleBeanDao builds instances through the
 * twelve-argument constructor when reading, calls the getters when writing and calls the setters
 * when refreshing a bean in place. The class only stores values; no setter checks ranges or
 * formats.
 */
package com.brirolor.database.bean.health;

import java.util.List;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One menstrual period with its settings and reminders. Its days are MenstrualDayBean rows whose
 * dateId is this id; dayBeanList holds them once loaded and is not stored.
 */
@Entity
public class MenstrualCycleBean {
    /**
     * Null until the bean is inserted, when MenstrualCycleBeanDao writes the generated row id back
     * through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Kept as free text, which the DAO binds unchanged with no parsing.
     */
    private String startDate;
    private String menstrualDays;
    private String menstrualCycle;
    /**
     * The eight int fields default to 0 in a bean made with the no-arg constructor and map to NOT
     * NULL columns, so they are always written.
     */
    private int menstrualSwitch;
    private int menstrualAdvanceDays;
    private int menstrualReminderHour;
    private int menstrualReminderMin;
    private int ovulateSwitch;
    private int ovulateAdvanceDays;
    private int ovulateReminderHour;
    private int ovulateReminderMin;
    /**
     * Not a parameter of either constructor and never touched by the DAO, so it stays null until a
     * caller sets it.
     */
    @Transient
    private List<MenstrualDayBean> dayBeanList;

    /**
     * Leaves id and the three strings null and every int at 0.
     */
    public MenstrualCycleBean() {
    }

    /**
     * Parameter order matches the column order 0 to 11 that MenstrualCycleBeanDao.readEntity
     * passes in. Reordering parameters here without changing that call would put values into the
     * wrong fields.
     */
    public MenstrualCycleBean(Long id, String startDate, String menstrualDays, String menstrualCycle, int menstrualSwitch, int menstrualAdvanceDays, int menstrualReminderHour, int menstrualReminderMin, int ovulateSwitch, int ovulateAdvanceDays, int ovulateReminderHour, int ovulateReminderMin) {
        this.id = id;
        this.startDate = startDate;
        this.menstrualDays = menstrualDays;
        this.menstrualCycle = menstrualCycle;
        this.menstrualSwitch = menstrualSwitch;
        this.menstrualAdvanceDays = menstrualAdvanceDays;
        this.menstrualReminderHour = menstrualReminderHour;
        this.menstrualReminderMin = menstrualReminderMin;
        this.ovulateSwitch = ovulateSwitch;
        this.ovulateAdvanceDays = ovulateAdvanceDays;
        this.ovulateReminderHour = ovulateReminderHour;
        this.ovulateReminderMin = ovulateReminderMin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMenstrualDays() {
        return menstrualDays;
    }

    public void setMenstrualDays(String menstrualDays) {
        this.menstrualDays = menstrualDays;
    }

    public String getMenstrualCycle() {
        return menstrualCycle;
    }

    public void setMenstrualCycle(String menstrualCycle) {
        this.menstrualCycle = menstrualCycle;
    }

    public int getMenstrualSwitch() {
        return menstrualSwitch;
    }

    public void setMenstrualSwitch(int menstrualSwitch) {
        this.menstrualSwitch = menstrualSwitch;
    }

    public int getMenstrualAdvanceDays() {
        return menstrualAdvanceDays;
    }

    public void setMenstrualAdvanceDays(int menstrualAdvanceDays) {
        this.menstrualAdvanceDays = menstrualAdvanceDays;
    }

    public int getMenstrualReminderHour() {
        return menstrualReminderHour;
    }

    /**
     * Stored as given with no range check, as with the other reminder setters; an hour of 25 would
     * be kept and written.
     */
    public void setMenstrualReminderHour(int menstrualReminderHour) {
        this.menstrualReminderHour = menstrualReminderHour;
    }

    public int getMenstrualReminderMin() {
        return menstrualReminderMin;
    }

    public void setMenstrualReminderMin(int menstrualReminderMin) {
        this.menstrualReminderMin = menstrualReminderMin;
    }

    public int getOvulateSwitch() {
        return ovulateSwitch;
    }

    public void setOvulateSwitch(int ovulateSwitch) {
        this.ovulateSwitch = ovulateSwitch;
    }

    public int getOvulateAdvanceDays() {
        return ovulateAdvanceDays;
    }

    public void setOvulateAdvanceDays(int ovulateAdvanceDays) {
        this.ovulateAdvanceDays = ovulateAdvanceDays;
    }

    public int getOvulateReminderHour() {
        return ovulateReminderHour;
    }

    public void setOvulateReminderHour(int ovulateReminderHour) {
        this.ovulateReminderHour = ovulateReminderHour;
    }

    public int getOvulateReminderMin() {
        return ovulateReminderMin;
    }

    public void setOvulateReminderMin(int ovulateReminderMin) {
        this.ovulateReminderMin = ovulateReminderMin;
    }

    /**
     * Returns the held list itself, not a copy, or null if none was set.
     */
    public List<MenstrualDayBean> getDayBeanList() {
        return dayBeanList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getDayBeanList.
     */
    public void setDayBeanList(List<MenstrualDayBean> dayBeanList) {
        this.dayBeanList = dayBeanList;
    }
}
