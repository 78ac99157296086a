/*
 * Gives each reminder kind its own single bit of an int, from bit 31 for TAKE_MEDICINE down to bit
 * 21 for EAT_VEGETABLE, and maps a code back to its kind through valueOf(int).
 */
package com.brirolor.soufit.enums;

public enum EventReminderType {
    /**
     * This is the sign bit, so the code is negative as an int (Integer.MIN_VALUE); it matches by
     * ==, never by a > 0 test.
     */
    TAKE_MEDICINE(0x80000000),
    READ(0x40000000),             // 阅读
    TRAVEL(0x20000000),          //  旅行
    SPORTS(0x10000000),         // 运动
    SLEEP(0x08000000),         //睡眠
    LEARNING(0x04000000),     //学习
    CALL(0x02000000),        //打电话
    EAT_BREAKFAST(0x01000000),  //吃早餐
    NECK_EXERCISE(0x00800000), //颈肩操
    MEDITATION(0x00400000), // 冥想
    EAT_VEGETABLE(0x00200000);
    int reminderType;
    
    EventReminderType(int type) {
        this.reminderType = type;
    }
    
    public int getReminderType() {
        return reminderType;
    }
    
    /**
     * Compares the whole value, so it finds a kind only when exactly one listed bit is set;
     * 0xC0000000 (TAKE_MEDICINE and READ together) or 0 returns null.
     */
    public static EventReminderType valueOf(int v) {
        if (v == TAKE_MEDICINE.reminderType) {
            return EventReminderType.TAKE_MEDICINE;
        }else if (v == READ.reminderType) {
            return EventReminderType.READ;
        }else if (v == TRAVEL.reminderType) {
            return EventReminderType.TRAVEL;
        }else if (v == SPORTS.reminderType) {
            return EventReminderType.SPORTS;
        }else if (v == SLEEP.reminderType) {
            return EventReminderType.SLEEP;
        }else if (v == LEARNING.reminderType) {
            return EventReminderType.LEARNING;
        }else if (v == CALL.reminderType) {
            return EventReminderType.CALL;
        }else if (v == EAT_BREAKFAST.reminderType) {
            return EventReminderType.EAT_BREAKFAST;
        }else if (v == NECK_EXERCISE.reminderType) {
            return EventReminderType.NECK_EXERCISE;
        }else if (v == MEDITATION.reminderType) {
            return EventReminderType.MEDITATION;
        }else if (v == EAT_VEGETABLE.reminderType) {
            return EventReminderType.EAT_VEGETABLE;
        }
        return null;
    }
}
