/*
 * Holds one device's reported feature support, plus a few app-side settings, as a single mutable
 * object that callers fill field by field and later query. Every field starts at its declared
 * default, or at false or 0 when it has none. A field changes only through its setter or, for the
 * public fields, by direct assignment. Each getter returns one field as stored and each setter
 * overwrites one field, with no validation, range check or link between fields. Related values,
 * such as a support flag and its matching push or show flag, stay consistent only if callers keep
 * them so.
 */
package com.brirolor.soufit.event;

/**
 * No constructor is declared, so Java supplies the no-argument one. A fresh instance therefore
 * reports only the initializer defaults, which mix false support flags with several true ones such
 * as isGluRecord, binPreviewFlag, isSupportBloodFat, isSupportUricAcid, isHandBright and every
 * isPush flag.
 */
public class DeviceFunEvent {

    /**
     * No initializer, so this reads false until setHaveGSenor is called; the same holds for
     * isHaveHr and isHaveGps below.
     */
    private boolean isHaveGSenor;//设备是否有加速度功能
    /**
     * Kept as a raw int and never decoded here, so callers test bits themselves, for example
     * (value & 1) != 0 for bit 0 and (value & 2) != 0 for bit 1; a value of 3 sets both. Starts at
     * 0, with no bit set.
     */
    private int gSenorFun;//加速度 功能位（【0】为真 计步功能【1】为真 指示灯功能）高为0低为1

    private boolean isHaveHr;//设备是否有心率功能
    /**
     * Same raw int storage as gSenorFun. It is stored apart from isHaveHr, so a nonzero value here
     * does not make isHaveHr true.
     */
    private int hrFun;//心率 功能位（【0】为真 计步功能【1】为真 指示灯功能）高为0低为1

    private boolean isHaveGps;//设备是否有Gps功能
    /**
     * Independent of isHaveGps in the same way; neither setter touches the other field.
     */
    private int gpsFun;//Gps 功能位（【0】为真 计步功能【1】为真 指示灯功能）高为0低为1

    /**
     * setSleepSetting accepts any int. Only 0 and 1 are described, and the default 0 selects the
     * first mode.
     */
    private int sleepSetting = 0;//0:老版本睡眠（十分醒二分醒） 1：智能睡眠开关（清醒一分，深睡，浅睡）

    /**
     * Stored separately from isHave24Setting; setting one never changes the other.
     */
    private boolean isHaveSedentary = false;//是否有久坐开关 true:有 false:无（久坐开关和24小时心率有一个就会返回true）

    private boolean isHave24Setting = false;//是不是24小时心率的设备 true:是 false:不是（久坐开关和24小时心率有一个就会返回true）

    /**
     * Defaults false; this and the three watch-face flags below are independent booleans with no
     * combined check.
     */
    private boolean isHaveCarousel = false;//是否有表盘轮训

    private boolean isSupportWatchFaceSet = false;//是否支持设备单/多表盘切换功能 true: 支持 false:不支持

    private boolean isSupportWatchFaceCustomize = false;//是否支持表盘编辑 true: 支持 false:不支持

    private boolean isSupportWatchFacePush = false;//是否支持表盘升级（表盘下载到设备进行使用） 支持 false:不支持

    /**
     * Separate from the public resolution field further down. The two are never synchronized, so
     * code reading one does not see values written to the other.
     */
    private int deviceResolutionRatio = 0;//设备屏幕分辨率

    private boolean isSupportContact = false;//设备是否支持通信录功能

    /**
     * setPlatform accepts any int; values other than 0 and 1 are stored unchanged.
     */
    private int platform = 0;//(0:其他 1：展锐)

    /**
     * Any int is stored as given; three shapes are described, 0 through 2, and 0 is the default.
     */
    private int deviceShape = 0;//设备屏幕形状（圆形：0 方形：1 长方形：2）

    private boolean isSupportUnitSetting = false;//设备 是否支持单位设置

    private boolean isSupport20Notification = false;//是否支持20条消息 默认不支持 true:支持 false:不支持

    private boolean isLanguage5Bytes = false;//是否支持5字节语言 默认 false：3字节语言

    private boolean isSupportHid = false;//是否支持红外功能 默认不支持 true:支持 false:不支持

    private boolean isSupportSos = false;//是否支持SOS 默认不支持 true:支持 false:不支持

    private boolean isSupportBatteryReport = false;//是否支持获取电量信息 默认不支持 true:支持 false:不支持

    private boolean isNewMessageProtocol = false;//是否为新的消息推送协议 默认不支持 true:新协议 false:老协议

    private boolean isSupportAlarm = false;//是否支持闹钟功能 默认不支持 true:支持 false:不支持

    private boolean isSupportDND = false;//是否支持DND功能 默认不支持 true:支持 false:不支持

    private boolean isSupportRaiseToWakeTimeSet = false;//是否支持设备抬手亮屏时间设置 默认不支持 true:支持 false:不支持

    /**
     * Records a current state rather than a capability. Only setPairing changes it, so it stays
     * true until a caller writes false.
     */
    private boolean isPairing = false;//是否正在配对 false:没有在配对 true:正在配对

    /**
     * Independent of isOTA below, which describes the upgrade method rather than support; setting
     * one leaves the other unchanged.
     */
    private boolean isSupportOta = false;//设备是否支持在线升级 默认不支持 true:支持 false:不支持

    /**
     * Independent of isSupport7Weather; neither setter reads or changes the other.
     */
    private boolean isSupportNewWeather = false;//设备是否支持新天气 默认不支持 true:支持新天气不支持旧天气 false:不支持新天气支持旧天气

    private boolean isSupportQrCode = false;//设备是否支持二维码功能 默认不支持 false:不支持 true:支持

    private boolean isSupport7Weather = false;//设备是否支持七天天气功能 默认不支持 false:不支持 true:支持

    /**
     * One of the few capability flags that defaults to true, so a device that never reports it is
     * treated as having it until setGluRecord(false) is called.
     */
    private boolean isGluRecord = true;//是否有血糖记录 默认有

    private boolean isSupportWorkoutPush = false;//是否支持运动推送 默认不支持

    private boolean isSupportSportDataUpload = false;//是否支持运动数据上传 默认不支持

    private boolean isDrinkWater = false;//是否有喝水提醒功能
    /**
     * Public, unlike the fields above, so it can be read or assigned directly as well as through
     * isOTA and setOTA. The public fields down to isSupportUserName work the same way.
     */
    public boolean isOTA = false;//固件升级方式 false:资源升级 true：BIN升级
    
    /**
     * Holds a value separate from deviceResolutionRatio; getResolution and setResolution touch
     * only this field.
     */
    public int resolution = 0;//设备当前的分辨率

    /**
     * Plain int read and written by getCodeFormat and setCodeFormat without any mapping or range
     * check.
     */
    public int codeFormat = 0;//设备当前的图片格式

    public boolean is565Bmp = false; //是否是565BMP图的格式

    public boolean is8Bytes = false;//是否是8个字节的bmp水印格式

    /**
     * Defaults to true, so the first of the two described preview sources applies until a caller
     * sets false.
     */
    public boolean binPreviewFlag = true;//是否在主固件很多资源里面获取不同版本的预览图，为true的话才是走in里面获取，不然就是aa.bin下载预览图

    public boolean isSupportDiyOnlineWpaper = false;//是否支持在线表盘

    public boolean isSupportDiyRdefault = false;//塞入本地DIY默认App内置的表盘ID
 
    public boolean isSupportUserName = false;//是否支持添加用户昵称功能
    
    /**
     * Defaults false and is not tied to isNewMessageProtocol or to the per-app flags below; each
     * is set on its own.
     */
    private boolean isSupportBleNotification = false;//是否支持BLE的通话和消息推送 超级家庭不需要用到

    private boolean isSupportStrPayQR = false;//是否支持OC字符串形式的支付二维码 默认不支持 false:不支持 true:支持

    private boolean isSupportStrSocialQR = false;//是否支持OC字符串形式的社交二维码 默认不支持 false:不支持 true:支持

    private boolean isSupportSedentary30 = false;//久坐间隔时间是否改为30分钟，有的设备改了，有的没有改。true：30分钟    false：60分钟

    /**
     * Defaults to true like isSupportUricAcid, while the matching display flag isShowBloodFat
     * defaults to false, so a fresh instance reports support without display.
     */
    private boolean isSupportBloodFat = true;//默认支持血脂。新版本默认支持血脂，但没有界面。p8支持血脂，但有界面。

    private boolean isSupportUricAcid = true;//在超级家庭里，默认支持尿酸。新版本默认支持尿酸，但没有界面。p8支持尿酸，但有界面。

    /**
     * Defaults false and is not derived from isSupportUricAcid; each is set through its own
     * setter.
     */
    private boolean isShowUricAcidBook = false;//在超级家庭里，是否显示尿酸参考手册

    private boolean isShowBloodFat = false;//在超级家庭里，是否显示血脂记录

    private boolean isSupportBodytemp = false;//默认不支持体温

    /**
     * Defaults false, while isGluRecord above defaults true; the two are set separately.
     */
    private boolean isSupportBloodSugar = false;//默认不支持血糖记录

    private boolean supportVideoRealtimeTrans = false;//是否支持视频实时传

    private boolean supportSocialType = false;//是否支持社交类型，默认不支持，需要有个APP才支持。

    private boolean supportPayalType = false;//是否支持支付类型，默认不支持，需要有个APP才支持。

    private boolean isSupportOutFindPhone = false;//是否支持远程查找手机

    private boolean supportAllDayNotDisturbMode =  false;//默认不支持全天勿扰

    private boolean supportAllDayLightUp =  false;//默认不支持全天亮屏

    private boolean isSupportKaKaoTalk = false;//默认不支持kakaotalk

    /**
     * From here each app has a support flag defaulting to false and a push flag defaulting to
     * true. Each pair is stored independently, so a push flag can read true for an app the device
     * does not support; nothing here combines the two.
     */
    private boolean isPushKaKaoTalk = true;
    private boolean isSupportYouTube = false;
    private boolean isPushYouTube = true;
    private boolean isSupportMessenger = false;
    private boolean isPushMessenger = true;
    private boolean isSupportGmail = false;
    private boolean isPushGmail = true;
    private boolean isSupportSnapchat = false;
    private boolean isPushSnapchat = true;
    private boolean isSupportTikTok = false;
    private boolean isPushTikTok = true;
    private boolean isSupportPinterest = false;
    private boolean isPushPinterest = true;
    private boolean isSupportGooglechat = false;
    private boolean isPushGooglechat = true;
    private boolean isSupportLinkedin = false;
    private boolean isPushLinkedin = true;
    private boolean isSupportTumblr = false;
    private boolean isPushTumblr = true;
    private boolean isSupportFlickr = false;
    private boolean isPushFlickr = true;
    private boolean isSupportVk = false;
    private boolean isPushVk = true;
    private boolean isSupportZalo = false;
    private boolean isPushZalo = true;
    private boolean isSupportDingTalk = false;
    private boolean isPushDingTalk = true;
    private boolean isSupportWeiBo = false;
    private boolean isPushWeiBo = true;
    private boolean isSupportAlipay = false;
    private boolean isPushAlipay = true;
    private boolean isSupportTeams = false;
    private boolean isPushTeams = true;
    private boolean isSupportTelegram = false;
    private boolean isPushTelegram = true;
    private boolean isSupportOutLook = false;
    private boolean isPushOutLook = true;
    private boolean isSupportOther = false;
    private boolean isPushOther = true;

    private boolean isSportLinkage = false;//是否支持通用运动联动？默认不支持

    /**
     * Public like the group near isOTA, readable directly or through isIs5610AlgSleep.
     */
    public boolean is5610AlgSleep = false;//是否支持5610算法睡眠。 默认没有这个数据类型

    /**
     * Separate from rem2Light below; the two flags are stored and set independently.
     */
    private boolean rem2Light5610 = false;//关闭了这个功能的就是5610 没有关闭的就是smaer2  默认关闭

    private boolean takePhoto = false;//是否支持拍照 默认不支持

    private boolean isSleepMonitor = false;//是否支持睡眠监测。

    /**
     * An int rather than a boolean, accepting any value; 0 and 1 are the described states and 0 is
     * the default.
     */
    private int diytWatchFaceStyle = 0;//是否是兼容老版本diy表盘的格式 0 不兼容。 1 兼容

    private boolean rem2Light = false;//是否支持表盘预览的高亮图的查看

    /**
     * Defaults true, the only flag from isSportLinkage down to here that starts on.
     */
    private boolean isHandBright = true;//true:升级或者绑定成功后默认打开隔空亮屏  false:升级或者绑定成功后默认关闭隔空亮屏

    /**
     * The three calibration flags default false and are independent of the matching support flags
     * isSupportBloodSugar, isSupportBloodFat and isSupportUricAcid.
     */
    private boolean isBgCalibration = false;   //是否支持血糖校准
    private boolean isBloodLipidCalibration= false;  //是否支持血脂校准
    private boolean isUricAcidCalibration = false;   //是否支持尿酸校准

    private boolean isBmiFat = false;  //boolean是否支持BMI 体脂率

    /**
     * Independent of supportFmLog2Server; setting the log switch does not change the upload flag
     * in this object.
     */
    private boolean isSupportFirmwareLog = false; // 是否支持固件日志开关

    private boolean supportFmLog2Server = false; /**后台log是否上传到自己服务器*/

    private boolean isSupportFmMtu = false;// 是否支持MTU升级

    private boolean isAlarmBeanBit = false;//是否支持via闹钟新位

    private boolean isNavigationPush = false;//是否支持导航

    /**
     * This, isMenstrualFun and isMenstrualSwitch are three separate flags, and none is derived
     * from another.
     */
    private boolean isPhysiologicalCycle = false;//是否支持生理周期

    private boolean isMenstrualFun = false;//是否支持女性生理期

    private boolean isMenstrualSwitch = false;//是否支持女性生理期的开关,这个字段只针对440设备使用

    private boolean supportSportLinkageType = false;//是否支持运动联动类型

    /**
     * Named like a boolean but holds an int code. It defaults to 1, and setIsDialOnlineAndDiyShare
     * stores any value, including ones outside 1 to 3.
     */
    private int isDialOnlineAndDiyShare = 1;//1 不支持DIY分享  2：支持DIY分享  3 支持表盘分享

    /**
     * Java keeps methods and fields in separate namespaces, so this getter can share the field's
     * exact name. The setter below drops the "is" from its name.
     */
    public boolean isBloodLipidCalibration() {
        return isBloodLipidCalibration;
    }

    public void setBloodLipidCalibration(boolean bloodLipidCalibration) {
        isBloodLipidCalibration = bloodLipidCalibration;
    }

    public boolean isUricAcidCalibration() {
        return isUricAcidCalibration;
    }

    public void setUricAcidCalibration(boolean uricAcidCalibration) {
        isUricAcidCalibration = uricAcidCalibration;
    }

    /**
     * Same pattern as isBloodLipidCalibration: the getter is named after the field and the setter
     * removes the "is".
     */
    public boolean isBgCalibration() {
        return isBgCalibration;
    }

    public void setBgCalibration(boolean bgCalibration) {
        isBgCalibration = bgCalibration;
    }

    /**
     * The field is named takePhoto, so the getter adds "is" to it rather than sharing the field
     * name.
     */
    public boolean isTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    public boolean isHaveGSenor() {
        return isHaveGSenor;
    }

    public void setHaveGSenor(boolean haveGSenor) {
        isHaveGSenor = haveGSenor;
    }

    /**
     * The lowercase g after "get" follows the field name gSenorFun. Renaming this accessor breaks
     * every caller that uses the current name.
     */
    public int getgSenorFun() {
        return gSenorFun;
    }

    public void setgSenorFun(int gSenorFun) {
        this.gSenorFun = gSenorFun;
    }

    public boolean isHaveHr() {
        return isHaveHr;
    }

    public void setHaveHr(boolean haveHr) {
        isHaveHr = haveHr;
    }

    public int getHrFun() {
        return hrFun;
    }

    public void setHrFun(int hrFun) {
        this.hrFun = hrFun;
    }

    public boolean isHaveGps() {
        return isHaveGps;
    }

    public void setHaveGps(boolean haveGps) {
        isHaveGps = haveGps;
    }

    public int getGpsFun() {
        return gpsFun;
    }

    public void setGpsFun(int gpsFun) {
        this.gpsFun = gpsFun;
    }

    /**
     * Returns the raw code, so callers compare it against 0 or 1 themselves; no enum or mapping
     * exists here.
     */
    public int getSleepSetting() {
        return sleepSetting;
    }

    /**
     * No range check, so a value such as 2 is stored and returned unchanged.
     */
    public void setSleepSetting(int sleepSetting) {
        this.sleepSetting = sleepSetting;
    }

    public boolean isHaveSedentary() {
        return isHaveSedentary;
    }

    public void setHaveSedentary(boolean haveSedentary) {
        isHaveSedentary = haveSedentary;
    }

    public boolean isHave24Setting() {
        return isHave24Setting;
    }

    public void setHave24Setting(boolean have24Setting) {
        isHave24Setting = have24Setting;
    }

    public boolean isHaveCarousel() {
        return isHaveCarousel;
    }

    public void setHaveCarousel(boolean haveCarousel) {
        isHaveCarousel = haveCarousel;
    }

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

    /**
     * Returns deviceResolutionRatio, not the public resolution field read by getResolution.
     */
    public int getDeviceResolutionRatio(){
        return deviceResolutionRatio;
    }

    public void setDeviceResolutionRatio(int deviceResolutionRatio) {
        this.deviceResolutionRatio = deviceResolutionRatio;
    }

    public boolean isSupportContact() {
        return isSupportContact;
    }

    public void setSupportContact(boolean supportContact) {
        isSupportContact = supportContact;
    }

    /**
     * Returns the raw platform code as last set, or 0 if it was never set.
     */
    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getDeviceShape() {
        return deviceShape;
    }

    /**
     * Stores the shape code as given; passing 3 is kept even though only 0 to 2 are described.
     */
    public void setDeviceShape(int deviceShape) {
        this.deviceShape = deviceShape;
    }

    public boolean isSupport20Notification() {
        return isSupport20Notification;
    }

    public void setSupport20Notification(boolean support20Notification) {
        isSupport20Notification = support20Notification;
    }

    public boolean isLanguage5Bytes() {
        return isLanguage5Bytes;
    }

    public void setLanguage5Bytes(boolean language5Bytes) {
        isLanguage5Bytes = language5Bytes;
    }

    public boolean isSupportHid() {
        return isSupportHid;
    }

    public void setSupportHid(boolean supportHid) {
        isSupportHid = supportHid;
    }

    public boolean isSupportSos() {
        return isSupportSos;
    }

    public void setSupportSos(boolean supportSos) {
        isSupportSos = supportSos;
    }

    public boolean isSupportBatteryReport() {
        return isSupportBatteryReport;
    }

    public void setSupportBatteryReport(boolean supportBatteryReport) {
        isSupportBatteryReport = supportBatteryReport;
    }

    public boolean isNewMessageProtocol() {
        return isNewMessageProtocol;
    }

    public void setNewMessageProtocol(boolean newMessageProtocol) {
        isNewMessageProtocol = newMessageProtocol;
    }

    public boolean isSupportAlarm() {
        return isSupportAlarm;
    }

    public void setSupportAlarm(boolean supportAlarm) {
        isSupportAlarm = supportAlarm;
    }

    public boolean isSupportDND() {
        return isSupportDND;
    }

    public void setSupportDND(boolean supportDND) {
        isSupportDND = supportDND;
    }

    public boolean isSupportRaiseToWakeTimeSet() {
        return isSupportRaiseToWakeTimeSet;
    }

    public void setSupportRaiseToWakeTimeSet(boolean supportRaiseToWakeTimeSet) {
        isSupportRaiseToWakeTimeSet = supportRaiseToWakeTimeSet;
    }

    /**
     * Reflects only the last setPairing call, not a live connection check.
     */
    public boolean isPairing() {
        return isPairing;
    }

    public void setPairing(boolean pairing) {
        isPairing = pairing;
    }

    public boolean isSupportOta() {
        return isSupportOta;
    }

    public void setSupportOta(boolean supportOta) {
        isSupportOta = supportOta;
    }

    public boolean isSupportNewWeather() {
        return isSupportNewWeather;
    }

    public void setSupportNewWeather(boolean supportNewWeather) {
        isSupportNewWeather = supportNewWeather;
    }

    public boolean isSupportUnitSetting() {
        return isSupportUnitSetting;
    }

    public void setSupportUnitSetting(boolean supportUnitSetting) {
        isSupportUnitSetting = supportUnitSetting;
    }

    public boolean isSupportQrCode() {
        return isSupportQrCode;
    }

    public void setSupportQrCode(boolean supportQrCode) {
        isSupportQrCode = supportQrCode;
    }

    public boolean isSupport7Weather() {
        return isSupport7Weather;
    }

    public void setSupport7Weather(boolean support7Weather) {
        isSupport7Weather = support7Weather;
    }

    public boolean isDrinkWater() {
        return isDrinkWater;
    }

    public void setDrinkWater(boolean drinkWater) {
        isDrinkWater = drinkWater;
    }

    /**
     * Both a method and a public field are named isOTA. obj.isOTA reads the field and obj.isOTA()
     * calls this method, and both give the same value.
     */
    public boolean isOTA() {
        return isOTA;
    }

    public void setOTA(boolean OTA) {
        isOTA = OTA;
    }

    /**
     * Reads the public resolution field, so direct writes to that field are visible here.
     */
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

    /**
     * The doubled "Is" comes from the field name is565Bmp, which already starts with "is". The
     * same applies to isIs8Bytes and isIs5610AlgSleep.
     */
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
     * Returns true on a fresh instance because of the field's initializer.
     */
    public boolean isBinPreviewFlag() {
        return binPreviewFlag;
    }

    public void setBinPreviewFlag(boolean binPreviewFlag) {
        this.binPreviewFlag = binPreviewFlag;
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

    public boolean isSupportUserName() {
        return isSupportUserName;
    }

    public void setSupportUserName(boolean supportUserName) {
        isSupportUserName = supportUserName;
    }

    public boolean isSupportBleNotification() {
        return isSupportBleNotification;
    }

    public void setSupportBleNotification(boolean supportBleNotification) {
        isSupportBleNotification = supportBleNotification;
    }

    /**
     * First of the per-app accessor pairs. Each support getter and its push getter read unrelated
     * fields, so a check that needs both flags must call both getters.
     */
    public boolean isSupportKaKaoTalk() {
        return isSupportKaKaoTalk;
    }

    public void setSupportKaKaoTalk(boolean supportKaKaoTalk) {
        isSupportKaKaoTalk = supportKaKaoTalk;
    }

    /**
     * Returns true on a fresh instance even though isSupportKaKaoTalk returns false, because push
     * flags default on.
     */
    public boolean isPushKaKaoTalk() {
        return isPushKaKaoTalk;
    }

    public void setPushKaKaoTalk(boolean pushKaKaoTalk) {
        isPushKaKaoTalk = pushKaKaoTalk;
    }

    public boolean isSupportYouTube() {
        return isSupportYouTube;
    }

    public void setSupportYouTube(boolean supportYouTube) {
        isSupportYouTube = supportYouTube;
    }

    public boolean isPushYouTube() {
        return isPushYouTube;
    }

    public void setPushYouTube(boolean pushYouTube) {
        isPushYouTube = pushYouTube;
    }

    public boolean isSupportMessenger() {
        return isSupportMessenger;
    }

    public void setSupportMessenger(boolean supportMessenger) {
        isSupportMessenger = supportMessenger;
    }

    public boolean isPushMessenger() {
        return isPushMessenger;
    }

    public void setPushMessenger(boolean pushMessenger) {
        isPushMessenger = pushMessenger;
    }

    public boolean isSupportGmail() {
        return isSupportGmail;
    }

    public void setSupportGmail(boolean supportGmail) {
        isSupportGmail = supportGmail;
    }

    public boolean isPushGmail() {
        return isPushGmail;
    }

    public void setPushGmail(boolean pushGmail) {
        isPushGmail = pushGmail;
    }

    public boolean isSupportSnapchat() {
        return isSupportSnapchat;
    }

    public void setSupportSnapchat(boolean supportSnapchat) {
        isSupportSnapchat = supportSnapchat;
    }

    public boolean isPushSnapchat() {
        return isPushSnapchat;
    }

    public void setPushSnapchat(boolean pushSnapchat) {
        isPushSnapchat = pushSnapchat;
    }

    public boolean isSupportTikTok() {
        return isSupportTikTok;
    }

    public void setSupportTikTok(boolean supportTikTok) {
        isSupportTikTok = supportTikTok;
    }

    public boolean isPushTikTok() {
        return isPushTikTok;
    }

    public void setPushTikTok(boolean pushTikTok) {
        isPushTikTok = pushTikTok;
    }

    public boolean isSupportPinterest() {
        return isSupportPinterest;
    }

    public void setSupportPinterest(boolean supportPinterest) {
        isSupportPinterest = supportPinterest;
    }

    public boolean isPushPinterest() {
        return isPushPinterest;
    }

    public void setPushPinterest(boolean pushPinterest) {
        isPushPinterest = pushPinterest;
    }

    public boolean isSupportGooglechat() {
        return isSupportGooglechat;
    }

    public void setSupportGooglechat(boolean supportGooglechat) {
        isSupportGooglechat = supportGooglechat;
    }

    public boolean isPushGooglechat() {
        return isPushGooglechat;
    }

    public void setPushGooglechat(boolean pushGooglechat) {
        isPushGooglechat = pushGooglechat;
    }

    public boolean isSupportLinkedin() {
        return isSupportLinkedin;
    }

    public void setSupportLinkedin(boolean supportLinkedin) {
        isSupportLinkedin = supportLinkedin;
    }

    public boolean isPushLinkedin() {
        return isPushLinkedin;
    }

    public void setPushLinkedin(boolean pushLinkedin) {
        isPushLinkedin = pushLinkedin;
    }

    public boolean isSupportTumblr() {
        return isSupportTumblr;
    }

    public void setSupportTumblr(boolean supportTumblr) {
        isSupportTumblr = supportTumblr;
    }

    public boolean isPushTumblr() {
        return isPushTumblr;
    }

    public void setPushTumblr(boolean pushTumblr) {
        isPushTumblr = pushTumblr;
    }

    public boolean isSupportFlickr() {
        return isSupportFlickr;
    }

    public void setSupportFlickr(boolean supportFlickr) {
        isSupportFlickr = supportFlickr;
    }

    public boolean isPushFlickr() {
        return isPushFlickr;
    }

    public void setPushFlickr(boolean pushFlickr) {
        isPushFlickr = pushFlickr;
    }

    public boolean isSupportVk() {
        return isSupportVk;
    }

    public void setSupportVk(boolean supportVk) {
        isSupportVk = supportVk;
    }

    public boolean isPushVk() {
        return isPushVk;
    }

    public void setPushVk(boolean pushVk) {
        isPushVk = pushVk;
    }

    public boolean isSupportZalo() {
        return isSupportZalo;
    }

    public void setSupportZalo(boolean supportZalo) {
        isSupportZalo = supportZalo;
    }

    public boolean isPushZalo() {
        return isPushZalo;
    }

    public void setPushZalo(boolean pushZalo) {
        isPushZalo = pushZalo;
    }

    public boolean isSupportDingTalk() {
        return isSupportDingTalk;
    }

    public void setSupportDingTalk(boolean supportDingTalk) {
        isSupportDingTalk = supportDingTalk;
    }

    public boolean isPushDingTalk() {
        return isPushDingTalk;
    }

    public void setPushDingTalk(boolean pushDingTalk) {
        isPushDingTalk = pushDingTalk;
    }

    public boolean isSupportWeiBo() {
        return isSupportWeiBo;
    }

    public void setSupportWeiBo(boolean supportWeiBo) {
        isSupportWeiBo = supportWeiBo;
    }

    public boolean isPushWeiBo() {
        return isPushWeiBo;
    }

    public void setPushWeiBo(boolean pushWeiBo) {
        isPushWeiBo = pushWeiBo;
    }

    public boolean isSupportAlipay() {
        return isSupportAlipay;
    }

    public void setSupportAlipay(boolean supportAlipay) {
        isSupportAlipay = supportAlipay;
    }

    public boolean isPushAlipay() {
        return isPushAlipay;
    }

    public void setPushAlipay(boolean pushAlipay) {
        isPushAlipay = pushAlipay;
    }

    public boolean isSupportTeams() {
        return isSupportTeams;
    }

    public void setSupportTeams(boolean supportTeams) {
        isSupportTeams = supportTeams;
    }

    public boolean isPushTeams() {
        return isPushTeams;
    }

    public void setPushTeams(boolean pushTeams) {
        isPushTeams = pushTeams;
    }

    public boolean isSupportTelegram() {
        return isSupportTelegram;
    }

    public void setSupportTelegram(boolean supportTelegram) {
        isSupportTelegram = supportTelegram;
    }

    public boolean isPushTelegram() {
        return isPushTelegram;
    }

    public void setPushTelegram(boolean pushTelegram) {
        isPushTelegram = pushTelegram;
    }

    public boolean isSupportOutLook() {
        return isSupportOutLook;
    }

    public void setSupportOutLook(boolean supportOutLook) {
        isSupportOutLook = supportOutLook;
    }

    public boolean isPushOutLook() {
        return isPushOutLook;
    }

    public void setPushOutLook(boolean pushOutLook) {
        isPushOutLook = pushOutLook;
    }

    /**
     * The catch-all support and push pair has the same defaults as the named apps: false and true.
     */
    public boolean isSupportOther() {
        return isSupportOther;
    }

    public void setSupportOther(boolean supportOther) {
        isSupportOther = supportOther;
    }

    public boolean isPushOther() {
        return isPushOther;
    }

    public void setPushOther(boolean pushOther) {
        isPushOther = pushOther;
    }

    /**
     * Independent of isSupportQrCode and isSupportStrSocialQR; each QR flag has its own field and
     * setter.
     */
    public boolean isSupportStrPayQR() {
        return isSupportStrPayQR;
    }

    public void setSupportStrPayQR(boolean supportStrPayQR) {
        isSupportStrPayQR = supportStrPayQR;
    }

    public boolean isSupportStrSocialQR() {
        return isSupportStrSocialQR;
    }

    public void setSupportStrSocialQR(boolean supportStrSocialQR) {
        isSupportStrSocialQR = supportStrSocialQR;
    }

    /**
     * Only a flag; the interval length is not stored here, so callers turn false and true into
     * minutes themselves.
     */
    public boolean isSupportSedentary30() {
        return isSupportSedentary30;
    }

    public void setSupportSedentary30(boolean supportSedentary30) {
        isSupportSedentary30 = supportSedentary30;
    }

    /**
     * Returns true on a fresh instance, unlike most support getters here.
     */
    public boolean isGluRecord(){
        return isGluRecord;
    }

    public void setGluRecord(boolean gluRecord){
        isGluRecord = gluRecord;
    }

    /**
     * Returns true by default; isShowBloodFat must be read separately to know whether to display.
     */
    public boolean isSupportBloodFat() {
        return isSupportBloodFat;
    }

    public void setSupportBloodFat(boolean supportBloodFat) {
        isSupportBloodFat = supportBloodFat;
    }

    /**
     * Returns true by default and carries nothing from isShowUricAcidBook.
     */
    public boolean isSupportUricAcid() {
        return isSupportUricAcid;
    }

    public void setSupportUricAcid(boolean supportUricAcid) {
        isSupportUricAcid = supportUricAcid;
    }

    public boolean isSportLinkage() {
        return isSportLinkage;
    }

    public void setSportLinkage(boolean sportLinkage) {
        isSportLinkage = sportLinkage;
    }

    /**
     * Reads the public field is5610AlgSleep, which may also be assigned directly.
     */
    public boolean isIs5610AlgSleep() {
        return is5610AlgSleep;
    }

    public void setIs5610AlgSleep(boolean is5610AlgSleep) {
        this.is5610AlgSleep = is5610AlgSleep;
    }

    public boolean isSupportWorkoutPush() {
        return isSupportWorkoutPush;
    }

    public void setSupportWorkoutPush(boolean supportWorkoutPush) {
        isSupportWorkoutPush = supportWorkoutPush;
    }

    public boolean isSupportSportDataUpload() {
        return isSupportSportDataUpload;
    }

    public void setSupportSportDataUpload(boolean supportSportDataUpload) {
        isSupportSportDataUpload = supportSportDataUpload;
    }

    /**
     * Unrelated to isRem2Light; each reads its own field.
     */
    public boolean isRem2Light5610() {
        return rem2Light5610;
    }

    public void setRem2Light5610(boolean rem2Light5610) {
        this.rem2Light5610 = rem2Light5610;
    }

    public boolean isSleepMonitor() {
        return isSleepMonitor;
    }

    public void setSleepMonitor(boolean sleepMonitor) {
        isSleepMonitor = sleepMonitor;
    }

    /**
     * Made of the getter prefix plus the field name as spelled, and returns the raw int code.
     */
    public int getDiytWatchFaceStyle() {
        return diytWatchFaceStyle;
    }

    public void setDiytWatchFaceStyle(int diytWatchFaceStyle) {
        this.diytWatchFaceStyle = diytWatchFaceStyle;
    }

    public boolean isRem2Light() {
        return rem2Light;
    }

    public void setRem2Light(boolean rem2Light) {
        this.rem2Light = rem2Light;
    }

    /**
     * Returns true on a fresh instance because the field starts true.
     */
    public boolean isHandBright() {
        return isHandBright;
    }

    public void setHandBright(boolean handBright) {
        isHandBright = handBright;
    }

    public boolean isBmiFat() {
        return isBmiFat;
    }

    public void setBmiFat(boolean bmiFat) {
        isBmiFat = bmiFat;
    }

    public boolean isSupportFirmwareLog() {
        return isSupportFirmwareLog;
    }

    public void setSupportFirmwareLog(boolean supportFirmwareLog) {
        isSupportFirmwareLog = supportFirmwareLog;
    }

    /**
     * The field lacks the "is" prefix, so this getter adds it; the accessor name and the field
     * name differ.
     */
    public boolean isSupportFmLog2Server() {
        return supportFmLog2Server;
    }

    public void setSupportFmLog2Server(boolean supportFmLog2Server) {
        this.supportFmLog2Server = supportFmLog2Server;
    }

    public boolean isSupportFmMtu() {
        return isSupportFmMtu;
    }

    public void setSupportFmMtu(boolean supportFmMtu) {
        isSupportFmMtu = supportFmMtu;
    }

    /**
     * Defaults to false and is independent of isSupportUricAcid, which defaults to true.
     */
    public boolean isShowUricAcidBook() {
        return isShowUricAcidBook;
    }

    public void setShowUricAcidBook(boolean showUricAcidBook) {
        isShowUricAcidBook = showUricAcidBook;
    }

    /**
     * Defaults to false, so a fresh instance supports blood fat but does not show it.
     */
    public boolean isShowBloodFat() {
        return isShowBloodFat;
    }

    public void setShowBloodFat(boolean showBloodFat) {
        isShowBloodFat = showBloodFat;
    }

    public boolean isSupportBodytemp() {
        return isSupportBodytemp;
    }

    public void setSupportBodytemp(boolean supportBodytemp) {
        isSupportBodytemp = supportBodytemp;
    }

    /**
     * Separate from isGluRecord and isBgCalibration. These three flags default to true, false and
     * false, and none is derived from another.
     */
    public boolean isSupportBloodSugar() {
        return isSupportBloodSugar;
    }

    public void setSupportBloodSugar(boolean supportBloodSugar) {
        isSupportBloodSugar = supportBloodSugar;
    }

    public boolean isAlarmBeanBit() {
        return isAlarmBeanBit;
    }

    public void setAlarmBeanBit(boolean alarmBeanBit) {
        isAlarmBeanBit = alarmBeanBit;
    }

    /**
     * The field has no "is" prefix, so the getter adds it, as with the other fields that start
     * with support.
     */
    public boolean isSupportVideoRealtimeTrans() {
        return supportVideoRealtimeTrans;
    }

    public void setSupportVideoRealtimeTrans(boolean supportVideoRealtimeTrans) {
        this.supportVideoRealtimeTrans = supportVideoRealtimeTrans;
    }

    public boolean isSupportSocialType() {
        return supportSocialType;
    }

    public void setSupportSocialType(boolean supportSocialType) {
        this.supportSocialType = supportSocialType;
    }

    public boolean isSupportPayalType() {
        return supportPayalType;
    }

    public void setSupportPayalType(boolean supportPayalType) {
        this.supportPayalType = supportPayalType;
    }

    public boolean isSupportOutFindPhone() {
        return isSupportOutFindPhone;
    }

    public void setSupportOutFindPhone(boolean supportOutFindPhone) {
        isSupportOutFindPhone = supportOutFindPhone;
    }

    /**
     * Independent of isSupportDND; one flag does not imply the other here.
     */
    public boolean isSupportAllDayNotDisturbMode() {
        return supportAllDayNotDisturbMode;
    }

    public void setSupportAllDayNotDisturbMode(boolean supportAllDayNotDisturbMode) {
        this.supportAllDayNotDisturbMode = supportAllDayNotDisturbMode;
    }

    public boolean isSupportAllDayLightUp() {
        return supportAllDayLightUp;
    }

    public void setSupportAllDayLightUp(boolean supportAllDayLightUp) {
        this.supportAllDayLightUp = supportAllDayLightUp;
    }

    public boolean isNavigationPush() {
        return isNavigationPush;
    }

    public void setNavigationPush(boolean navigationPush) {
        isNavigationPush = navigationPush;
    }

    public boolean isPhysiologicalCycle() {
        return isPhysiologicalCycle;
    }

    public void setPhysiologicalCycle(boolean physiologicalCycle) {
        isPhysiologicalCycle = physiologicalCycle;
    }

    public boolean isMenstrualFun() {
        return isMenstrualFun;
    }

    public void setMenstrualFun(boolean menstrualFun) {
        isMenstrualFun = menstrualFun;
    }

    /**
     * Stored like the other flags with no device check. The field comment limits its use to one
     * device, but this class enforces no such limit.
     */
    public boolean isMenstrualSwitch() {
        return isMenstrualSwitch;
    }

    public void setMenstrualSwitch(boolean menstrualSwitch) {
        isMenstrualSwitch = menstrualSwitch;
    }

    public boolean isSupportSportLinkageType() {
        return supportSportLinkageType;
    }

    public void setSupportSportLinkageType(boolean supportSportLinkageType) {
        this.supportSportLinkageType = supportSportLinkageType;
    }

    /**
     * Returns the int code, which is 1 on a fresh instance. The "getIs" prefix comes from the
     * field name.
     */
    public int getIsDialOnlineAndDiyShare() {
        return isDialOnlineAndDiyShare;
    }

    /**
     * Accepts any int. For example, 0 or 4 is stored and returned unchanged even though only 1, 2
     * and 3 are described.
     */
    public void setIsDialOnlineAndDiyShare(int isDialOnlineAndDiyShare) {
        this.isDialOnlineAndDiyShare = isDialOnlineAndDiyShare;
    }
}
