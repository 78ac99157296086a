/*
 * Holds the state of a dial list and its time overlay: a list of strings, the selected index, a
 * custom-picture index, the time text position and colour, three int settings and two flags. Every
 * field has a default, so a freshly built object can be read before any setter is called.
 */
package com.brirolor.soufit.function.device.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class FaceManagementBean {
    /**
     * This list instance is created once and is never reassigned; setDataList copies into it, so a
     * reference from getDataList stays live and sees later updates.
     */
    private List<String> dataList = new ArrayList<>();//表盘列表
    private int selectPosition = 0;//已选择的表盘位置
    /**
     * Starts at -1, outside the 0-based range of list positions, while selectPosition starts at 0.
     */
    private int customPosition = -1;//自定义图片点击位置
    private int timeX = 20;
    private int timeY = 20;
    /**
     * Stored as an ARGB colour int and defaults to opaque white.
     */
    private int timeTextColor = Color.WHITE;
    private int bgUpdate = 2;
    private int aboveTime = 1;
    private int belowTime = 4;
    private boolean isBaseColor = true;//是否选择了适配文字颜色
    private boolean isLastPush = false;

    public FaceManagementBean() {

    }

    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Clears, then copies. Passing the list returned by getDataList() empties it before the copy,
     * leaving it empty. A null argument makes addAll throw a NullPointerException after the clear
     * has already run.
     */
    public void setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getCustomPosition() {
        return customPosition;
    }

    public void setCustomPosition(int customPosition) {
        this.customPosition = customPosition;
    }

    public int getTimeX() {
        return timeX;
    }

    public void setTimeX(int timeX) {
        this.timeX = timeX;
    }

    public int getTimeY() {
        return timeY;
    }

    public void setTimeY(int timeY) {
        this.timeY = timeY;
    }

    public int getTimeTextColor() {
        return timeTextColor;
    }

    public void setTimeTextColor(int timeTextColor) {
        this.timeTextColor = timeTextColor;
    }

    public int getBgUpdate() {
        return bgUpdate;
    }

    public void setBgUpdate(int bgUpdate) {
        this.bgUpdate = bgUpdate;
    }

    public int getAboveTime() {
        return aboveTime;
    }

    public void setAboveTime(int aboveTime) {
        this.aboveTime = aboveTime;
    }

    public int getBelowTime() {
        return belowTime;
    }

    public void setBelowTime(int belowTime) {
        this.belowTime = belowTime;
    }

    public boolean isBaseColor() {
        return isBaseColor;
    }

    public void setBaseColor(boolean baseColor) {
        isBaseColor = baseColor;
    }

    public boolean isLastPush() {
        return isLastPush;
    }

    public void setLastPush(boolean lastPush) {
        isLastPush = lastPush;
    }
}
