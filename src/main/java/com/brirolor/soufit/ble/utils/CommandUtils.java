/*
 * Builds the byte frames that the phone sends to a Bluetooth watch. Each public method gathers its
 * inputs (arguments, the stored user profile, the clock, the device platform and the MTU), packs
 * them into a payload of bit and byte fields, and hands it to generalSendBytes, which wraps it in
 * a common header. The methods only return arrays and leave sending to the caller. The header byte
 * and version byte come from static fields (set through setAckHeader and DEVICE_VERSION) that
 * every later frame reads, so they must be set before building commands for a device. A few
 * methods also read shared preferences, and setMenstrual writes them.
 */
package com.brirolor.soufit.ble.utils;

import android.text.TextUtils;

import com.brirolor.database.bean.health.MenstrualCycleBean;
import com.brirolor.database.bean.health.MenstrualDayBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.soufit.AppConfig;
import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.bean.DrinkWaterBean;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.function.userinfo.util.WeightUtils;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.UserInfoBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.ys.module.log.LogUtils;
import com.ys.module.utils.DateUtils;
import com.ys.module.utils.WriteLogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

public class CommandUtils {

    /**
     * Header byte written as the first byte of every frame built here. It is mutable and shared,
     * so setAckHeader switches all later frames at once; the default equals ACK_HEADER_DF.
     */
    public static byte ACK_HEADER = (byte) 0xdf;
    public static final byte ACK_HEADER_DF = (byte) 0xdf;
    /**
     * Alternative header value that can be passed to setAckHeader.
     */
    public static final byte ACK_HEADER_E0 = (byte) 0xe0;

    /**
     * Response header kept as a shared mutable field beside its two constant values;
     * setAckResponseHeader replaces it.
     */
    public static byte ACK_RESPONSE_HEADER = (byte) 0xfd;
    public static final byte ACK_RESPONSE_HEADER_FD = (byte) 0xfd;
    public static final byte ACK_RESPONSE_HEADER_0E = (byte) 0x0e;

    /**
     * Message ids fill byte 3 of a frame and pick a command group. The key constants below fill
     * byte 5 and pick a command within that group, so one key value such as 0x01 means different
     * things under different ids.
     */
    public static final byte SYNC_ID = (byte) 0x01;              //同步id
    public static final byte HEALTH_DATA_ID = (byte) 0x03;      //健康数据
    public static final byte SPORTS_DATA_ID = (byte) 0x04;      //运动数据
    public static final byte WEATHER_INFO_ID = (byte) 0x05;      //天气信息
    public static final byte NAVIGATION_ID = (byte) 0x18;      //导航
    public static final byte MSG_PUSH_ID = (byte) 0x0a;         // 消息推送
    public static final byte BATTERY_ID = (byte) 0x11;         // 获取电量及充电状态
    public static final byte SETTING_ID = (byte) 0x02;           //设置参数
    public static final byte CONTROL_DEVICE_ID = (byte) 0x06;   //控制设置
    public static final byte BIND_DEVICE_ID = (byte) 0x08;      //绑定设备
    public static final byte WATCH_FACE_ID = (byte) 0x0b;       //表盘
    public static final byte OTA_INFO_ID = (byte) 0x0c;         //OTA信息
    public static final byte QR_CODE_ID = (byte) 0x0d;          //二维码
    public static final byte SYNC_TODAY_DATA_KEY = (byte) 0x01;  //同步今日数据
    public static final byte SYNC_ALL_DATA_KEY = (byte) 0x00;    //同步所有数据
    public static final byte SETTING_HAND_BRIGHT_KEY = (byte) 0x00;   //亮屏时长
    public static final byte SETTING_LANGUAGE_KEY = (byte) 0x01;    //语言
    public static final byte SETTING_REALTIME_SPORT_KEY = (byte) 0x02; //实时运动
    public static final byte SETTING_REALTIME_HEALTH_KEY = (byte) 0x03; //实时健康
    public static final byte SETTING_USER_INFO_KEY = (byte) 0x04; //用户基本信息
    public static final byte SETTING_STEP_TARGET_KEY = (byte) 0x05; //运动目标
    public static final byte SETTING_INFO_KEY = (byte) 0x06; //获取设置信息
    public static final byte SETTING_SLEEP_MONITOR = (byte) 0x07; //睡眠监测
    public static final byte SETTING_SYNC_TIME = (byte) 0x08; //同步时间
    public static final byte SETTING_RESTORE_FACTORY = (byte) 0x09; //恢复出厂
    public static final byte SETTING_WEARING = (byte) 0x0a; //佩戴方式
    public static final byte SETTING_24_HOUR = (byte) 0x0d; //24小时制
    public static final byte SETTING_CAROUSEL = (byte) 0x0e; //心率血压轮询
    public static final byte SETTING_ALARM = (byte) 0x10; //设置闹钟
    public static final byte SETTING_DND_MONITOR = (byte) 0x11; //勿扰
    public static final byte SETTING_HRY_ALARM = (byte) 0xef; //设置闹钟
    public static final byte SETTING_NOTIFY_INFO = (byte) 0xee; //消息推送类型开关设置
    public static final byte SETTING_UNIT = (byte) 0x12; //单位设置
    public static final byte SETTING_SOS_KEY = (byte) 0x14; //SOS信息
    public static final byte SETTING_HEART_RATE_AUTO_TEST = (byte) 0x0b; //心率自动测量设置
    public static final byte SETTING_SEDENTARY_REMIND = (byte) 0x0c; //久坐提醒设置
    public static final byte SETTING_USER_NAME_KEY = (byte) 0x20; //设置用户名
    public static final byte SETTING_ALL_DAY_DND = (byte) 0x36; //全天勿扰测量设置
    public static final byte SETTING_AllDAY_BRIGHT = (byte) 0x39; //全天亮屏测量设置
    public static final byte SETTING_FAT_KEY = (byte) 0x17; //身体数据(体脂率)

    /**
     * Time-zone message id; setTimeZone sends it with key 0x00.
     */
    public static final byte TIME_ZONE_ID = (byte) 0x09; //时区
    public static final byte COMMAND_ID_OTA_NEW = (byte) 0x20;          // ota 新升级方案

    public static final byte COMMAND_ID_DRINK_REMINDER = (byte) 0x22;  // 喝水提醒
    /**
     * Drink-water settings are written under SETTING_ID with this key, while
     * COMMAND_ID_DRINK_REMINDER is a message id of its own that requestDrinkReminder uses.
     */
    public static final byte KEY_SETTING_DRINK_WATER = (byte) 0x21;

    public static final byte KEY_SETTING_PAYMENT_CODE = (byte) 0x23;   // 设置支付码

    public static final byte KEY_SETTING_SOCIAL_CODE = (byte) 0x24;   // 设置社交码

    public static final byte KEY_SETTING_SOCIAL_SUPPORT_CODE = (byte) 0x2e;   // 请求手表支持的二维码列表
    /**
     * Has the same value as KEY_SETTING_SOCIAL_CODE; the two are told apart only by whether the
     * value sits in the id byte or the key byte of a frame.
     */
    public static final byte COMMAND_ID_SAVE_FIRMWARE_LOG = (byte) 0x24;

    public static final byte KEY_SETTING_PAYLA_SUPPORT_CODE = (byte) 0x30;   // 请求手表支持的二维码列表

    public static final byte COMMAND_ID_REQUEST_FM_MTU = (byte) 0x27;  //  请求 FM mtu

    public static final byte COMMAND_ID_VIDEO_REALTIME_TRANS = (byte) 0x2B;  //  开启/关闭 视频实时传输

    public static final byte COMMAND_ID_MENSTRUAL = (byte) 0x19;  // 生理期

    /**
     * Replaces the shared header for every frame built afterwards; arrays already built keep their
     * old first byte.
     */
    public static void setAckHeader(byte ACK_HEADER) {
        CommandUtils.ACK_HEADER = ACK_HEADER;
    }

    public static void setAckResponseHeader(byte ACK_RESPONSE_HEADER) {
        CommandUtils.ACK_RESPONSE_HEADER = ACK_RESPONSE_HEADER;
    }

    /**
     * Version byte written at offset 4 of every frame. Only its low 8 bits are sent, and it stays
     * 0 until other code assigns it.
     */
    public static int DEVICE_VERSION; //发送version

    /**
     * 通用获取蓝牙手表指令的方法
     *
     * @param msgId            业务Id
     * @param sendKey          指令key
     * @param controlKeyValues 指令具体内容
     * @return
     */

    private static byte[] generalSendBytes(byte msgId, byte sendKey, byte[] controlKeyValues) {
        // Frame layout: header, a two-byte big-endian length counting from the message id to the
        // end (5 fixed bytes plus the payload), message id, version, key, a two-byte big-endian
        // payload length, then the payload. A 3-byte payload gives an 11-byte frame with bytes 1–2
        // = 00 08 and bytes 6–7 = 00 03. controlKeyValues must not be null.
        byte[] values = new byte[8 + controlKeyValues.length];
        values[0] = ACK_HEADER;
        values[1] = (byte) ((5 + controlKeyValues.length) >> 8);
        values[2] = (byte) ((5 + controlKeyValues.length) & 0xff);
        values[3] = msgId;
        values[4] = (byte) DEVICE_VERSION;
        values[5] = (byte) sendKey;
        values[6] = (byte) (controlKeyValues.length >> 8);
        values[7] = (byte) (controlKeyValues.length & 0xff);
        System.arraycopy(controlKeyValues, 0, values, 8, controlKeyValues.length);
        return values;
    }

    /**
     * Builds the same 8-byte frame that the three-argument form builds for an empty payload, with
     * both length fields fixed at 5 and 0.
     */
    public static byte[] generalSendBytes(byte msgId, byte sendKey) {
        byte[] values = new byte[8];
        values[0] = ACK_HEADER;
        values[1] = (byte) (5 >> 8);
        values[2] = (byte) (5 & 0xff);
        values[3] = msgId;
        values[4] = (byte) DEVICE_VERSION;
        values[5] = (byte) sendKey;
        values[6] = 0;
        values[7] = 0;
        return values;
    }

    /**
     * 获取设备的支持功能
     *
     * @return
     */
    public static byte[] getDeviceFeatures() {
        return generalSendBytes((byte) 0x00, (byte) 0x00, new byte[]{});

    }

    /**
     * 设置用户信息
     *
     * @return
     */
    public static byte[] setUserInfo() {
        // Defaults (male, 18 years, 170 cm, 50 kg) are sent whenever no profile is stored, or when
        // a stored field is empty or zero.
        byte[] userInfoValues = new byte[4];
        int sex = 1;  //0 表示女，1 表示男
        int age = 18; //岁
        int height = 170; //cm
        int weight = 50;  // kg
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        if (userInfoBean != null) {
            // Stored sex 2 maps to the watch's 0 (female); 0, 1 and any other value map to 1.
            switch (userInfoBean.getSex()) {
                case 0:
                    sex = 1;
                    break;
                case 1:
                    sex = 1;
                    break;
                case 2:
                    sex = 0;
                    break;
                default:
                    sex = 1;
                    break;
            }
            if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
                // The age string from DateUtils is parsed here, so a non-numeric result throws
                // NumberFormatException out of this method.
                age = Integer.parseInt(DateUtils.getAge(userInfoBean.getBirthday()));
            }
            if (userInfoBean.getStature() != 0) {
                height = userInfoBean.getStature();
            }
            if (userInfoBean.getWeight() != 0) {
                weight = userInfoBean.getWeight();
            }
        }
        // Sex takes bit 7 and age bits 6–0 of byte 0, so age must stay under 128. With the
        // defaults, byte 0 = 0x80 + 18 = 0x92, byte 1 = 170 >> 1 = 0x55, byte 2 = ((170 & 1) << 7)
        // + (50 >> 3) = 0x06 and byte 3 = (50 & 7) << 5 = 0x40.
        userInfoValues[0] = (byte) ((sex << 7) + age);


        // Height's top 8 bits go in byte 1 and its lowest bit in bit 7 of byte 2, so height fits 9
        // bits (up to 511). Weight's top 5 bits fill bits 4–0 of byte 2 and its low 3 bits fill
        // bits 7–5 of byte 3.
        userInfoValues[1] = (byte) (height >> 1);
        userInfoValues[2] = (byte) (((height & 0x1) << 7) + (weight >> 3));
        userInfoValues[3] = (byte) ((weight & 0x07) << 5);
        return generalSendBytes(SETTING_ID, SETTING_USER_INFO_KEY, userInfoValues);
    }

    /**
     * Derives BMI and body-fat percentage from the stored height, weight, sex and birthday. It
     * sends body fat as one byte, then BMI as an integer byte and a fraction byte. If the stored
     * profile comes back null, the first getter call throws NullPointerException.
     */
    public static byte[] setFatBmiData() {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        String BMI = WeightUtils.formatBMI(userInfoBean.getStature(), userInfoBean.getWeight());
        String BFP = WeightUtils.formatBFP(Double.parseDouble(BMI), userInfoBean.getSex(), userInfoBean.getBirthday());
        // The BMI text is split at the decimal point, so it must contain one. "22.5" gives i = 22
        // and f = 5; the fraction is the digits after the point as written, not scaled.
        String[] strings = BMI.split("\\.");
        int i = Integer.parseInt(strings[0]);
        int f = Integer.parseInt(strings[1]);
        Double aDouble = Double.parseDouble(BFP);
        // Body fat is clamped to 1–50, and byteValue drops its fraction, so 18.7 is sent as 18.
        if (aDouble < 1) {
            aDouble = Double.valueOf(1);
        }
        if (aDouble > 50) {
            aDouble = Double.valueOf(50.0f);
        }
        // BMI above 50 is sent as 50.0 and BMI below 1 as 1.0; the two checks can't both hold, so
        // their order doesn't change the result.
        if (Double.parseDouble(BMI) > 50) {
            i = 50;
            f = 0;
        }
        if (Float.parseFloat(BMI) < 1) {
            i = 1;
            f = 0;
        }
        return generalSendBytes(HEALTH_DATA_ID, SETTING_FAT_KEY, new byte[]{aDouble.byteValue(), (byte) i, (byte) f});
    }

    public static byte[] setStepTarget(int stepTarget) {
        // Big-endian 32-bit target: 10000 (0x00002710) becomes 00 00 27 10.
        byte[] stepTargetValues = new byte[4];
        stepTargetValues[0] = (byte) ((stepTarget & 0xff000000) >> 24);
        stepTargetValues[1] = (byte) ((stepTarget & 0xff0000) >> 16);
        stepTargetValues[2] = (byte) ((stepTarget & 0xff00) >> 8);
        stepTargetValues[3] = (byte) (stepTarget & 0xff);
        return generalSendBytes(SETTING_ID, SETTING_STEP_TARGET_KEY, stepTargetValues);

    }

    /**
     * 获取设置信息
     *
     * @return
     */
    public static byte[] getSettingInfo() {
        return generalSendBytes(SETTING_ID, SETTING_INFO_KEY, new byte[]{});
    }

    /**
     * 请求获取电量信息
     *
     * @return
     */
    public static byte[] requestBattery() {
        return generalSendBytes(BATTERY_ID, (byte) 0x00, new byte[]{});
    }

    /**
     * 同步所有数据
     *
     * @return
     */
    public static byte[] syncData() {
        // Key 0x00 requests all stored data; getTodayData uses key 0x01 to request only today's.
        return generalSendBytes(SYNC_ID, SYNC_ALL_DATA_KEY, new byte[]{});
    }

    /**
     * 请求是否开启全天亮屏模式
     *
     * @return
     */
    public static byte[] requestAllDayLightup() {
        // Key 0x37 queries the all-day screen mode; sendAllDayLightup writes it with key 0x39, the
        // value of SETTING_AllDAY_BRIGHT.
        return generalSendBytes(SETTING_ID, (byte) 0x37, new byte[]{});
    }

    /**
     * 发送全天亮屏模式
     *
     * @return
     */
    public static byte[] sendAllDayLightup(int power) {
        return generalSendBytes(SETTING_ID, (byte) 0x39, new byte[]{(byte) power});
    }

    /**
     * 亮屏方式设置
     *
     * @return
     */
    public static byte[] handBright(int power) {
        return generalSendBytes(SETTING_ID, SETTING_HAND_BRIGHT_KEY, new byte[]{(byte) power});
    }

    /**
     * 手表抬腕亮屏
     *
     * @return
     */
    public static byte[] raiseToWake(int power, int TimeSwitch, int preferenceSwitch) {
        return generalSendBytes(SETTING_ID, SETTING_HAND_BRIGHT_KEY, new byte[]{});
    }

    /**
     * 设置语言
     *
     * @return
     */
    public static byte[] setLanguage(int language) {
        return generalSendBytes(SETTING_ID, SETTING_LANGUAGE_KEY, new byte[]{(byte) language});
    }

    /**
     * 设置实时运动
     *
     * @return
     */
    public static byte[] setRealtimeSport(int open) {
        return generalSendBytes(SETTING_ID, SETTING_REALTIME_SPORT_KEY, new byte[]{(byte) open});
    }

    /**
     * 设置实时心率测量
     *
     * @return
     */
    public static byte[] setRealtimeHealth(int open) {
        return generalSendBytes(SETTING_ID, SETTING_REALTIME_HEALTH_KEY, new byte[]{(byte) open});
    }

    /**
     * 发送开启找手表指令
     *
     * @return
     */
    public static byte[] findWatch() {
        // Keys used under control message 0x06: 0x00 starts finding the watch, 0x0f stops it, 0x0b
        // leaves phone finding, 0x01–0x03 drive the camera, 0x04–0x06 request on-demand
        // measurements and 0x08 queries alarms.
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x00, new byte[]{});
    }

    /**
     * 发送关闭找手表指令
     *
     * @return
     */
    public static byte[] stopFindWatch() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x0f, new byte[]{});
    }

    /**
     * 发送退出找手机指令
     *
     * @return
     */
    public static byte[] stopFindPhone() {
        WriteLogUtils.initWrite("发送退出找手机指令");
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x0b, new byte[]{});
    }

    /**
     * 同步今日数据
     *
     * @return
     */
    public static byte[] getTodayData() {
        return generalSendBytes(SYNC_ID, SYNC_TODAY_DATA_KEY, new byte[]{});
    }

    public static byte[] sendCameraOpen() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x01, new byte[]{});
    }

    public static byte[] sendPhotoCap() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x02, new byte[]{});
    }

    public static byte[] sendCameraClose(int cameraExitEvent) {
        // The exit event goes out as the single payload byte after the camera-close key.
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x03, new byte[]{(byte) cameraExitEvent});
    }

    public static byte[] sendRequestHeartRate() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x04, new byte[]{});
    }

    public static byte[] sendRequestBloodPressure() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x05, new byte[]{});
    }

    public static byte[] sendRequestBloodOxygen() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x06, new byte[]{});
    }

    public static byte[] sendWeatherInfo(String time, int WeatherCode, int air, int todayWve, int TonightWve, int Temp, int humidity, int liquidHumidity, String aqi) {

        // The AQI text uses the platform default charset and goes last with no length byte of its
        // own, so its size follows from the payload length.
        byte[] aqiBytes = aqi != null ? aqi.getBytes() : new byte[0];
        byte[] weatherValues = new byte[10 + aqiBytes.length];
        byte year = 0;
        byte month = 0;
        byte day = 0;
        try {
            String[] strings = time.split("-");
            // Dates must be "year-month-day". Year minus 2000 fills bits 7–1 of byte 0, the
            // month's bit 3 fills bit 0, the month's low 3 bits fill bits 7–5 of byte 1, and the
            // day fills bits 4–0. Month 11 (1011b), for instance, puts 1 in byte 0 and 011 at the
            // top of byte 1.
            year = (byte) ((Integer.parseInt(strings[0]) - 2000) << 1);
            month = (byte) (Integer.parseInt(strings[1]) & 0xf);
            day = (byte) (Integer.parseInt(strings[2]) & 0x1f);

            weatherValues[0] = (byte) (year + ((month & 0xff) >> 3));
            weatherValues[1] = (byte) (((month & 0x7) << 5) + day);
            weatherValues[2] = (byte) WeatherCode;
            weatherValues[3] = (byte) air;
            // Signed values use bit 6 as a positive flag, with the magnitude in bits 5–0. 25
            // becomes 25 + 64 = 0x59, -5 becomes 5 and 0 stays 0, so magnitudes above 63 wrap.
            if (todayWve > 0)
                weatherValues[4] = (byte) ((todayWve & 0x3f) + (0x01 << 6));
            else
                weatherValues[4] = (byte) ((Math.abs(todayWve)) & 0x3f);
            if (TonightWve > 0)
                weatherValues[5] = (byte) ((TonightWve & 0x3f) + (0x01 << 6));
            else
                weatherValues[5] = (byte) ((Math.abs(TonightWve)) & 0x3f);
            if (Temp > 0)
                weatherValues[6] = (byte) ((Temp & 0x3f) + (0x01 << 6));
            else
                weatherValues[6] = (byte) ((Math.abs(Temp)) & 0x3f);
            // Humidity goes out as two big-endian bytes; the other readings take one byte each.
            weatherValues[7] = (byte) ((int) humidity >> 8);
            weatherValues[8] = (byte) ((int) humidity & 0xff);
            weatherValues[9] = (byte) liquidHumidity;

            System.arraycopy(aqiBytes, 0, weatherValues, 10, aqiBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return generalSendBytes(WEATHER_INFO_ID, (byte) 0x00, weatherValues);
    }

    /**
     * Uses key 1 for the multi-day list.
     */
    public static byte[] sendWeatherInfo(List<NetWeatherBean.DayWeatherBean> netWeatherBeanList, String aqi) {
        return sendWeatherInfo(netWeatherBeanList, aqi, (byte) 1);
    }

    public static byte[] sendWeatherInfo(List<NetWeatherBean.DayWeatherBean> netWeatherBeanList, String aqi, byte commandId) {
        LogUtils.w("发送天气信息指令2==" + JsonUtils.toJson(netWeatherBeanList) + "====" + aqi);
        byte[] aqiBytes = aqi != null ? aqi.getBytes() : new byte[0];
        int index = 0;
        // Payload: one count byte, five bytes per day (packed date, weather code, max and min
        // temperature), then the AQI text. Three days with a 4-byte AQI make 1 + 15 + 4 = 20
        // bytes.
        int totalLen = netWeatherBeanList.size() * 5 + aqiBytes.length + 1;
        byte[] weatherValues = new byte[totalLen];
        weatherValues[0] = (byte) netWeatherBeanList.size();

        try {
            for (int i = 0; i < netWeatherBeanList.size(); i++) {
                NetWeatherBean.DayWeatherBean weatherBean = netWeatherBeanList.get(i);
                // Each day is staged in a 10-byte buffer whose last five bytes stay zero. Copying
                // all ten spills zeros into the next day's slot, which the next iteration then
                // overwrites.
                byte[] bufferLax = new byte[5 * 2];
                byte year = 0;
                byte month = 0;
                byte day = 0;
                String[] strings = weatherBean.getDate().split("-");
                year = (byte) ((Integer.parseInt(strings[0]) - 2000) << 1);
                month = (byte) (Integer.parseInt(strings[1]) & 0xf);
                day = (byte) (Integer.parseInt(strings[2]) & 0x1f);

                index = i * 5 + 1;

                bufferLax[0] = (byte) (year + ((month & 0xff) >> 3));
                bufferLax[1] = (byte) (((month & 0x7) << 5) + day);
                bufferLax[2] = (byte) weatherBean.getWeatherCode();
                // Max is rounded up and min rounded down. If they end up equal, min is lowered by
                // one so the two differ: 20.0 and 20.0 become 20 and 19.
                int max = (int) Math.ceil(weatherBean.getTempMax());
                if (max > 0)
                    bufferLax[3] = (byte) ((max & 0x3f) + (0x01 << 6));
                else
                    bufferLax[3] = (byte) ((Math.abs(max)) & 0x3f);

                int min = (int) Math.floor(weatherBean.getTempMin());
                if (max == min)//避免最小和最大温度一样的情况
                    min = min - 1;
                if (min > 0)
                    bufferLax[4] = (byte) ((min & 0x3f) + (0x01 << 6));
                else
                    bufferLax[4] = (byte) ((Math.abs(min)) & 0x3f);

                // For the last day only totalLen - index bytes remain, so the copy is shortened
                // when fewer than ten fit; with a 2-byte AQI the last day has 7 bytes left.
                int lenLax = totalLen - index;
                if (lenLax < 10) {
                    System.arraycopy(bufferLax, 0, weatherValues, index, lenLax);
                } else {
                    System.arraycopy(bufferLax, 0, weatherValues, index, bufferLax.length);
                }
            }
            // The AQI is copied after the loop because the last day's zero tail can cover its
            // first bytes; copying it last restores them.
            System.arraycopy(aqiBytes, 0, weatherValues, totalLen - aqiBytes.length, aqiBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return generalSendBytes(WEATHER_INFO_ID, commandId, weatherValues);
    }

    public static byte[] sendNewWeatherInfo(NetWeatherBean.DayWeatherBean weatherBean, String aqi) {
        return sendNewWeatherInfo(weatherBean, aqi, (byte) 0x02);
    }

    public static byte[] sendNewWeatherInfo(NetWeatherBean.DayWeatherBean weatherBean, String aqi, byte commandId) {
        LogUtils.w("发送天气信息指令3");
        byte[] aqiBytes = aqi != null ? aqi.getBytes() : new byte[0];
        // Fixed 16-byte record followed by the AQI text: date (2), weather code, air index,
        // current, max and min temperature, pressure level (2), humidity, wind speed, wind
        // direction (2), visibility (2) and rain probability.
        byte[] bufferLax = new byte[10 + aqiBytes.length + 6];
        byte year = 0;
        byte month = 0;
        byte day = 0;
        try {
            String[] strings = weatherBean.getDate().split("-");
            year = (byte) ((Integer.parseInt(strings[0]) - 2000) << 1);
            month = (byte) (Integer.parseInt(strings[1]) & 0xf);
            day = (byte) (Integer.parseInt(strings[2]) & 0x1f);
            bufferLax[0] = (byte) (year + ((month & 0xff) >> 3));
            bufferLax[1] = (byte) (((month & 0x7) << 5) + day);
            bufferLax[2] = (byte) weatherBean.getWeatherCode();
            // Without air-pollution data, byte 3 stays 0.
            if (weatherBean.getAirPollution() != null)
                bufferLax[3] = (byte) weatherBean.getAirPollution().getAir();
            // Same positive-flag temperature encoding as the other weather commands.
            if (weatherBean.getTemperature() > 0) {
                bufferLax[4] = (byte) ((weatherBean.getTemperature() & 0x3f) + (0x01 << 6));
            } else {
                bufferLax[4] = (byte) ((Math.abs(weatherBean.getTemperature())) & 0x3f);
            }
            // Same rounding and equal-value rule as the multi-day form.
            int max = (int) Math.ceil(weatherBean.getTempMax());
            if (max > 0)
                bufferLax[5] = (byte) ((max & 0x3f) + (0x01 << 6));
            else
                bufferLax[5] = (byte) ((Math.abs(max)) & 0x3f);

            int min = (int) Math.floor(weatherBean.getTempMin());
            if (max == min)//避免最小和最大温度一样的情况
                min = min - 1;
            if (min > 0)
                bufferLax[6] = (byte) ((min & 0x3f) + (0x01 << 6));
            else
                bufferLax[6] = (byte) ((Math.abs(min)) & 0x3f);

            // Pressure level, wind direction and visibility are sent as two big-endian bytes each,
            // so only their low 16 bits survive; 1013 becomes 03 F5.
            int airFlow = (int) weatherBean.getGrndLevel();
            bufferLax[7] = (byte) ((airFlow & 0xff00) >> 8);
            bufferLax[8] = (byte) (airFlow & 0xff);

            bufferLax[9] = (byte) ((int) weatherBean.getHumidity() & 0xff);//湿度

            bufferLax[10] = (byte) ((int) weatherBean.getWindSpeed() & 0xff);//风速
            bufferLax[11] = (byte) (((int) weatherBean.getWindDeg() & 0xff00) >> 8);//风向高字节
            bufferLax[12] = (byte) ((int) weatherBean.getWindDeg() & 0xff);//风向低字节
            bufferLax[13] = (byte) ((weatherBean.getVisibility() & 0xff00) >> 8);//能见度高字节
            bufferLax[14] = (byte) (weatherBean.getVisibility() & 0xff);//能见度低字节
            // Rain probability is scaled by 100 to a percentage byte: 0.5 becomes 50.
            bufferLax[15] = (byte) (((int) (weatherBean.getRainPop() * 100)) & 0xff);//降雨概率

            System.arraycopy(aqiBytes, 0, bufferLax, 16, aqiBytes.length);
        } catch (Exception e) {
            // 解析失败时按已填充的内容发送
        }
        return generalSendBytes(WEATHER_INFO_ID, (byte) 0x02, bufferLax);
    }

    public static byte[] sendSleepSetting(SleepSettingBean sleepSettingBean) {
        byte[] sleepValues = new byte[5];
        // Start and end are minutes after midnight, each sent as two big-endian bytes: 22:30 is
        // 1350 = 05 46 and 07:00 is 420 = 01 A4.
        int st = sleepSettingBean.getStartHour() * 60 + sleepSettingBean.getStartMinute();
        int et = sleepSettingBean.getEndHour() * 60 + sleepSettingBean.getEndMinute();
        sleepValues[0] = (byte) sleepSettingBean.getPowerSwitch();
        sleepValues[1] = (byte) (st >> 8);
        sleepValues[2] = (byte) (st & 0xff);
        sleepValues[3] = (byte) (et >> 8);
        sleepValues[4] = (byte) (et & 0xff);
        return generalSendBytes(SETTING_ID, SETTING_SLEEP_MONITOR, sleepValues);
    }

    /**
     * 请求查询全天勿扰模式
     *
     * @return
     */
    public static byte[] requestAllDayDND() {
        // Key 0x34 queries the all-day do-not-disturb mode; sendAllDayDND writes it with key 0x36,
        // the value of SETTING_ALL_DAY_DND.
        return generalSendBytes(SETTING_ID, (byte) 0x34, new byte[]{});
    }

    /**
     * 设置全天勿扰
     *
     * @return
     */

    public static byte[] sendAllDayDND(int dndSwitch) {
        return generalSendBytes(SETTING_ID, (byte) 0x36, new byte[]{(byte) dndSwitch});
    }

    public static byte[] sendDNDSetting(PowerLowerBean powerLowerBean) {
        // Same five-byte layout as sendSleepSetting (switch, start minutes, end minutes), under
        // the do-not-disturb key.
        byte[] dndValues = new byte[5];
        int st = powerLowerBean.getStartHour() * 60 + powerLowerBean.getStartMinute();
        int et = powerLowerBean.getEndHour() * 60 + powerLowerBean.getEndMinute();
        dndValues[0] = (byte) powerLowerBean.getPowerSwitch();
        dndValues[1] = (byte) (st >> 8);
        dndValues[2] = (byte) (st & 0xff);
        dndValues[3] = (byte) (et >> 8);
        dndValues[4] = (byte) (et & 0xff);
        return generalSendBytes(SETTING_ID, SETTING_DND_MONITOR, dndValues);
    }

    public static byte[] sendSystemTime() {
        LogUtils.w("");
        // Uses the phone's default time zone and local clock fields.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Packs the year offset (6 bits), month (4), day (5), hour (5), minute (6) and second (6)
        // into 32 bits, high to low, so year offsets above 63 wrap. For 13:45:30, byte 2 = (13 <<
        // 4) + (45 >> 2) = 0xDB and byte 3 = ((45 & 3) << 6) + 30 = 0x5E.
        byte[] bytes = new byte[]{(byte) ((year << 2) + ((month & 0xff) >> 2)),
                (byte) (((month & 0x3) << 6) + (day << 1) + (hour >> 4)),
                (byte) (((hour & 0xf) << 4) + (minute >> 2)),
                (byte) (((minute & 0x3) << 6) + second)
        };
        return generalSendBytes(SETTING_ID, SETTING_SYNC_TIME, bytes);
    }

    public static byte[] sendRestoreFactory() {
        return generalSendBytes(SETTING_ID, SETTING_RESTORE_FACTORY, new byte[]{});
    }

    public static byte[] sendWearing(int wear) {
        return generalSendBytes(SETTING_ID, SETTING_WEARING, new byte[]{(byte) wear});
    }

    public static byte[] sendBindDevice(byte[] optionInfo) {
        // The caller's option bytes become the payload unchanged.
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x00, optionInfo);
    }

    public static byte[] sendUnbindDevice() {
        return generalSendBytes(BIND_DEVICE_ID, (byte) 0x01, new byte[]{});
    }

    public static byte[] sendHrAutoTestSetting(HrAutoTestBean hrAutoTestBean) {
        // Byte 1 is left zero. Bytes 2–3 carry the repeat cycle and bytes 4–7 the start and end
        // minutes after midnight, each big-endian.
        byte[] sleepValues = new byte[8];
        int st = hrAutoTestBean.getStartHour() * 60 + hrAutoTestBean.getStartMinute();
        int et = hrAutoTestBean.getEndHour() * 60 + hrAutoTestBean.getEndMinute();
        sleepValues[0] = (byte) hrAutoTestBean.getPowerSwitch();
        sleepValues[2] = (byte) (hrAutoTestBean.getRepeatCycle() >> 8);
        sleepValues[3] = (byte) (hrAutoTestBean.getRepeatCycle() & 0xff);
        sleepValues[4] = (byte) (st >> 8);
        sleepValues[5] = (byte) (st & 0xff);
        sleepValues[6] = (byte) (et >> 8);
        sleepValues[7] = (byte) (et & 0xff);
        return generalSendBytes(SETTING_ID, SETTING_HEART_RATE_AUTO_TEST, sleepValues);
    }

    public static byte[] setTimeZone(int timeZoneId) {
        LogUtils.w(timeZoneId + "");
        // Sends a sign byte (0 for zero or positive, 1 for negative) followed by the magnitude: -5
        // gives 01 05 and 8 gives 00 08.
        return generalSendBytes(TIME_ZONE_ID, (byte) 0x00, new byte[]{(byte) (timeZoneId >= 0 ? 0 : 1), (byte) Math.abs(timeZoneId)});
    }

    /**
     * 设置久坐提醒设置
     */
    public static byte[] sendSedentaryRemind(SedentaryRemindBean sedentaryRemindBean) {
        // The locals st and et hold the DND and power switches, not times. They fill bytes 0 and
        // 1, byte 2 is always 0, then come threshold, time, start hour, end hour and the repeat
        // byte.
        byte[] powerSwitch = new byte[8];
        int st = sedentaryRemindBean.getDndSwitch();
        int et = sedentaryRemindBean.getPowerSwitch();
        powerSwitch[0] = (byte) st;
        powerSwitch[1] = (byte) et;
        powerSwitch[2] = 0; //废弃
        powerSwitch[3] = (byte) sedentaryRemindBean.getThreshold();
        powerSwitch[4] = (byte) sedentaryRemindBean.getTime();
        powerSwitch[5] = (byte) sedentaryRemindBean.getStartHour();
        powerSwitch[6] = (byte) sedentaryRemindBean.getEndHour();
        powerSwitch[7] = sedentaryRemindBean.getRepeat();
        return generalSendBytes(SETTING_ID, SETTING_SEDENTARY_REMIND, powerSwitch);
    }

    /**
     * 发送消息推送
     */
    public static byte[] sendMsg(int type, long phoneNumber, String appName, String title, String content) {
        // Text is measured in UTF-8 bytes, so every limit below counts bytes, not characters.
        byte[] appNameBytes = appName.getBytes(StandardCharsets.UTF_8);
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        int appNameByteLen = appNameBytes.length;
        int titleByteLen = titleBytes.length;
        int contentByteLen = contentBytes.length;

        // 根据请求到的MTU确定最大长度
        int MaxLen = MBleManager.getInstance().getPeripheralMtu() - 12;
        if (AppConfig.getInstance().getDeviceFun() != null) {
            if (AppConfig.getInstance().getDeviceFun().getPlatform() == 7) {
                MaxLen = 503;
            } else if (AppConfig.getInstance().getDeviceFun().getPlatform() == 1 || AppConfig.getInstance().getDeviceFun().getPlatform() == 2) {
                // 限制消息 - 内容、应用名称、标题的长度
                contentByteLen = utf8Cut(contentBytes, Math.min(contentBytes.length, 300));
                appNameByteLen = utf8Cut(appNameBytes, Math.min(appNameBytes.length, 50));
                titleByteLen = utf8Cut(titleBytes, Math.min(titleBytes.length, 30));
            }
        }
        // The 10 fixed bytes are type (2), phone number (4), app-name length (1), title length (1)
        // and content length (2).
        int valueLen = 10 + appNameByteLen + titleByteLen + contentByteLen;
        // Returns null when the fixed bytes, app name and title alone exceed the limit, so callers
        // must check for null before sending.
        if (MaxLen < (10 + appNameByteLen + titleByteLen)) {
            return null;
        }
        // Only the content is shortened. With MaxLen 235, a 10-byte app name and a 20-byte title
        // leave 235 - 40 = 195 content bytes, or fewer if that cut splits a character.
        if (valueLen > MaxLen) {
            contentByteLen = utf8Cut(contentBytes, MaxLen - (10 + appNameByteLen + titleByteLen));
            valueLen = 10 + appNameByteLen + titleByteLen + contentByteLen;
        }
        byte[] values = new byte[valueLen];
        values[0] = (byte) ((type & 0xff00) >> 8);
        values[1] = (byte) (type & 0xff);
        // Only the low 32 bits of the phone number are sent, big-endian.
        values[2] = (byte) (phoneNumber >> 24);
        values[3] = (byte) (phoneNumber >> 16);
        values[4] = (byte) (phoneNumber >> 8);
        values[5] = (byte) (phoneNumber & 0xff);
        // App-name and title lengths take one byte each, so each must be under 256 bytes.
        values[6] = (byte) appNameByteLen;
        System.arraycopy(appNameBytes, 0, values, 6 + 1, appNameByteLen);
        values[6 + 1 + appNameByteLen] = (byte) titleByteLen;
        System.arraycopy(titleBytes, 0, values, 6 + 1 + appNameByteLen + 1, titleByteLen);
        values[6 + 1 + appNameByteLen + 1 + titleByteLen] = (byte) (contentByteLen >> 8);
        values[6 + 1 + appNameByteLen + 1 + titleByteLen + 1] = (byte) (contentByteLen & 0xff);
        // Copies only the first contentByteLen bytes, which drops the cut tail.
        System.arraycopy(contentBytes, 0, values, 6 + 1 + appNameByteLen + 1 + titleByteLen + 2, valueLen - (6 + 1 + appNameByteLen + 1 + titleByteLen + 2));
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x00, values);
    }

    /**
     * 发送消息推送 新协议
     *
     * @param type
     * @param phoneNumber
     * @param phoneNumberType
     * @param appName
     * @param title
     * @param content
     * @return byte[]
     */
    public static byte[] sendMsgNewProtocol(int type, int phoneNumberType, long phoneNumber, String appName, String title, String content) {
        LogUtils.i("发送消息推送指令 appName: " + appName + "  title: " + title + "  content: " + content);
        byte[] appNameBytes = appName.getBytes(StandardCharsets.UTF_8);
        byte[] titleBytes = title.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = content.getBytes(StandardCharsets.UTF_8);
        int appNameByteLen = appNameBytes.length;
        int titleByteLen = titleBytes.length;
        int contentByteLen = contentBytes.length;
        // Limits the whole payload to 503 bytes, or 199 on platform 10; unlike sendMsg, the MTU is
        // not consulted.
        int MaxLen = 503;//设置最大值
        if (AppConfig.getInstance().getDeviceFun().getPlatform() == 10) {
            MaxLen = 199;
        }
        // The 11 fixed bytes are the 10 of sendMsg plus the phone-number-type byte at offset 6.
        int valueLen = 11 + appNameByteLen + titleByteLen + contentByteLen;
        // When too long, the title is first cut to what fits after the app name, then the content
        // gets what is left. On platform 10 with a 12-byte app name, 40-byte title and 300-byte
        // content, 363 > 199, so the title stays 40 and the content is cut to 199 - 63 = 136.
        if (valueLen > MaxLen) {
            titleByteLen = utf8Cut(titleBytes, Math.min(titleByteLen, MaxLen - (11 + appNameByteLen)));
            contentByteLen = utf8Cut(contentBytes, MaxLen - (11 + appNameByteLen + +titleByteLen));
            valueLen = 11 + appNameByteLen + titleByteLen + contentByteLen;
        }
        byte[] values = new byte[valueLen];
        values[0] = (byte) ((type & 0xff00) >> 8);
        values[1] = (byte) (type & 0xff);
        values[2] = (byte) (phoneNumber >> 24);
        values[3] = (byte) (phoneNumber >> 16);
        values[4] = (byte) (phoneNumber >> 8);
        values[5] = (byte) (phoneNumber & 0xff);
        values[6] = (byte) phoneNumberType;
        values[7] = (byte) appNameByteLen;
        System.arraycopy(appNameBytes, 0, values, 8, appNameByteLen);
        values[8 + appNameByteLen] = (byte) titleByteLen;
        System.arraycopy(titleBytes, 0, values, 9 + appNameByteLen, titleByteLen);
        values[9 + appNameByteLen + titleByteLen] = (byte) (contentByteLen >> 8);
        values[10 + appNameByteLen + titleByteLen] = (byte) (contentByteLen & 0xff);
        System.arraycopy(contentBytes, 0, values, 11 + appNameByteLen + titleByteLen, valueLen - (11 + appNameByteLen + titleByteLen));
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x00, values);
    }

    /**
     * Steps a cut length back so it does not split a UTF-8 character.
     */
    private static int utf8Cut(byte[] b, int len) {
        // UTF-8 continuation bytes have the form 10xxxxxx. While the byte at the cut point is one,
        // the cut would split a character, so it moves back. For "你好" (6 bytes), a cut at 4 lands
        // on a continuation byte and moves back to 3, right after the first character. A length of
        // 0, or one at or past the array's end, is returned unchanged.
        while (len > 0 && len < b.length && (b[len] & 0xC0) == 0x80) {
            len--;
        }
        return len;
    }

    /**
     * 删除消息推送
     */
    public static byte[] sendDeleteMsg(int msgId) {
        LogUtils.w("");
        // The message id goes out as two big-endian bytes.
        return generalSendBytes(MSG_PUSH_ID, (byte) 0x01, new byte[]{(byte) (msgId >> 8), (byte) (msgId & 0xff)});
    }

    /**
     * 设置系统表盘
     *
     * @param faceId
     * @return
     */
    public static byte[] setWatchFace(String faceId) {
        LogUtils.e(faceId + "");
        // The face id text is converted by HexUtil.hexStringToBytes, and the result is the whole
        // payload.
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x03, HexUtil.hexStringToBytes(faceId));
    }

    /**
     * 设置自定义表盘
     *
     * @param customizeWatchFaceBean
     * @return
     */
    public static byte[] setCustomWatchFace(CustomizeWatchFaceBean customizeWatchFaceBean) {
        LogUtils.e("");
        byte[] customValues = new byte[11];
        // Takes the first 2 bytes of the converted face code, so it must yield at least two or
        // arraycopy throws. Coordinates and colour follow as big-endian 16-bit values, and the
        // last three fields take one byte each.
        System.arraycopy(HexUtil.hexStringToBytes(customizeWatchFaceBean.getFaceCode()), 0, customValues, 0, 2);
        customValues[2] = (byte) (customizeWatchFaceBean.getTimeX() >> 8);
        customValues[3] = (byte) (customizeWatchFaceBean.getTimeX() & 0xff);
        customValues[4] = (byte) (customizeWatchFaceBean.getTimeY() >> 8);
        customValues[5] = (byte) (customizeWatchFaceBean.getTimeY() & 0xff);
        customValues[6] = (byte) (customizeWatchFaceBean.getColor() >> 8);
        customValues[7] = (byte) (customizeWatchFaceBean.getColor() & 0xff);
        customValues[8] = (byte) customizeWatchFaceBean.getAboveTime();
        customValues[9] = (byte) customizeWatchFaceBean.getBelowTime();
        customValues[10] = (byte) customizeWatchFaceBean.getBgUpdate();
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x05, customValues);
    }

    /**
     * @param customizeWatchFaceBean
     * @return
     */
    public static byte[] setCustomWatchFace8(CustomizeWatchFaceBean customizeWatchFaceBean) {
        LogUtils.e("" + JsonUtils.toJson(customizeWatchFaceBean));
        byte[] customValues = new byte[17];
        // Same layout as setCustomWatchFace but with an 8-byte face code, giving 17 bytes under
        // the same key 0x05.
        System.arraycopy(HexUtil.hexStringToBytes(customizeWatchFaceBean.getFaceCode()), 0, customValues, 0, 8);//设置前8个为表盘编码
        customValues[8] = (byte) (customizeWatchFaceBean.getTimeX() >> 8);
        customValues[9] = (byte) (customizeWatchFaceBean.getTimeX() & 0xff);
        customValues[10] = (byte) (customizeWatchFaceBean.getTimeY() >> 8);
        customValues[11] = (byte) (customizeWatchFaceBean.getTimeY() & 0xff);
        customValues[12] = (byte) (customizeWatchFaceBean.getColor() >> 8);
        customValues[13] = (byte) (customizeWatchFaceBean.getColor() & 0xff);
        customValues[14] = (byte) customizeWatchFaceBean.getAboveTime();
        customValues[15] = (byte) customizeWatchFaceBean.getBelowTime();
        customValues[16] = (byte) customizeWatchFaceBean.getBgUpdate();
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x05, customValues);
    }

    /**
     * 获取当前表盘
     *
     * @return
     */
    public static byte[] getFaceCode() {
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x01, new byte[]{});
    }

    /**
     * 查询系统版本
     *
     * @param platform
     * @return
     */
    public static byte[] sendSystemVersion(int platform) {
        // Platform goes in byte 0; bytes 1 and 2 stay zero.
        byte[] values = new byte[3];
        values[0] = (byte) platform;
        return generalSendBytes((byte) 0x10, (byte) 0x00, values);
    }

    /**
     * 发送sos信息
     *
     * @param name
     * @param phone
     * @return
     */
    public static byte[] sendSosInfo(String name, String phone) {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] phoneBytes = phone.getBytes(StandardCharsets.UTF_8);
        // Name and phone are each prefixed by a one-byte UTF-8 length, so each must be under 256
        // bytes.
        byte[] sosValues = new byte[nameBytes.length + phoneBytes.length + 2];
        sosValues[0] = (byte) nameBytes.length;
        System.arraycopy(nameBytes, 0, sosValues, 1, nameBytes.length);
        sosValues[1 + nameBytes.length] = (byte) phoneBytes.length;
        System.arraycopy(phoneBytes, 0, sosValues, 1 + nameBytes.length + 1, phoneBytes.length);
        return generalSendBytes(SETTING_ID, SETTING_SOS_KEY, sosValues);
    }

    /**
     * 获取当前自定义表盘编号
     *
     * @return
     */
    public static byte[] getCustomizeFaceInfo() {
        return generalSendBytes(WATCH_FACE_ID, (byte) 0x04, new byte[]{});
    }

    /**
     * 设置24小时制
     *
     * @param hour24
     * @return
     */
    public static byte[] set24Hour(int hour24) {
        // Settings such as 24-hour mode and carousel go out as a single byte under the settings
        // id.
        return generalSendBytes(SETTING_ID, SETTING_24_HOUR, new byte[]{(byte) hour24});
    }

    /**
     * 设置轮询
     *
     * @param carousel
     * @return
     */
    public static byte[] setCarousel(int carousel) {
        return generalSendBytes(SETTING_ID, SETTING_CAROUSEL, new byte[]{(byte) carousel});
    }

    /**
     * 获取OTA信息
     *
     * @return
     */
    public static byte[] getOtaUniqueCode() {
        // OTA message 0x0c keys: 0x00 unique code, 0x01 product code, 0x02 version info from the
        // caller's bytes, 0x03 device status.
        return generalSendBytes(OTA_INFO_ID, (byte) 0x00, new byte[]{});
    }

    public static byte[] getOtaProductCode() {
        return generalSendBytes(OTA_INFO_ID, (byte) 0x01, new byte[]{});
    }

    public static byte[] sendVersionInfo(byte[] versionValues) {
        return generalSendBytes(OTA_INFO_ID, (byte) 0x02, versionValues);
    }

    public static byte[] getDeviceOtaStatus() {
        return generalSendBytes(OTA_INFO_ID, (byte) 0x03, new byte[]{});
    }

    /**
     * 设置手环单位
     *
     * @param set
     * @param distance
     * @return
     */
    public static byte[] setUnit(int set, int distance) {
        // Both unit settings go out as one byte each, in argument order.
        return generalSendBytes(SETTING_ID, SETTING_UNIT, new byte[]{(byte) set, (byte) distance});
    }

    /**
     * 获取二维码信息
     *
     * @return
     */
    public static byte[] getQrCodeInfo() {
        // QR-code message 0x0d: key 0x00 requests the info, and key 0x01 resets the given type.
        return generalSendBytes(QR_CODE_ID, (byte) 0x00, new byte[]{});
    }

    /**
     * 重置二维码
     *
     * @param type
     * @return
     */
    public static byte[] resetQrCode(int type) {
        return generalSendBytes(QR_CODE_ID, (byte) 0x01, new byte[]{(byte) type});
    }

    public static byte[] sendAliIotStatus(int status) {
        return generalSendBytes(NAVIGATION_ID, (byte) 0x00, new byte[]{(byte) status});
    }


    public static byte[] requestOTAInfo() {
        // Uses the fixed 8-byte form, which gives the same bytes as passing an empty payload.
        return generalSendBytes(COMMAND_ID_OTA_NEW, (byte) 0x01);
    }

    public static byte[] requestStartOTA() {
        // Same OTA message id as requestOTAInfo, with key 0x02 and an explicitly empty payload.
        return generalSendBytes(COMMAND_ID_OTA_NEW, (byte) 0x02, new byte[]{});
    }


    /**
     * 设置用户名
     *
     * @return
     */
    public static byte[] settingUserName() {
        UserInfoBean userInfoBean = SpUtils.getShareData("key_user_info", UserInfoBean.class);
        // With no stored profile, the payload is a single zero length byte.
        String userName = "";
        if (userInfoBean != null) {
            LogUtils.e("" + userInfoBean.getNickname());
            userName = userInfoBean.getNickname();
        }
        byte[] userNameBytes = userName.getBytes(StandardCharsets.UTF_8);
        byte[] values = new byte[userNameBytes.length + 1];
        values[0] = (byte) userNameBytes.length;
        System.arraycopy(userNameBytes, 0, values, 1, userNameBytes.length);
        return generalSendBytes(SETTING_ID, SETTING_USER_NAME_KEY, values);
    }

    /**
     * 设置支付码
     *
     * @param status
     * @return
     */
    public static byte[] sendPaymentCode(int status, String imageUrl) {

        byte[] byteArray;
        if (TextUtils.isEmpty(imageUrl)) {
            byteArray = new byte[0];
        } else {
            byteArray = imageUrl.getBytes(StandardCharsets.UTF_8);
        }
        // Payload: a status byte, length bytes 1–2 with the low 8 bits of the URL length in byte
        // 2, then the UTF-8 URL. An empty or null URL leaves only the 3 leading bytes.
        byte[] values = new byte[byteArray.length + 3];
        values[0] = (byte) status;
        values[1] = (byte) ((0xff00 & byteArray.length));
        values[2] = (byte) (0xff & byteArray.length);
        if (byteArray.length > 0) {
            System.arraycopy(byteArray, 0, values, 3, byteArray.length);
        }
        return generalSendBytes(SETTING_ID, KEY_SETTING_PAYMENT_CODE, values);
    }

    /**
     * 设置社交码
     *
     * @param weixinType
     * @param imageUrl
     * @return
     */
    public static byte[] sendSocialCode(int weixinType, String imageUrl) {
        byte[] byteArray;
        if (TextUtils.isEmpty(imageUrl)) {
            byteArray = new byte[0];
        } else {
            byteArray = imageUrl.getBytes(StandardCharsets.UTF_8);
        }
        // Same layout as sendPaymentCode, under the social-code key.
        byte[] values = new byte[byteArray.length + 3];
        values[0] = (byte) weixinType;
        values[1] = (byte) ((0xff00 & byteArray.length));
        values[2] = (byte) (0xff & byteArray.length);
        if (byteArray.length > 0) {
            System.arraycopy(byteArray, 0, values, 3, byteArray.length);
        }
        return generalSendBytes(SETTING_ID, KEY_SETTING_SOCIAL_CODE, values);
    }

    /**
     * 获取闹钟
     *
     * @return
     */
    public static byte[] getAlarm() {
        return generalSendBytes(CONTROL_DEVICE_ID, (byte) 0x08, new byte[]{});
    }

    /**
     * 设置闹钟
     *
     * @param alarmBean
     * @return
     */
    public static byte[] setAlarm(AlarmBean alarmBean) {
        // Two header bytes, then five per alarm, and the list must hold at least currentNum
        // alarms. Max 5 and current 2 give byte 0 = (5 << 4) + 2 = 0x52 and a 12-byte payload.
        byte[] alarmValues = new byte[2 + alarmBean.getCurrentNum() * 5];
        alarmValues[0] = (byte) ((alarmBean.getMaxNum() << 4) + alarmBean.getCurrentNum());
        // Counts and modes share bytes as two nibbles, so each must stay below 16.
        alarmValues[1] = (byte) ((alarmBean.getRingModeNum() << 4) + alarmBean.getRingNum());
        for (int i = 0; i < alarmBean.getCurrentNum(); i++) {
            AlarmBean.Alarm alarm = alarmBean.getAlarmList().get(i);
            alarmValues[2 + i * 5] = (byte) (alarm.getHour());
            alarmValues[3 + i * 5] = (byte) (alarm.getMinute());
            alarmValues[4 + i * 5] = (byte) (alarm.getRepeat());
            alarmValues[5 + i * 5] = (byte) ((alarm.getRingMode() << 4) + alarm.getRing());
            // The last byte packs the power switch in bits 7–6, the action in bits 5–4 and the
            // index in bits 3–0.
            alarmValues[6 + i * 5] = (byte) ((alarm.getPowerSwitch() << 6) + (alarm.getAction() << 4) + alarm.getIndex());
        }
        return generalSendBytes(SETTING_ID, SETTING_ALARM, alarmValues);
    }

    /**
     * 请求喝水提醒
     *
     * @return
     */

    public static byte[] requestDrinkReminder() {
        return generalSendBytes(COMMAND_ID_DRINK_REMINDER, (byte) 0x00);
    }

    /**
     * 设置喝水提醒
     *
     * @param drinkWater
     * @return
     */

    public static byte[] settingDrinkWater(DrinkWaterBean drinkWater) {
        LogUtils.e("" + JsonUtils.toJson(drinkWater));
        // Time is divided by 15 with integer division: 90 gives 6 and 20 gives 1.
        return generalSendBytes(SETTING_ID, KEY_SETTING_DRINK_WATER, new byte[]{
                (byte) drinkWater.getLunchBreak(),//午休开关
                (byte) drinkWater.getSwitchCtr(),// 喝水提醒开关
                (byte) (drinkWater.getTime() / 15),// 次/天
                (byte) drinkWater.getStartTime(),// 发起始小时
                (byte) drinkWater.getEndTime(), // 发结束小时
                (byte) drinkWater.getRepeat(),   //发重复  1 2 3 4 5 6 7
        });
    }


    public static byte[] settingSportLinkage(int type, int status) {
        byte[] values = new byte[]{
                (byte) type,
                (byte) status
        };
        // Message id 0x04 has the value of SPORTS_DATA_ID; key 0x0d carries type then status.
        return generalSendBytes((byte) 0x04, (byte) 0x0d, values);
    }

    public static byte[] requestSportLinkageType() {
        return generalSendBytes((byte) 0x04, (byte) 0x15, new byte[0]);
    }


    //27 06
    public static byte[] requestFmMtu() {
        // Uses the fixed 8-byte form with no payload.
        return generalSendBytes(COMMAND_ID_REQUEST_FM_MTU, (byte) 0x06);
    }

    //24 03
    public static byte[] setExitNav() {
        return generalSendBytes(NAVIGATION_ID, (byte) 0x03, new byte[]{});
    }

    //24 02
    public static byte[] sendNav(byte navMode, String navTitle) {
        byte[] nameBytes = navTitle.getBytes(StandardCharsets.UTF_8);
        // The navigation mode byte comes first, then the UTF-8 title with no length prefix, so its
        // size follows from the payload length.
        byte[] sosValues = new byte[nameBytes.length + 1];
        sosValues[0] = navMode;
        System.arraycopy(nameBytes, 0, sosValues, 1, nameBytes.length);
        return generalSendBytes(NAVIGATION_ID, (byte) 0x02, sosValues);
    }

    //24 05
    public static byte[] sendNavType(int type) {

        return generalSendBytes(NAVIGATION_ID, (byte) 0x05, new byte[]{(byte) type});

    }

    //43 01
    public static byte[] videoTrans(boolean isOpen) {
        return generalSendBytes(COMMAND_ID_VIDEO_REALTIME_TRANS, (byte) 0x01, new byte[]{});

    }

    public static byte[] requestSocialCodeSupport() {
        // Both support queries go under the settings id with no payload and differ only in key
        // (0x2e and 0x30).
        return generalSendBytes(SETTING_ID, KEY_SETTING_SOCIAL_SUPPORT_CODE, new byte[]{});
    }

    public static byte[] requestPayalCodeSupport() {
        return generalSendBytes(SETTING_ID, KEY_SETTING_PAYLA_SUPPORT_CODE, new byte[]{});
    }


    //25 03
    public static byte[] requestMenstrual() {
        // 0x19 is the value of COMMAND_ID_MENSTRUAL; key 0x03 requests, and key 0x01 in
        // setMenstrual writes.
        return generalSendBytes((byte) 0x19, (byte) 0x03);
    }

    public static byte[] setMenstrualSwitch(boolean isOpen) {
        return generalSendBytes((byte) 0x19, (byte) 0x05, new byte[]{});
    }

    //19 01
    public static byte[] setMenstrual(MenstrualCycleBean menstrualCycleBean) {
        // A null bean sends key 0x01 with an empty payload.
        if (menstrualCycleBean == null) {
            //关闭
            return generalSendBytes((byte) 0x19, (byte) 0x01, new byte[]{});
        }
        // Saves the bean to preferences before encoding, so it is stored even if the parsing below
        // throws.
        SpUtils.saveData("MenstrualCycleBean", menstrualCycleBean);
        LogUtils.e("" + JsonUtils.toJson(menstrualCycleBean));
        // The latest stored cycle is read only for logging and doesn't affect the payload.
        MenstrualCycleBean menstrualCycleBean1 = DataManagerFactory.getInstance().getMenstrualCycleBeanManager().queryLastData();
        LogUtils.d("" + JsonUtils.toJson(menstrualCycleBean1));
        byte[] values = new byte[14];
        // The start date uses the same packed two-byte date as the weather commands.
        String[] strings = menstrualCycleBean.getStartDate().split("-");
        byte year = (byte) ((Integer.parseInt(strings[0]) - 2000) << 1);
        byte month = (byte) (Integer.parseInt(strings[1]) & 0xf);
        byte day = (byte) (Integer.parseInt(strings[2]) & 0x1f);
        values[0] = (byte) (year + ((month & 0xff) >> 3));
        values[1] = (byte) (((month & 0x7) << 5) + day);
        // Days and cycle are text parsed with Byte.parseByte, so they must be numeric and at most
        // 127, or NumberFormatException escapes.
        values[2] = Byte.parseByte(menstrualCycleBean.getMenstrualDays());
        values[3] = Byte.parseByte(menstrualCycleBean.getMenstrualCycle());
        values[4] = (byte) menstrualCycleBean.getMenstrualSwitch();
        values[5] = (byte) menstrualCycleBean.getMenstrualAdvanceDays();

        values[6] = (byte) menstrualCycleBean.getMenstrualReminderHour();
        values[7] = (byte) menstrualCycleBean.getMenstrualReminderMin();
        values[8] = (byte) menstrualCycleBean.getOvulateSwitch();
        values[9] = (byte) menstrualCycleBean.getOvulateAdvanceDays();
        values[10] = (byte) menstrualCycleBean.getOvulateReminderHour();
        values[11] = (byte) menstrualCycleBean.getOvulateReminderMin();
        List<MenstrualDayBean> menstrualDayBeans = menstrualCycleBean.getDayBeanList();
        // Bleeding and pain levels come from the first day record; with no day records, bytes
        // 12–13 stay zero.
        if (menstrualDayBeans.size() > 0) {
            values[12] = (byte) menstrualDayBeans.get(0).getBloodLevel();
            values[13] = (byte) menstrualDayBeans.get(0).getPainLevel();
        }
        return generalSendBytes((byte) 0x19, (byte) 0x01, values);
    }

}
