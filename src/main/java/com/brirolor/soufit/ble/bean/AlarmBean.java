/*
 * Holds the watch's alarm settings as a map of Alarm objects keyed by slot index, plus four int
 * counts (maxNum, currentNum, ringModeNum, ringNum) that are only stored and returned. The nested
 * Alarm carries one alarm's ints with plain getters and setters. Nothing here checks that a map
 * key matches the Alarm's own index or that the map size matches currentNum.
 */
package com.brirolor.soufit.ble.bean;

import java.util.Map;

/**
 * The watch's alarms, by slot index.
 */
public class AlarmBean {
    private int maxNum;
    private int currentNum;
    private int ringModeNum;
    private int ringNum;
    /**
     * null until setAlarmList is called, since there is no default map; the setter keeps the
     * caller's map itself, so later changes to it show here.
     */
    private Map<Integer, Alarm> alarmList;

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getRingModeNum() {
        return ringModeNum;
    }

    public void setRingModeNum(int ringModeNum) {
        this.ringModeNum = ringModeNum;
    }

    public int getRingNum() {
        return ringNum;
    }

    public void setRingNum(int ringNum) {
        this.ringNum = ringNum;
    }

    public Map<Integer, Alarm> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(Map<Integer, Alarm> alarmList) {
        this.alarmList = alarmList;
    }

    /**
     * One alarm: time, repeat days bits, ring, switch, action and its slot on the watch.
     */
    public static class Alarm {
        private int hour;
        private int minute;
        /**
         * An int used as a set of day bits, per the class comment; it is 0 unless set.
         */
        private int repeat;
        private int ringMode;
        private int ring;
        private int powerSwitch;
        private int action;
        private int index;

        public Alarm() {
        }

        /**
         * Sets only the time; repeat, ring, switch, action and index stay 0 until set.
         */
        public Alarm(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public int getRingMode() {
            return ringMode;
        }

        public void setRingMode(int ringMode) {
            this.ringMode = ringMode;
        }

        public int getRing() {
            return ring;
        }

        public void setRing(int ring) {
            this.ring = ring;
        }

        public int getPowerSwitch() {
            return powerSwitch;
        }

        public void setPowerSwitch(int powerSwitch) {
            this.powerSwitch = powerSwitch;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
