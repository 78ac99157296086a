/*
 * Names the data-sync phases: idle, full history, today's data and dial.
 */
package com.brirolor.soufit.ble.enums;

public enum DataStatus {
    IDLE,
    SYNCHRONIZE,           //同步历史
    SYNC_TODAY_DATA,       //同步当天数据
    SYNC_DIAL,             //同步表盘
}
