package com.brirolor.soufit.ble.hry;

import com.brirolor.soufit.ble.bean.CustomizeWatchFaceBean;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;
import com.brirolor.soufit.ble.utils.HexUtil;
import com.brirolor.soufit.ble.utils.NotifyWriteUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.brirolor.soufit.ble.hry.HryCommandGeneralUtils.*;

/**
 * Commands to the serial-protocol watch (service 6e400001), framed by
 * HryCommandGeneralUtils.buildCommand and queued through NotifyWriteUtils. Setting parameters use
 * the layout the watch reports them in (HryDataUtils.parsingUseInfoAndRemind): times as minutes
 * of the day in two big-endian bytes, switches as one byte 0/1.
 */
public class HryWriteCommandToBle {

    /** The longest message text sent, in bytes. */
    private static final int MAX_MESSAGE_BYTES = 180;

    private static void send(byte packetType, byte property, byte[] params) {
        NotifyWriteUtils.getInstance().write(buildCommand(packetType, property, params));
    }

    private static void setting(byte key, byte... params) {
        send(SETTING_ID, key, params);
    }

    private static byte bool(boolean value) {
        return (byte) (value ? 1 : 0);
    }

    private static byte[] span(boolean on, int startHour, int startMinute, int endHour, int endMinute) {
        int start = startHour * 60 + startMinute;
        int end = endHour * 60 + endMinute;
        return new byte[]{bool(on), (byte) (start >> 8), (byte) start, (byte) (end >> 8), (byte) end};
    }

    public static void bindDevice() {
        send(DEVICE_BIND_ID, DEFAULT_KEY, null);
    }

    public static void unbindDevice() {
        send(DEVICE_UNBIND_ID, DEFAULT_KEY, null);
    }

    public static void restoreFactory() {
        send(RESTORE_FACTORY_ID, DEFAULT_KEY, null);
    }

    /** The watch answers with packet 0x09, its profile and settings. */
    public static void requestSettingInfo() {
        send(DEVICE_SETTING_ID, DEFAULT_KEY, null);
    }

    /** The watch answers with packet 0x08, its alarms. */
    public static void requestAlarmClock() {
        send(ALARM_CLOCK_ID, DEFAULT_KEY, null);
    }

    /** The watch answers with packet 0x0E property 4. */
    public static void requestBle3Mac() {
        send(BLE_3_ID, (byte) 0x04, null);
    }

    /** The watch answers with packet 0x0F property 0x09, its watch faces. */
    public static void requestDialInfo() {
        send(DIAL_ID, (byte) 0x09, null);
    }

    /** The watch answers with packet 0x0F property 0x05, its custom watch face. */
    public static void requestCustomizeDialInfo() {
        send(DIAL_ID, (byte) 0x05, null);
    }

    /**
     * Code (two bytes), time x, y and colour (two bytes each), above, below, background update:
     * the layout of the watch's 0x05 answer.
     */
    public static void setCustomWatchFace(CustomizeWatchFaceBean bean) {
        byte[] code = HexUtil.hexStringToBytes(bean.getFaceCode() == null ? "" : bean.getFaceCode());
        byte[] params = new byte[11];
        System.arraycopy(code, 0, params, 0, Math.min(2, code.length));
        params[2] = (byte) (bean.getTimeX() >> 8);
        params[3] = (byte) bean.getTimeX();
        params[4] = (byte) (bean.getTimeY() >> 8);
        params[5] = (byte) bean.getTimeY();
        params[6] = (byte) (bean.getColor() >> 8);
        params[7] = (byte) bean.getColor();
        params[8] = (byte) bean.getAboveTime();
        params[9] = (byte) bean.getBelowTime();
        params[10] = (byte) bean.getBgUpdate();
        send(DIAL_ID, (byte) 0x06, params);
    }

    public static void syncAllHistory() {
        send(HEALTH_DATA_ID, HEALTH_SYNC_ALL_HISTORY_KEY, null);
    }

    /** Whether the watch reports steps as they change. */
    public static void setStepAutoUpdate(boolean open) {
        send(HEALTH_DATA_ID, HEALTH_REAL_TIME_STEP_KEY, new byte[]{bool(open)});
    }

    /** Year since 2000, month, day, hour, minute, second. */
    public static void setDeviceTime() {
        Calendar c = Calendar.getInstance();
        setting(SETTING_SYSTEM_TIME_KEY, (byte) (c.get(Calendar.YEAR) - 2000), (byte) (c.get(Calendar.MONTH) + 1),
                (byte) c.get(Calendar.DAY_OF_MONTH), (byte) c.get(Calendar.HOUR_OF_DAY),
                (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND));
    }

    /**
     * Five bytes an alarm, packed as HryDataUtils.parsingAlarmClockForFive reads them.
     */
    public static void setAlarmClock(List<AlarmClockBean> list) {
        byte[] params = new byte[list == null ? 0 : list.size() * 5];
        for (int i = 0; list != null && i < list.size(); i++) {
            AlarmClockBean a = list.get(i);
            int year = Math.max(0, a.getYear() - 2000);
            params[i * 5] = (byte) ((year << 2) + ((a.getMonth() >> 2) & 0x03));
            params[i * 5 + 1] = (byte) (((a.getMonth() & 0x03) << 6) + ((a.getDay() & 0x1F) << 1) + ((a.getHour() >> 4) & 0x01));
            params[i * 5 + 2] = (byte) (((a.getHour() & 0x0F) << 4) + ((a.getMinute() >> 2) & 0x0F));
            params[i * 5 + 3] = (byte) (((a.getMinute() & 0x03) << 6) + ((a.getSerialId() & 0x07) << 3));
            params[i * 5 + 4] = (byte) (a.getRepeat() & 0x7F);
        }
        setting(SETTING_ALARM_CLOCK_KEY, params);
    }

    public static void setTargetStep(int step) {
        setting(SETTING_SPORT_TARGET_KEY, (byte) (step >> 24), (byte) (step >> 16), (byte) (step >> 8), (byte) step);
    }

    /**
     * @param gender 1 male, 0 female
     */
    public static void setProfile(int gender, int age, int height, int weight) {
        setting(SETTING_PROFILE_KEY, (byte) gender, (byte) age, (byte) height, (byte) weight);
    }

    /**
     * @param time reminder interval in minutes, sent as (time - 30) / 15
     */
    public static void setSedentaryRemind(boolean on, boolean dnd, int threshold, int time, int startHour, int endHour, int repeat) {
        setting(SETTING_SEDENTARY_REMIND_KEY, bool(dnd), bool(on), (byte) (threshold >> 8), (byte) threshold,
                (byte) Math.max(0, (time - 30) / 15), (byte) startHour, (byte) endHour, (byte) (repeat & 0x7F));
    }

    /** 1 left wrist, 2 right wrist. */
    public static void setWearHand(boolean isLeft) {
        setting(SETTING_WEAR_HAND_KEY, (byte) (isLeft ? 1 : 2));
    }

    /** One switch per app, in the order the watch reports them. */
    public static void setNotify(boolean tel, boolean sms, boolean wechat, boolean qq, boolean facebook, boolean twitter,
                                 boolean skype, boolean line, boolean whatsapp, boolean kakaoTalk, boolean instagram) {
        setting(SETTING_NOTIFY_KEY, bool(tel), bool(sms), bool(wechat), bool(qq), bool(facebook), bool(twitter),
                bool(skype), bool(line), bool(whatsapp), bool(kakaoTalk), bool(instagram));
    }

    public static void setVibrationEnable(boolean enable) {
        setting(SETTING_VIBRATION_KEY, bool(enable));
    }

    /** Raise to wake: switch and time span. */
    public static void settingDeviceBasisHandBriht(PowerLowerBean bean) {
        setting(SETTING_RAISE_BRIGHTEN_KEY, span(bean.getPowerSwitch() == 1, bean.getStartHour(), bean.getStartMinute(),
                bean.getEndHour(), bean.getEndMinute()));
    }

    /** Tells the watch the app has paired; its ack (key 0x0a) goes on with the time. */
    public static void sendMatchingInfo() {
        setting(SETTING_SWITCH_MATCHING, (byte) 1);
    }

    public static void setHrTestEnable(boolean enable) {
        setting(SETTING_HR_TEST_KEY, bool(enable));
    }

    public static void setBPTestEnable(boolean enable) {
        setting(SETTING_BLOOD_PRESSURE_TEST_KEY, bool(enable));
    }

    public static void setBOTestEnable(boolean enable) {
        setting(SETTING_BLOOD_OXYGEN_TEST_KEY, bool(enable));
    }

    public static void setSleepMonitor(boolean on, int startHour, int startMinute, int endHour, int endMinute) {
        setting(SETTING_SLEEP_MONITOR_KEY, span(on, startHour, startMinute, endHour, endMinute));
    }

    public static void setDNDSetting(boolean on, int startHour, int startMinute, int endHour, int endMinute) {
        setting(SETTING_DND_MODE_KEY, span(on, startHour, startMinute, endHour, endMinute));
    }

    public static void setLanguage(int languageCode) {
        setting(SETTING_LANGUAGE_KEY, (byte) languageCode);
    }

    /**
     * Switch, a second flag, the interval in minutes, then the time span.
     */
    public static void setHeartAuto(boolean on, boolean flag, int startHour, int startMinute, int endHour, int endMinute, int repeatCycle) {
        byte[] times = span(on, startHour, startMinute, endHour, endMinute);
        setting(SETTING_HR_AUTO_TEST_KEY, times[0], bool(flag), (byte) (repeatCycle >> 8), (byte) repeatCycle,
                times[1], times[2], times[3], times[4]);
    }

    /** 0 metric, 1 imperial. */
    public static void setUnitSystem(boolean isMetric) {
        setting(SETTING_UNIT_SYSTEM_KEY, (byte) (isMetric ? 0 : 1));
    }

    /**
     * A notification for the watch: its type, then the text in UTF-8, cut to what fits.
     */
    public static void sendMessage(int type, String content) {
        byte[] text = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
        if (text.length > MAX_MESSAGE_BYTES) {
            int end = MAX_MESSAGE_BYTES;
            while (end > 0 && (text[end] & 0xC0) == 0x80) {
                end--;
            }
            text = Arrays.copyOf(text, end);
        }
        byte[] params = new byte[text.length + 1];
        params[0] = (byte) type;
        System.arraycopy(text, 0, params, 1, text.length);
        setting(SETTING_MSG_PUSH_KEY, params);
    }
}
