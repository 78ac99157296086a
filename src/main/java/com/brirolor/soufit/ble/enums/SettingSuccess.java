/*
 * Lists the settings the device can confirm as applied and maps each numeric confirmation code to
 * one of them, with SUCCESS_UNKONW for any code that is not mapped.
 */
package com.brirolor.soufit.ble.enums;

public enum SettingSuccess {
    SUCCESS_KEY_SETTING_SYS_TIME,                 /*(同步时间)*/
    SUCCESS_KEY_SETTING_SET_ALARM_CLOCK,          /*(设置闹钟)*/
    SUCCESS_KEY_SETTING_SPORT_TARGET,             /*(运动目标)*/
    SUCCESS_KEY_SETTING_PROFILE,                  /*(用户资料)*/
    SUCCESS_KEY_SETTING_SEDENTARY_REMIND,         /*(久坐提醒)*/
    SUCCESS_KEY_SETTING_WEARING_WAY,              /*(佩戴手腕)*/
    SUCCESS_KEY_SETTING_NOTIFY_REMIND,            /*(信息推送提醒)*/
    SUCCESS_KEY_SETTING_DEVICE_BASIS,             /*(设备基础)*/
    SUCCESS_KEY_SETTING_BASIC_HAND_BRIGHT,        /*(基础) 抬手亮屏*/
    SUCCESS_KEY_SETTING_SWITCH_MATCHING,          /*app端配对状态*/
    SUCCESS_KEY_SETTING_FIND_BRACELET,            /*(查找手环)*/
    SUCCESS_KEY_SETTING_SWITCH_PHOTO,             /*(开启拍照)*/
    SUCCESS_KEY_SETTING_SWITCH_HEART,             /*(开启测心率)*/
    SUCCESS_KEY_SETTING_SWITCH_BLOOD_PRESSURE,    /*(开启测血压)*/
    SUCCESS_KEY_SETTING_BASIC_SLEEP_MONITORING,   /*(基础 睡眠监测)*/
    SUCCESS_KEY_SETTING_SWITCH_ANDROD_CALL,       /*(安卓提醒来电)*/
    SUCCESS_KEY_SETTING_SWITCH_ANDROID_CONTENT,   /*(安卓提醒内容)*/
    SUCCESS_KEY_SETTING_BASIC_DISTURB_MODE,       /*(基础 勿扰模式)*/
    SUCCESS_KEY_SETTING_SET_LANGUAGE,             /*(设置语言)*/
    SUCCESS_KEY_SETTING_SET_HEART_AUTO,           /*(自动测心率)*/
    SUCCESS_KEY_SETTING_SET_HOUR_UNIT,            /*(设置12/24 小时单位)*/
    SUCCESS_KEY_SETTING_SET_UNIT,                 /*(设置单位)*/
    SUCCESS_KEY_SETTING_TEMPERATURE_AUTO_TEST,    /*(自动测温)*/
    /**
     * Returned for every code that has no case below.
     */
    SUCCESS_UNKONW;

    /**
     * Codes 1 to 15 equal ordinal plus one, but codes 16, 19, 23 and 25, and any value outside 1
     * to 27, give SUCCESS_UNKONW. Code 17 gives SUCCESS_KEY_SETTING_SWITCH_ANDROD_CALL, whose
     * ordinal is 15. The codes match the SETTING_*_KEY values in HryCommandGeneralUtils: 26 is
     * SETTING_HOUR_UNIT_KEY (0x1a) and 27 is SETTING_UNIT_SYSTEM_KEY (0x1b).
     */
    public static SettingSuccess getSettingSuccess(int code) {
        switch (code) {
            case 1:
                return SUCCESS_KEY_SETTING_SYS_TIME;
            case 2:
                return SUCCESS_KEY_SETTING_SET_ALARM_CLOCK;
            case 3:
                return SUCCESS_KEY_SETTING_SPORT_TARGET;
            case 4:
                return SUCCESS_KEY_SETTING_PROFILE;
            case 5:
                return SUCCESS_KEY_SETTING_SEDENTARY_REMIND;
            case 6:
                return SUCCESS_KEY_SETTING_WEARING_WAY;
            case 7:
                return SUCCESS_KEY_SETTING_NOTIFY_REMIND;
            case 8:
                return SUCCESS_KEY_SETTING_DEVICE_BASIS;
            case 9:
                return SUCCESS_KEY_SETTING_BASIC_HAND_BRIGHT;
            case 10:
                return SUCCESS_KEY_SETTING_SWITCH_MATCHING;
            case 11:
                return SUCCESS_KEY_SETTING_FIND_BRACELET;
            case 12:
                return SUCCESS_KEY_SETTING_SWITCH_PHOTO;
            case 13:
                return SUCCESS_KEY_SETTING_SWITCH_HEART;
            case 14:
                return SUCCESS_KEY_SETTING_SWITCH_BLOOD_PRESSURE;
            case 15:
                return SUCCESS_KEY_SETTING_BASIC_SLEEP_MONITORING;
            case 17:
                return SUCCESS_KEY_SETTING_SWITCH_ANDROD_CALL;
            case 18:
                return SUCCESS_KEY_SETTING_SWITCH_ANDROID_CONTENT;
            case 20:
                return SUCCESS_KEY_SETTING_BASIC_DISTURB_MODE;
            case 21:
                return SUCCESS_KEY_SETTING_SET_LANGUAGE;
            case 22:
                return SUCCESS_KEY_SETTING_SET_HEART_AUTO;
            // 24 maps to a constant declared after SET_UNIT, so from here on the declaration order
            // does not follow the code order.
            case 24:
                return SUCCESS_KEY_SETTING_TEMPERATURE_AUTO_TEST;
            case 26:
                return SUCCESS_KEY_SETTING_SET_HOUR_UNIT;
            case 27:
                return SUCCESS_KEY_SETTING_SET_UNIT;
            default:
                return SUCCESS_UNKONW;
        }
    }
}
