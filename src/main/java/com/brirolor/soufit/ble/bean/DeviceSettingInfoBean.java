/*
 * Gathers the watch settings into one mutable holder. It keeps flat int switches and times, the
 * raw language bytes next to a list of language strings, and four nested beans for sleep,
 * automatic heart rate, sedentary reminders and the PowerLowerBean held as dndBean. Setters store
 * references as given and getters return them, so a caller holding the list or array shares it
 * with this object.
 */
package com.brirolor.soufit.ble.bean;

import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings read from the watch.
 */
public class DeviceSettingInfoBean {
    private int handBright;
    private int language;
    /**
     * The array is stored and returned by reference, not copied, so writing into a returned array
     * changes this bean. It is not kept in step with languageList; each is set on its own.
     */
    private byte[] deviceSupportLanguageBytes;
    /**
     * Starts as an empty list rather than null, but setLanguageList can replace it with null.
     */
    private List<String> languageList = new ArrayList<>();
    private int realtimeSport;
    private int realtimeHealth;
    private int wearing;
    private int setting24Hour;
    private int carousel;
    /**
     * Plain ints with no unit or range check here; the start and end of the raise-to-wake span are
     * set separately.
     */
    private int raiseToWakeStartTime;
    private int raiseToWakeEndTime;
    /**
     * All four nested beans are null until their setters run, so readers must check for null
     * before use.
     */
    private SleepSettingBean sleepSettingBean;
    private HrAutoTestBean hrAutoTestBean;
    private SedentaryRemindBean sedentaryRemindBean;
    private PowerLowerBean dndBean;

    public int getHandBright() {
        return handBright;
    }

    public void setHandBright(int handBright) {
        this.handBright = handBright;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public byte[] getDeviceSupportLanguageBytes() {
        return deviceSupportLanguageBytes;
    }

    public void setDeviceSupportLanguageBytes(byte[] deviceSupportLanguageBytes) {
        this.deviceSupportLanguageBytes = deviceSupportLanguageBytes;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public int getRealtimeSport() {
        return realtimeSport;
    }

    public void setRealtimeSport(int realtimeSport) {
        this.realtimeSport = realtimeSport;
    }

    public int getRealtimeHealth() {
        return realtimeHealth;
    }

    public void setRealtimeHealth(int realtimeHealth) {
        this.realtimeHealth = realtimeHealth;
    }

    public int getWearing() {
        return wearing;
    }

    public void setWearing(int wearing) {
        this.wearing = wearing;
    }

    public int getSetting24Hour() {
        return setting24Hour;
    }

    public void setSetting24Hour(int setting24Hour) {
        this.setting24Hour = setting24Hour;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public int getRaiseToWakeStartTime() {
        return raiseToWakeStartTime;
    }

    public void setRaiseToWakeStartTime(int raiseToWakeStartTime) {
        this.raiseToWakeStartTime = raiseToWakeStartTime;
    }

    public int getRaiseToWakeEndTime() {
        return raiseToWakeEndTime;
    }

    public void setRaiseToWakeEndTime(int raiseToWakeEndTime) {
        this.raiseToWakeEndTime = raiseToWakeEndTime;
    }

    public SleepSettingBean getSleepSettingBean() {
        return sleepSettingBean;
    }

    public void setSleepSettingBean(SleepSettingBean sleepSettingBean) {
        this.sleepSettingBean = sleepSettingBean;
    }

    public HrAutoTestBean getHrAutoTestBean() {
        return hrAutoTestBean;
    }

    public void setHrAutoTestBean(HrAutoTestBean hrAutoTestBean) {
        this.hrAutoTestBean = hrAutoTestBean;
    }

    public SedentaryRemindBean getSedentaryRemindBean() {
        return sedentaryRemindBean;
    }

    public void setSedentaryRemindBean(SedentaryRemindBean sedentaryRemindBean) {
        this.sedentaryRemindBean = sedentaryRemindBean;
    }

    public PowerLowerBean getDndBean() {
        return dndBean;
    }

    public void setDndBean(PowerLowerBean dndBean) {
        this.dndBean = dndBean;
    }
}
