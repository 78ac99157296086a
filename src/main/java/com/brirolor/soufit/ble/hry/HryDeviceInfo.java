/*
 * Keeps one process-wide record of what the connected watch supports and how it is currently set
 * up, held in an eagerly created instance that every caller reaches through getInstance(). Almost
 * every member is a private field with a plain getter and setter, so the class only stores values:
 * other code writes them through the setters and reads them back later. Most boolean flags start
 * false, a few start true, setting beans start null until a setter supplies one, and the two lists
 * are created once and refilled in place rather than replaced. No member synchronizes and nothing
 * here resets the instance, so a value stays until a setter overwrites it.
 */
package com.brirolor.soufit.ble.hry;

import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.R;
import com.brirolor.soufit.ble.bean.HrAutoTestBean;
import com.brirolor.soufit.ble.bean.SedentaryRemindBean;
import com.brirolor.soufit.ble.bean.SleepSettingBean;
import com.brirolor.soufit.ble.hry.bean.AlarmClockBean;
import com.brirolor.soufit.ble.hry.bean.NotifyBean;
import com.brirolor.soufit.ble.hry.bean.PowerLowerBean;

import java.util.ArrayList;
import java.util.List;

public class HryDeviceInfo {
    /**
     * Built when the class is initialized; with the constructor private, this is the only
     * instance, and getInstance() returns this same object on every call.
     */
    private static final HryDeviceInfo deviceInfo = new HryDeviceInfo();
    private int protocolVersion;
    private String firmwareVersion;
    private boolean isBLE3 = false;
    private boolean isShowContact = false;
    private boolean isShowTemperature = false;
    private boolean isShowHourUnitSwitch = false;
    private boolean isShowUnitSwitch = false;
    /**
     * Plain int kept as given; 0 is only the starting value, and nothing in this class interprets
     * or range-checks it.
     */
    private int temperatureUnit = 0;

    public boolean isSyncContact() {
        return isSyncContact;
    }

    public void setSyncContact(boolean syncContact) {
        isSyncContact = syncContact;
    }

    private boolean isSyncContact = false;

    public boolean isLanguageEnable() {
        return isLanguageEnable;
    }

    public void setLanguageEnable(boolean languageEnable) {
        isLanguageEnable = languageEnable;
    }

    private boolean isLanguageEnable = false;
    /**
     * Unlike the other flags this one is public and static, so it belongs to the class rather than
     * the instance and can be written directly as well as through setIsSupportThirtyMinutes.
     */
    public static boolean isSupportThirtyMinutes = false;


    public boolean isSupportWatchFaceSet() {
        return isSupportWatchFaceSet;
    }

    public void setSupportWatchFaceSet(boolean supportWatchFaceSet) {
        isSupportWatchFaceSet = supportWatchFaceSet;
    }

    public boolean isSupportWatchFaceCustomize() {
        return isSupportWatchFaceCustomize;
    }

    public void setSupportWatchFaceCustomize(boolean supportWatchFaceCustomize) {
        isSupportWatchFaceCustomize = supportWatchFaceCustomize;
    }

    public boolean isSupportWatchFacePush() {
        return isSupportWatchFacePush;
    }

    public void setSupportWatchFacePush(boolean supportWatchFacePush) {
        isSupportWatchFacePush = supportWatchFacePush;
    }

    private boolean isSupportWatchFaceSet = false;
    private boolean isSupportWatchFaceCustomize = false;
    private boolean isSupportWatchFacePush = false;
    /**
     * One of the few flags that start true, so isChoosePaper() reports true until something
     * explicitly clears it.
     */
    private boolean isChoosePaper = true;

    public boolean isChoosePaper() {
        return isChoosePaper;
    }

    public void setChoosePaper(boolean choosePaper) {
        isChoosePaper = choosePaper;
    }

    public int getDeviceResolutionRatio() {
        return deviceResolutionRatio;
    }

    public void setDeviceResolutionRatio(int deviceResolutionRatio) {
        this.deviceResolutionRatio = deviceResolutionRatio;
    }

    /**
     * Stored as received with no checks; 0 is the default until setDeviceResolutionRatio runs, and
     * it is separate from the resolution field further down.
     */
    private int deviceResolutionRatio = 0;
    private boolean isSupportBloodOxygen = false;
    /**
     * Shape value kept as a raw int; 0 until set, and no method here maps it to anything.
     */
    private int deviceScreenShape = 0;

    public boolean isSupportBloodOxygen() {
        return isSupportBloodOxygen;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        isSupportBloodOxygen = supportBloodOxygen;
    }




    public int getDeviceScreenShape() {
        return deviceScreenShape;
    }

    public void setDeviceScreenShape(int deviceScreenShape) {
        this.deviceScreenShape = deviceScreenShape;
    }

    public boolean isSupportViber() {
        return isSupportViber;
    }

    public void setSupportViber(boolean supportViber) {
        isSupportViber = supportViber;
    }

    private boolean isSupportViber = false;
    /**
     * Kept as a single int rather than a flag; this class neither decodes nor validates it, and 0
     * stands until a setter runs.
     */
    private int supportSportMode = 0;

    public int getSupportSportMode() {
        return supportSportMode;
    }

    public void setSupportSportMode(int supportSportMode) {
        this.supportSportMode = supportSportMode;
    }

    /**
     * Starts true, as does isShowBloodPressure below, so both report enabled until a setter clears
     * them.
     */
    private boolean isShowHeartRate = true;

    public boolean isShowHeartRate() {
        return isShowHeartRate;
    }

    public void setShowHeartRate(boolean showHeartRate) {
        isShowHeartRate = showHeartRate;
    }

    public boolean isShowBloodPressure() {
        return isShowBloodPressure;
    }

    public void setShowBloodPressure(boolean showBloodPressure) {
        isShowBloodPressure = showBloodPressure;
    }

    private boolean isShowBloodPressure = true;

    public boolean isPushCall() {
        return isPushCall;
    }

    public void setPushCall(boolean pushCall) {
        isPushCall = pushCall;
    }

    private boolean isPushCall = false;

    public boolean isSupportSOS() {
        return isSupportSOS;
    }

    public void setSupportSOS(boolean supportSOS) {
        isSupportSOS = supportSOS;
    }

    private boolean isSupportSOS = false;
    private boolean isSupport200Contact = false;

    public boolean isSupport200Contact() {
        return isSupport200Contact;
    }

    public void setSupport200Contact(boolean isSupport200Contact) {
        this.isSupport200Contact = isSupport200Contact;
    }

    public boolean isSupportZalo() {
        return isSupportZalo;
    }

    public void setSupportZalo(boolean supportZalo) {
        isSupportZalo = supportZalo;
    }

    private boolean isSupportZalo = false;
    /**
     * Defaults to true, unlike most support flags here, which default to false.
     */
    private boolean isSupportRaiseWake = true;

    public boolean isSupportRaiseWake() {
        return isSupportRaiseWake;
    }

    public void setSupportRaiseWake(boolean supportRaiseWake) {
        isSupportRaiseWake = supportRaiseWake;
    }

    public boolean isSupportPair() {
        return isSupportPair;
    }

    public void setSupportPair(boolean supportPair) {
        isSupportPair = supportPair;
    }

    private boolean isSupportPair = false;//是否支持配对

    public boolean isSupportDeviceInfo() {
        return isSupportDeviceInfo;
    }

    public void setSupportDeviceInfo(boolean supportDeviceInfo) {
        isSupportDeviceInfo = supportDeviceInfo;
    }

    private boolean isSupportDeviceInfo = false;

    //是否SDK版本
    public boolean isSDKDevice() {
        return isSDKDevice;
    }

    public void setSDKDevice(boolean SDKDevice) {
        isSDKDevice = SDKDevice;
    }

    private boolean isSDKDevice = false;

    //是否吃药提醒版本
    public boolean isTakeMedicine() {
        return isTakeMedicine;
    }

    public void setTakeMedicine(boolean takeMedicine) {
        isTakeMedicine = takeMedicine;
    }

    //是否喝水提醒
    public boolean isDrinkWater() {
        return isDrinkWater;
    }

    public void setDrinkWater(boolean drinkWater) {
        isDrinkWater = drinkWater;
    }

    /**
     * Feature flags in this group all start false, except isShowGlu, which starts true.
     */
    private  boolean isNewMsgPushSetting = false;
    private boolean isWorkout = false;
    //血糖 检测
    private boolean isShowGlu = true;
    //7天天气 检测
    private boolean isSupport7Weather = false;
    //用户姓名 检测
    private boolean isSupportUserName = false;
    //DIY在线壁纸 检测
    private boolean isSupportDiyOnlineWpaper = false;
    //DIY默认壁纸 检测
    private boolean isSupportDiyRdefault = false;

    private boolean isTakeMedicine = false;
    private boolean isDrinkWater = false;

    /**
     * Created once and never reassigned; setLanguageList and setDefaultLanguageList clear and
     * refill this same object, so a reference obtained earlier from getLanguageList sees every
     * later change.
     */
    private List<String> languageList = new ArrayList<>();
    /**
     * Same in-place rule as languageList: setAlarmClockBeanList and addAlarmClockBean change this
     * list object but never replace it.
     */
    private List<AlarmClockBean> alarmClockBeanList = new ArrayList<>();

    /**
     * These setting beans start null and stay null until their setters run, so their getters can
     * return null.
     */
    private SedentaryRemindBean sedentaryRemindBean;
    private NotifyBean notifyBean;
    private SleepSettingBean sleepSetting;
    private boolean isLeft = true;
    private int languageCode = 0;
    private boolean isHour24 = true;
    private boolean isVibration = true;
    /**
     * raiseToWake and dndBean share the PowerLowerBean type but are separate references; setting
     * one leaves the other unchanged.
     */
    private PowerLowerBean raiseToWake;
    private HrAutoTestBean heartAutoTestBean;
    private PowerLowerBean dndBean;

    private boolean isScanConnnect = false;
    private boolean isOTA = false;
    /**
     * Independent of deviceResolutionRatio; each has its own setter, and changing one does not
     * touch the other.
     */
    private int resolution = 0;
    private int codeFormat = 0;
    private boolean is565Bmp = false;
    private boolean is8Bytes = false;
    public boolean isNewMsgPushSetting() {
        return isNewMsgPushSetting;
    }

    public void setNewMsgPushSetting(boolean newMsgPushSetting) {
        isNewMsgPushSetting = newMsgPushSetting;
    }

    public boolean isWorkout() {
        return isWorkout;
    }

    public void setWorkout(boolean workout) {
        isWorkout = workout;
    }

    public boolean isShowGlu() {
        return isShowGlu;
    }

    public void setShowGlu(boolean showGlu) {
        isShowGlu = showGlu;
    }

    public boolean isSupport7Weather() {
        return isSupport7Weather;
    }

    public void setSupport7Weather(boolean support7Weather) {
        isSupport7Weather = support7Weather;
    }

    public boolean isSupportUserName() {
        return isSupportUserName;
    }

    public void setSupportUserName(boolean supportUserName) {
        isSupportUserName = supportUserName;
    }

    public boolean isSupportDiyOnlineWpaper() {
        return isSupportDiyOnlineWpaper;
    }

    public void setSupportDiyOnlineWpaper(boolean supportDiyOnlineWpaper) {
        isSupportDiyOnlineWpaper = supportDiyOnlineWpaper;
    }

    public boolean isSupportDiyRdefault() {
        return isSupportDiyRdefault;
    }

    public void setSupportDiyRdefault(boolean supportDiyRdefault) {
        isSupportDiyRdefault = supportDiyRdefault;
    }


    private HryDeviceInfo() {
    }


    /**
     * No lazy creation or locking is needed, because the instance already exists once the class
     * has loaded.
     */
    public static HryDeviceInfo getInstance() {
        return deviceInfo;
    }

    /**
     * The isIs/setIs names come from the field name; these are static, so they read and write the
     * class-wide value.
     */
    public static boolean isIsSupportThirtyMinutes() {
        return isSupportThirtyMinutes;
    }

    public static void setIsSupportThirtyMinutes(boolean isSupportThirtyMinutes) {
        HryDeviceInfo.isSupportThirtyMinutes = isSupportThirtyMinutes;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public boolean isBLE3() {
        return isBLE3;
    }

    public void setBLE3(boolean BLE3) {
        isBLE3 = BLE3;
    }

    public boolean isShowContact() {
        return isShowContact;
    }

    public void setShowContact(boolean showContact) {
        isShowContact = showContact;
    }

    public boolean isShowTemperature() {
        return isShowTemperature;
    }

    public void setShowTemperature(boolean showTemperature) {
        isShowTemperature = showTemperature;
    }

    public boolean isShowHourUnitSwitch() {
        return isShowHourUnitSwitch;
    }

    public void setShowHourUnitSwitch(boolean showHourUnitSwitch) {
        isShowHourUnitSwitch = showHourUnitSwitch;
    }

    public boolean isShowUnitSwitch() {
        return isShowUnitSwitch;
    }

    public void setShowUnitSwitch(boolean showUnitSwitch) {
        isShowUnitSwitch = showUnitSwitch;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * Returns the internal list itself, not a copy, so changes a caller makes to it change the
     * shared state that every other caller sees.
     */
    public List<String> getLanguageList() {
        return languageList;
    }

    /**
     * Clears first and then copies, so the call replaces the contents: a null argument leaves the
     * list empty, and passing the list returned by getLanguageList leaves it empty too, because
     * clear() runs before addAll().
     */
    public void setLanguageList(List<String> list) {
        this.languageList.clear();
        if (null != list) {
            this.languageList.addAll(list);
        }
    }

    /**
     * Replaces the contents with exactly two entries, the strings named set_format_language_en and
     * then text_simple_chinese, read from the application's resources in its current locale;
     * MyApp.getApplication() must be available when this runs.
     */
    public void setDefaultLanguageList() {
        languageList.clear();
        languageList.add(MyApp.getApplication().getString(R.string.set_format_language_en));
        languageList.add(MyApp.getApplication().getString(R.string.text_simple_chinese));
    }


    public List<AlarmClockBean> getAlarmClockBeanList() {
        return alarmClockBeanList;
    }

    /**
     * Unlike setLanguageList there is no null check: the list is cleared first and addAll(null)
     * then throws NullPointerException, so a null argument leaves the list empty and fails.
     * Passing the list returned by getAlarmClockBeanList also ends with it empty.
     */
    public void setAlarmClockBeanList(List<AlarmClockBean> list) {
        this.alarmClockBeanList.clear();
        this.alarmClockBeanList.addAll(list);
    }

    /**
     * Appends without checking for duplicates, so adding the same bean twice stores it twice.
     */
    public void addAlarmClockBean(AlarmClockBean clockBean) {
        this.alarmClockBeanList.add(clockBean);
    }

    public SedentaryRemindBean getSedentaryRemindBean() {
        return sedentaryRemindBean;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that bean object show
     * up here; the same holds for the other bean setters.
     */
    public void setSedentaryRemindBean(SedentaryRemindBean sedentaryRemindBean) {
        this.sedentaryRemindBean = sedentaryRemindBean;
    }

    public NotifyBean getNotifyBean() {
        return notifyBean;
    }

    public void setNotifyBean(NotifyBean notifyBean) {
        this.notifyBean = notifyBean;
    }

    public SleepSettingBean getSleepSetting() {
        return sleepSetting;
    }

    public void setSleepSetting(SleepSettingBean sleepSetting) {
        this.sleepSetting = sleepSetting;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    /**
     * Starts at 0, which is the code HryDeviceLanguageUtils.getLanguageCode returns for "en" and
     * for any tag it does not match.
     */
    public int getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isVibration() {
        return isVibration;
    }

    public void setVibration(boolean vibration) {
        isVibration = vibration;
    }

    public PowerLowerBean getRaiseToWake() {
        return raiseToWake;
    }

    public void setRaiseToWake(PowerLowerBean raiseToWake) {
        this.raiseToWake = raiseToWake;
    }

    public HrAutoTestBean getHeartAutoTestBean() {
        return heartAutoTestBean;
    }

    public void setHeartAutoTestBean(HrAutoTestBean heartAutoTestBean) {
        this.heartAutoTestBean = heartAutoTestBean;
    }

    public PowerLowerBean getDndBean() {
        return dndBean;
    }

    public void setDndBean(PowerLowerBean dndBean) {
        this.dndBean = dndBean;
    }

    /**
     * Independent of the int is12HourUnit field; setting one does not update the other, so callers
     * must keep them consistent themselves.
     */
    public boolean isHour24() {
        return isHour24;
    }

    public void setHour24(boolean hour24) {
        isHour24 = hour24;
    }

    public boolean isScanConnnect() {
        return isScanConnnect;
    }

    public void setScanConnnect(boolean scanConnnect) {
        isScanConnnect = scanConnnect;
    }

    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getCodeFormat() {
        return codeFormat;
    }

    public void setCodeFormat(int codeFormat) {
        this.codeFormat = codeFormat;
    }

    public boolean isIs565Bmp() {
        return is565Bmp;
    }

    public void setIs565Bmp(boolean is565Bmp) {
        this.is565Bmp = is565Bmp;
    }

    public boolean isIs8Bytes() {
        return is8Bytes;
    }

    public void setIs8Bytes(boolean is8Bytes) {
        this.is8Bytes = is8Bytes;
    }

    /**
     * Starts true, so isBinPreviewFlag() reports true until a setter clears it.
     */
    private boolean binPreviewFlag = true;

    public boolean isBinPreviewFlag() {
        return binPreviewFlag;
    }

    public void setBinPreviewFlag(boolean binPreviewFlag) {
        this.binPreviewFlag = binPreviewFlag;
    }

    private boolean isSedentaryRemind = false;

    public boolean isSedentaryRemind() {
        return isSedentaryRemind;
    }

    public void setSedentaryRemind(boolean sedentaryRemind) {
        isSedentaryRemind = sedentaryRemind;
    }

    private boolean supportPaymentCode = false;

    public boolean isSupportPaymentCode() {
        return supportPaymentCode;
    }

    public void setSupportPaymentCode(boolean supportPaymentCode) {
        this.supportPaymentCode = supportPaymentCode;
    }

    private boolean supportSocialCode = false;

    public boolean isSupportSocialCode() {
        return supportSocialCode;
    }

    public void setSupportSocialCode(boolean supportSocialCode) {
        this.supportSocialCode = supportSocialCode;
    }

    private boolean supportVibrateDis = false;

    public boolean isSupportVibrateDis() {
        return supportVibrateDis;
    }

    public void setSupportVibrateDis(boolean supportVibrateDis) {
        this.supportVibrateDis = supportVibrateDis;
    }

    private boolean supportMacXor55 = false;

    public boolean isSupportMacXor55() {
        return supportMacXor55;
    }

    public void setSupportMacXor55(boolean supportMacXor55) {
        this.supportMacXor55 = supportMacXor55;
    }

    /**
     * An int rather than a boolean, separate from isHour24; 0 is only the initial value.
     */
    private int is12HourUnit=0;

    public int getIs12HourUnit() {
        return is12HourUnit;
    }

    public void setIs12HourUnit(int is12HourUnit) {
        this.is12HourUnit = is12HourUnit;
    }

    /**
     * Three parallel groups follow for blood fat, glucose and uric acid, each with BAE, Sync and
     * Calibrate flags and a chart-type int. Blood fat and uric acid have an isSupport flag that
     * starts false; glucose has no such flag here, and its closest match, isShowGlu, starts true.
     */
    private boolean isSupportBloodFat = false;
    private boolean isBloodFatBAE = false;
    private boolean isBloodFatSync = false;
    private boolean isBloodFatCalibrate = false;
    /**
     * Chart types are raw ints defaulting to 0; their setters accept any value without checks.
     */
    private int bloodFatChartType = 0;
    private boolean isGluBAE = false;
    private boolean isGluSync = false;
    private boolean isGluCalibrate = false;
    private int gluChartType = 0;
    private boolean isSupportUricAcid = false;
    private boolean isUricAcidBAE = false;
    private boolean isUricAcidSync = false;
    private boolean isUricAcidCalibrate = false;
    private int uricAcidChartType = 0;

    public boolean isSupportBloodFat() {
        return isSupportBloodFat;
    }

    public void setSupportBloodFat(boolean supportBloodFat) {
        isSupportBloodFat = supportBloodFat;
    }

    public boolean isBloodFatBAE() {
        return isBloodFatBAE;
    }

    public void setBloodFatBAE(boolean bloodFatBAE) {
        isBloodFatBAE = bloodFatBAE;
    }

    public boolean isBloodFatSync() {
        return isBloodFatSync;
    }

    public void setBloodFatSync(boolean bloodFatSync) {
        isBloodFatSync = bloodFatSync;
    }

    public boolean isBloodFatCalibrate() {
        return isBloodFatCalibrate;
    }

    public void setBloodFatCalibrate(boolean bloodFatCalibrate) {
        isBloodFatCalibrate = bloodFatCalibrate;
    }

    public int getBloodFatChartType() {
        return bloodFatChartType;
    }

    public void setBloodFatChartType(int bloodFatChartType) {
        this.bloodFatChartType = bloodFatChartType;
    }

    public boolean isGluBAE() {
        return isGluBAE;
    }

    public void setGluBAE(boolean gluBAE) {
        isGluBAE = gluBAE;
    }

    public boolean isGluSync() {
        return isGluSync;
    }

    public void setGluSync(boolean gluSync) {
        isGluSync = gluSync;
    }

    public boolean isGluCalibrate() {
        return isGluCalibrate;
    }

    public void setGluCalibrate(boolean gluCalibrate) {
        isGluCalibrate = gluCalibrate;
    }

    public int getGluChartType() {
        return gluChartType;
    }

    public void setGluChartType(int gluChartType) {
        this.gluChartType = gluChartType;
    }

    /**
     * All getters and setters in this last block just read or replace one field each, with no link
     * between the flags of a group: turning on uric acid support does not enable its sync or
     * calibrate flags.
     */
    public boolean isSupportUricAcid() {
        return isSupportUricAcid;
    }

    public void setSupportUricAcid(boolean supportUricAcid) {
        isSupportUricAcid = supportUricAcid;
    }

    public boolean isUricAcidBAE() {
        return isUricAcidBAE;
    }

    public void setUricAcidBAE(boolean uricAcidBAE) {
        isUricAcidBAE = uricAcidBAE;
    }

    public boolean isUricAcidSync() {
        return isUricAcidSync;
    }

    public void setUricAcidSync(boolean uricAcidSync) {
        isUricAcidSync = uricAcidSync;
    }

    public boolean isUricAcidCalibrate() {
        return isUricAcidCalibrate;
    }

    public void setUricAcidCalibrate(boolean uricAcidCalibrate) {
        isUricAcidCalibrate = uricAcidCalibrate;
    }

    public int getUricAcidChartType() {
        return uricAcidChartType;
    }

    public void setUricAcidChartType(int uricAcidChartType) {
        this.uricAcidChartType = uricAcidChartType;
    }
}
