/*
 * Holds the packet-type IDs and property keys of the device protocol and builds its framed
 * packets. buildCommand builds outgoing commands headed 0xdf, and buildAckResponse builds
 * acknowledgements headed 0xfd. Both frames put a two-byte big-endian length right after the
 * header byte.
 */
package com.brirolor.soufit.ble.hry;

public class HryCommandGeneralUtils {

    /**
     * These are the same values that buildCommand and buildAckResponse write as literals at byte
     * 0.
     */
    static final byte ACK_HEADER = (byte) 0xdf;
    static final byte ACK_RESPONSE_HEADER = (byte) 0xfd;
    //发送设置字段数据
    public static final byte SETTING_ID = 0x02;
    //发送health数据
    public static final byte HEALTH_DATA_ID = 0x05;
    //设备绑定
    public static final byte DEVICE_BIND_ID = 0x03;
    public static final byte DEVICE_UNBIND_ID = 0x04;
    //发送恢复出厂设置
    public static final byte RESTORE_FACTORY_ID = 0x0d;

    //同步ble3.0 所需数据
    public static final byte BLE_3_ID = 0x0e;

    /**
     * 设备字段
     */
    public static final byte HEALTH_SYNC_ALL_HISTORY_KEY = 0x01;      //同步所有历史数据
    public static final byte HEALTH_SYNC_TODAY_HISTORY_KEY = 0x0a;    //同步今日历史数据
    public static final byte HEALTH_REAL_TIME_STEP_KEY = 0x06;      //手表实时向APP传递数据

    public static final byte SETTING_SYSTEM_TIME_KEY = 0x01;  //同步时间
    public static final byte SETTING_ALARM_CLOCK_KEY = 0x02;  //设置闹钟
    public static final byte SETTING_SPORT_TARGET_KEY = 0x03; //运动目标
    public static final byte SETTING_PROFILE_KEY = 0x04;      //用户资料
    public static final byte SETTING_SEDENTARY_REMIND_KEY = 0x05; //久坐提醒
    public static final byte SETTING_NOTIFY_KEY = 0x07;      //信息推送提醒
    public static final byte SETTING_WEAR_HAND_KEY = 0x06;   //佩戴手腕

    public static final byte SETTING_VIBRATION_KEY = 0x08;   //开启震动
    public static final byte SETTING_RAISE_BRIGHTEN_KEY = 0x09;   //抬起屏幕亮屏
    /**
     * Values repeat across the ID and key groups: this shares 0x08 with SETTING_VIBRATION_KEY, and
     * DIAL_ID shares 0x0f with SETTING_SLEEP_MONITOR_KEY.
     */
    public static final byte ALARM_CLOCK_ID = 0x08;                //闹钟相关
    public static final byte SETTING_SWITCH_MATCHING = 0x0a;  //开启app联网匹配
    public static final byte SETTING_FIND_BAND_KEY = 0x0b;    //打开查找手环
    public static final byte SETTING_PHOTO_OPEN_KEY = 0x0c;   //打开拍照


    public static final byte SETTING_HR_TEST_KEY = 0x0d;     //心率测量 开始、暂停
    public static final byte SETTING_BLOOD_PRESSURE_TEST_KEY = 0x0e;  //血压测量 开始、暂停
    public static final byte SETTING_SLEEP_MONITOR_KEY = 0x0f;  //睡眠监测 检测、暂停
    public static final byte SETTING_MSG_PUSH_KEY = 0x12;     //信息推送提醒

    public static final byte SETTING_IN_CALL_KEY = 0x11;      //来电提醒
    public static final byte SETTING_DND_MODE_KEY = 0x14;     //请求设置DND模式设置
    public static final byte SETTING_LANGUAGE_KEY = 0x15;     //设置语言
    public static final byte SETTING_HR_AUTO_TEST_KEY = 0x16;     //自动测量心率
    public static final byte SETTING_TEMPERATURE_AUTO_TEST_KEY = 0x18;     //自动测量体温
    public static final byte SETTING_TEMPERATURE_TEST_KEY = 0x19;     //测量体温
    public static final byte SETTING_BLOOD_OXYGEN_TEST_KEY = 0x1c;     //血氧
    public static final byte SETTING_HOUR_UNIT_KEY = 0x1a;     //时间单位
    public static final byte SETTING_TODAY_WEATHER_KEY= 0x1d;     //发送今日天气
    public static final byte DIAL_ID = 0x0f;
    public static final byte DEVICE_SETTING_ID = 0x09;
    public static final byte SETTING_UNIT_SYSTEM_KEY = 0x1b;//设置单位

    //无参数
    public static final byte DEFAULT_KEY = 0x00;


    /**
     * The layout is header, a two-byte length of everything after byte 2 (5 + n), packet type, the
     * protocol version from HryDeviceInfo, property, a two-byte params length n, then the params.
     * With 3 params this gives 11 bytes, with bytes 1-2 = 0x00 0x08 and bytes 6-7 = 0x00 0x03.
     * Null params give an 8-byte frame with lengths 5 and 0.
     */
    public static byte[] buildCommand(byte packetType, byte property, byte[] params) {
        int paramsLength = 0;
        if (params != null) paramsLength = params.length;

        byte[] command = new byte[8 + paramsLength];
        command[0] = (byte) 0xdf;
        command[1] = (byte) ((5 + paramsLength) >> 8);
        command[2] = (byte) ((5 + paramsLength) & 0xff);
        command[3] = packetType;
        command[4] = (byte) HryDeviceInfo.getInstance().getProtocolVersion();
        command[5] = property;
        command[6] = (byte) (paramsLength >> 8);
        command[7] = (byte) (paramsLength & 0xff);
        if (params != null) {
            System.arraycopy(params, 0, command, 8, paramsLength);
        }
        return command;
    }

    /**
     * Always 8 bytes. The fixed length 0x0005 covers type, property, the two groupPos bytes and
     * result. A groupPos of 300 is written as 0x01 0x2c, and only the low byte of result is kept.
     */
    static byte[] buildAckResponse(byte packetType, byte property, int groupPos, int result) {
        return new byte[]{(byte) 0xfd, 0, 0x05, packetType, property,
                (byte) (groupPos / 256), (byte) (groupPos & 0xff),
                (byte) result};
    }
}
