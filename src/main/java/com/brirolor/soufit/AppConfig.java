/*
 * Process-wide singleton that holds state about the connected device and the app session, such as
 * units, OTA data, battery, QR, weather, alarm, linkage and limit state. Most of it lives only in
 * memory. Login info, device settings, the data storage type and the notification package set are
 * loaded lazily from SpUtils storage and written back by their setters or loaders. Known devices
 * are kept as one JSON map keyed by uppercase MAC, which is read fresh and rewritten whole on
 * every change. Only the instance and notification set fields are volatile, and only addLimitTime
 * is synchronized.
 */
package com.brirolor.soufit;

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.util.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.brirolor.database.bean.SportLinkageEntity;
import com.brirolor.soufit.ble.bean.AlarmBean;
import com.brirolor.soufit.ble.bean.AllDayBean;
import com.brirolor.soufit.ble.bean.DeviceBatteryBean;
import com.brirolor.soufit.ble.bean.DeviceSettingInfoBean;
import com.brirolor.soufit.ble.bean.DrinkWaterBean;
import com.brirolor.soufit.ble.bean.QrInfoBean;
import com.brirolor.soufit.enums.DataStorageType;
import com.brirolor.soufit.event.DeviceFunEvent;
import com.brirolor.soufit.function.device.bean.DeviceMgBean;
import com.brirolor.soufit.function.device.bean.SupportQrTypeBean;
import com.brirolor.soufit.network.bean.NetWeatherBean;
import com.brirolor.soufit.network.bean.UUIDLoginBean;
import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

public class AppConfig {
    /**
     * Default notification package list, used when no stored list exists. getCommonAppArr returns
     * this same array, so writing to its elements changes these defaults.
     */
    private final String[] commonAppArr = {
            "com.android.mms",
            "com.android.mms.service",
            "com.samsung.android.messaging",
            "com.tencent.mobileqq",
            "com.tencent.timTIM",
            "com.tencent.qqlite",
            "com.tencent.mm",
            "com.skype.raider",
            "com.skype.rover",
            "com.whatsapp",
            "com.facebook.katana",
            "com.facebook.orca",
            "com.twitter.android",
            "jp.naver.line.android",
            "com.kakao.talk",
            "com.instagram.android",
    };
    /**
     * 设备功能实体
     */
    private DeviceFunEvent deviceFun = new DeviceFunEvent();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile AppConfig instance;
    private String mainBoardName = "";
    private String peripheralsInfo = "";
    private boolean isMetric = true;//默认公制
    private boolean isTemp = true;//默认摄氏度
    private String otaUniqueCode = "";//ota升级编号
    private String otaVersion = "";//ota最新版本
    private String otaProductCode = "";//产品编号
    /**
     * Volatile so the double-checked lazy load in getNotificationAppPackageName publishes the
     * fully built set. Null means it has not been loaded yet.
     */
    private volatile Set<String> notificationAppPackageName;
    private DeviceBatteryBean batteryBean;
    //设备支持的语言
    private byte[] hryDeviceSupportLanguageBytes = new byte[]{(byte) 0xC0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0};
    private String cityName;//城市
    /**
     * Read from storage when the singleton is created. Zero means the limit is not active, which
     * is the only state in which addLimitTime records anything.
     */
    private long limitTime = (long) SpUtils.getData("key_limit_time", 0L);
    /**
     * Stays null until the first addLimitTime call loads it from storage.
     */
    private List<Long> limitList = null;//限制检测的调用时间列表
    private QrInfoBean qrInfoBean;
    private SupportQrTypeBean supportQrTypeBean;
    private DataStorageType dataStorageType;//数据存储方式
    private boolean otaHasNewVersion = false;
    private DeviceSettingInfoBean deviceSettingInfo;
    private AlarmBean alarmBean;//闹钟配置

    /**
     * Logs the value on every call.
     */
    public boolean isIs5610Type() {
        LogUtils.d("is5610Type: " + is5610Type);
        return is5610Type;
    }

    public void setIs5610Type(boolean is5610Type) {
        this.is5610Type = is5610Type;
    }

    private boolean is5610Type = false;
    private boolean is5610TypeAndDFU = false;
    private NetWeatherBean netWeatherBean;
    private boolean performUnbind = false;
    private UUIDLoginBean loginInfo;
    private AllDayBean dndAllDayBean;
    private AllDayBean raiseAllDayBean;
    private byte[] supportLinkageType;//设备支持的运动功能

    public byte[] getSupportLinkageType() {
        return supportLinkageType;
    }

    public void setSupportLinkageType(byte[] supportLinkageType) {
        this.supportLinkageType = supportLinkageType;
    }

    /**
     * Always returns 1, whatever the state.
     */
    public int getSkinType() {
        return 1;
    }

    public boolean isIs5610TypeAndDFU() {
        return is5610TypeAndDFU;
    }

    public void setIs5610TypeAndDFU(boolean is5610TypeAndDFU) {
        this.is5610TypeAndDFU = is5610TypeAndDFU;
    }

    /**
     * Uses double-checked locking, so the build runs at most once per non-null result. The result
     * is a CopyOnWriteArraySet, so callers can iterate it while others add or remove entries.
     * Example: a stored list of com.android.mms and com.whatsapp gives a three-entry set, and the
     * stored list is rewritten with the Samsung messaging package appended.
     */
    public Set<String> getNotificationAppPackageName() {
        if (notificationAppPackageName == null) {
            synchronized (this) {
                if (notificationAppPackageName != null) {
                    return notificationAppPackageName;
                }
                Set<String> packageNames = new CopyOnWriteArraySet<>();
                // The flag defaults to true and is saved as false before the list is cleared, so
                // this wipe happens only once across launches.
                if ((boolean) SpUtils.getData("key_clear_notify_package", true)) {//只清除一次旧列表
                    SpUtils.saveData("key_clear_notify_package", false);
                    SpUtils.clearShareData("notification_app_list");
                }
                List<String> stringArray = SpUtils.getShareData("notification_app_list", new TypeToken<List<String>>() {
                }.getType());
                if (stringArray == null) {
                    packageNames.addAll(Arrays.asList(commonAppArr));
                } else {
                    packageNames.addAll(stringArray);
                    if (packageNames.contains("com.android.mms") &&
                            !packageNames.contains("com.samsung.android.messaging")) {
                        packageNames.add("com.samsung.android.messaging");
                        // The package is also appended to the loaded list before it is saved, so
                        // storage matches the set.
                        stringArray.add("com.samsung.android.messaging");
                        SpUtils.saveJsonData("notification_app_list", stringArray);
                    }
                }
                notificationAppPackageName = packageNames;

            }
        }
        return notificationAppPackageName;
    }

    /**
     * Memory only, nothing is persisted. Passing null makes the next getter rebuild the set from
     * storage.
     */
    public void setNotificationAppPackageName(Set<String> notificationAppPackageName) {
        this.notificationAppPackageName = notificationAppPackageName;
    }

    public String[] getCommonAppArr() {
        return commonAppArr;
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    private AppConfig() {

    }

    /**
     * Never returns null. It falls back to an empty UUIDLoginBean when nothing is stored, but that
     * fallback is not saved.
     */
    public UUIDLoginBean getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = SpUtils.getShareData("key_login_info", UUIDLoginBean.class);
            if (loginInfo == null) {
                loginInfo = new UUIDLoginBean();
            }
        }
        return loginInfo;
    }

    /**
     * Passing null clears only the in-memory copy. Storage keeps the last saved value, so the next
     * getLoginInfo reloads it.
     */
    public void setLoginInfo(UUIDLoginBean loginInfo) {
        if (loginInfo != null) {
            SpUtils.saveJsonData("key_login_info", loginInfo);
            SpUtils.saveData("key_last_login_time", System.currentTimeMillis());
            MyApp.getApplication().updateUid(loginInfo.getUid());
        }
        this.loginInfo = loginInfo;
    }

    public DeviceFunEvent getDeviceFun() {
        return deviceFun;
    }

    public void setDeviceFun(DeviceFunEvent deviceFun) {
        this.deviceFun = deviceFun;
    }

    /**
     * Lazily loaded from device_setting_info, with a new unsaved bean when nothing is stored. Null
     * from the setter causes a reload on the next call.
     */
    public DeviceSettingInfoBean getDeviceSettingInfo() {
        if (deviceSettingInfo == null) {
            deviceSettingInfo = SpUtils.getShareData("device_setting_info", DeviceSettingInfoBean.class);
            if (deviceSettingInfo == null) {
                deviceSettingInfo = new DeviceSettingInfoBean();
            }
        }
        return deviceSettingInfo;
    }

    public void setDeviceSettingInfo(DeviceSettingInfoBean deviceSettingInfo) {
        if (deviceSettingInfo != null) {
            SpUtils.saveJsonData("device_setting_info", deviceSettingInfo);
        }
        this.deviceSettingInfo = deviceSettingInfo;
    }

    /**
     * The field is assigned before the String event is posted, so a subscriber that calls
     * getBatteryBean sees the new value.
     */
    public void setBatteryBean(DeviceBatteryBean batteryBean) {
        this.batteryBean = batteryBean;
        EventBus.getDefault().post("event_refresh_device_battery");
    }

    public DeviceBatteryBean getBatteryBean() {
        return batteryBean;
    }

    public String getMainBoardName() {
        return mainBoardName;
    }

    public void setMainBoardName(String mainBoardName) {
        this.mainBoardName = mainBoardName;
    }

    public String getPeripheralsInfo() {
        return peripheralsInfo;
    }

    public void setPeripheralsInfo(String peripheralsInfo) {
        this.peripheralsInfo = peripheralsInfo;
    }

    public String getOtaUniqueCode() {
        return otaUniqueCode;
    }

    public void setOtaUniqueCode(String otaUniqueCode) {
        this.otaUniqueCode = otaUniqueCode;
    }

    public String getOtaProductCode() {
        return otaProductCode;
    }

    public void setOtaProductCode(String otaProductCode) {
        this.otaProductCode = otaProductCode;
    }

    public boolean isMetric() {
        return isMetric;
    }

    public void setMetric(boolean metric) {
        isMetric = metric;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public byte[] getHryDeviceSupportLanguageBytes() {
        return hryDeviceSupportLanguageBytes;
    }

    /**
     * Copies element by element into the fixed eight-byte array. Shorter input is padded with zero
     * and longer input is cut at eight. Example: {1, 2} gives {1, 2, 0, 0, 0, 0, 0, 0}. No
     * arguments zeroes all eight, and an explicit null array throws NullPointerException.
     */
    public void setHryDeviceSupportLanguageBytes(byte... hryDeviceSupportLanguageBytes) {
        for (int l = 0; l < this.hryDeviceSupportLanguageBytes.length; l++) {
            if (hryDeviceSupportLanguageBytes.length > l) {
                this.hryDeviceSupportLanguageBytes[l] = hryDeviceSupportLanguageBytes[l];
            } else {
                this.hryDeviceSupportLanguageBytes[l] = 0X0;
            }
        }
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public QrInfoBean getQrInfoBean() {
        return qrInfoBean;
    }

    public void setQrInfoBean(QrInfoBean qrInfoBean) {
        this.qrInfoBean = qrInfoBean;
    }

    /**
     * Loads the stored int once, with 0 as the default, and maps it through
     * DataStorageType.valueOf(int). Later calls return the cached value.
     */
    public DataStorageType getDataStorageType() {
        if (dataStorageType == null) {
            this.dataStorageType = DataStorageType.valueOf((int) SpUtils.getData("key_data_storage_type", 0));
        }
        return dataStorageType;
    }

    /**
     * Keeps the enum in memory and saves the raw int, which getDataStorageType converts again
     * after a restart.
     */
    public void setDataStorageType(int dataStorageType) {
        this.dataStorageType = DataStorageType.valueOf(dataStorageType);
        SpUtils.saveData("key_data_storage_type", dataStorageType);
    }

    public NetWeatherBean getNetWeatherBean() {
        return netWeatherBean;
    }

    public void setNetWeatherBean(NetWeatherBean netWeatherBean) {
        this.netWeatherBean = netWeatherBean;
    }

    //1小时内调用100次则激活限制
    public synchronized void addLimitTime(long time) {
        if (limitTime == 0) {//尚未激活限制
            if (limitList == null) {//第一次初始化
                limitList = SpUtils.getShareData("key_limit_list", new TypeToken<List<Long>>() {
                }.getType());
                if (limitList == null) {
                    limitList = new ArrayList<>();
                }
            }

            limitList.add(time);
            if (limitList.size() == 100) {//检测数据并刷新
                if ((limitList.get(limitList.size() - 1) - limitList.get(0)) < 60 * 60 * 1000) {//100次小于1小时，激活限制
                    limitTime = time;
                    SpUtils.saveData("key_limit_time", limitTime);
                    limitList = new ArrayList<>();
                } else {
                    limitList.remove(0);
                }
            }
            SpUtils.saveJsonData("key_limit_list", limitList);
        }
    }

    public long getLimitTime() {
        return limitTime;
    }

    /**
     * Persists the value. Setting 0 lets addLimitTime start counting again.
     */
    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
        SpUtils.saveData("key_limit_time", limitTime);
    }

    public boolean isOtaHasNewVersion() {
        return otaHasNewVersion;
    }

    public void setOtaHasNewVersion(boolean otaHasNewVersion) {
        this.otaHasNewVersion = otaHasNewVersion;
    }


    private int show_tips;

    public int getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(int show_tips) {
        this.show_tips = show_tips;
    }

    public AlarmBean getAlarmBean() {
        return alarmBean;
    }

    public void setAlarmBean(AlarmBean alarmBean) {
        this.alarmBean = alarmBean;
    }

    /**
     * Public field that also has accessors, so callers can replace it either way.
     */
    public DrinkWaterBean waterBean = new DrinkWaterBean(0, 0, 15, 8, 22, 127);

    public DrinkWaterBean getWaterBean() {
        return waterBean;
    }

    public void setWaterBean(DrinkWaterBean waterBean) {
        this.waterBean = waterBean;
    }

    private SportLinkageEntity curSportLinkageEntity;

    public SportLinkageEntity getCurSportLinkageEntity() {
        return curSportLinkageEntity;
    }

    public void setCurSportLinkageEntity(SportLinkageEntity curSportLinkageEntity) {
        this.curSportLinkageEntity = curSportLinkageEntity;
    }

    public boolean isPerformUnbind() {
        return performUnbind;
    }

    public void setPerformUnbind(boolean unbind) {
        performUnbind = unbind;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public void setOtaVersion(String otaVersion) {
        this.otaVersion = otaVersion;
    }

    /**
     * 23 bytes is the default Bluetooth Low Energy ATT MTU before negotiation.
     */
    private int mtu = 23;

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    private DeviceMgBean currDeviceBean;

    /**
     * Never returns null. The empty bean created here is not written to the device cache.
     */
    public DeviceMgBean getCurrDeviceBean() {
        if (currDeviceBean == null) {
            currDeviceBean = new DeviceMgBean();
        }
        return currDeviceBean;
    }

    /**
     * A non-null bean is also merged into the persisted device cache under its uppercase MAC.
     */
    public void setCurrDeviceBean(DeviceMgBean currDeviceBean) {
        this.currDeviceBean = currDeviceBean;
        if (currDeviceBean != null) {
            savaDeviceCache(currDeviceBean);
        }
    }

    /**
     * 按MAC(大写)保存设备缓存
     */
    public void savaDeviceCache(DeviceMgBean... deviceMgBean) {
        Map<String, DeviceMgBean> deviceCaches = getDeviceCaches();
        for (DeviceMgBean deviceMgBean1 : deviceMgBean) {
            if (!TextUtils.isEmpty(deviceMgBean1.getMac())) {
                deviceCaches.put(deviceMgBean1.getMac().toUpperCase(), deviceMgBean1);
            }
        }
        SpUtils.saveJsonData("DEVICE_CACHE_LIST", deviceCaches);
    }

    /**
     * MACs are removed exactly as given, with no case change. Because savaDeviceCache stores keys
     * uppercased, callers must pass uppercase MACs to match.
     */
    public void unBindDevice(String... macArr) {
        if (macArr == null) {
            return;
        }


        Map<String, DeviceMgBean> deviceCaches = getDeviceCaches();
        for (String mac : macArr) {
            deviceCaches.remove(mac);
        }
        SpUtils.saveJsonData("DEVICE_CACHE_LIST", deviceCaches);
    }

    /**
     * Deserializes storage on every call and returns a new map, or an empty HashMap when nothing
     * is stored. Changes to it persist only when saved under DEVICE_CACHE_LIST.
     */
    public Map<String, DeviceMgBean> getDeviceCaches() {
        Map<String, DeviceMgBean> shareData = SpUtils.getShareData("DEVICE_CACHE_LIST", new TypeToken<Map<String, DeviceMgBean>>() {
        }.getType());
        if (shareData == null) {
            shareData = new HashMap<>();
        }
        return shareData;
    }

    public SupportQrTypeBean getSupportQrTypeBean() {
        return supportQrTypeBean;
    }

    public void setSupportQrTypeBean(SupportQrTypeBean supportQrTypeBean) {
        this.supportQrTypeBean = supportQrTypeBean;
    }

    /**
     * Created lazily and kept only in memory. The same applies to the raise bean below.
     */
    public AllDayBean getDndAllDayBean() {
        if (dndAllDayBean == null) {
            dndAllDayBean = new AllDayBean();
        }
        return dndAllDayBean;
    }

    public void setDndAllDayBean(AllDayBean dndAllDayBean) {
        this.dndAllDayBean = dndAllDayBean;
    }

    public AllDayBean getRaiseAllDayBean() {
        if (raiseAllDayBean == null) {
            raiseAllDayBean = new AllDayBean();
        }
        return raiseAllDayBean;
    }

    public void setRaiseAllDayBean(AllDayBean raiseAllDayBean) {
        this.raiseAllDayBean = raiseAllDayBean;
    }


}
