/*
 * Lists device control events and maps the numeric codes the device sends to them.
 */
package com.brirolor.soufit.ble.enums;

public enum DeviceContro {
    DEVICE_UNKNOW,                      /*未知*/
    DEVICE_FIND_TEL,                    /*寻找手机*/
    DEVICE_TAKE_PHOTO,                  /*拍照*/
    DEVICE_OPEN_PHOTO,                  /*打开相机*/
    DEVICE_CLOSE_PHOTO,                 /*退出相机界面*/
    DEVICE_CLOSR_HEART_TEST,
    DEVICE_CLOSE_BLOOD_TEST,
    DEVICE_CLOSE_TEMPERATURE_TEST,
    DEVICE_CLOSE_BLOOD_OXYGEN;

    /**
     * This is a lookup, not an ordinal: codes 1 to 6 map in order and 14 and 16 map to the last
     * two constants. Any other code, such as 7 or 15, gives DEVICE_UNKNOW. For example,
     * DEVICE_CLOSE_TEMPERATURE_TEST has ordinal 7 but code 14.
     */
    public static DeviceContro getDeviceContro(int code) {
        switch (code) {
            case 1:
                return DEVICE_FIND_TEL;
            case 2:
                return DEVICE_TAKE_PHOTO;
            case 3:
                return DEVICE_OPEN_PHOTO;
            case 4:
                return DEVICE_CLOSE_PHOTO;
            case 5:
                return DEVICE_CLOSR_HEART_TEST;
            case 6:
                return DEVICE_CLOSE_BLOOD_TEST;
            case 14:
                return DEVICE_CLOSE_TEMPERATURE_TEST;
            case 16:
                return DEVICE_CLOSE_BLOOD_OXYGEN;
            default:
                return DEVICE_UNKNOW;
        }
    }

}
