/*
 * Holds the app-wide string keys and ids, and builds the common query parameters sent with server
 * requests. Intent actions, event names and preference keys are plain string constants that other
 * classes compare by value. getPubQueryMap() picks an app id from MyApp's debug flag and hands it
 * to getPubQueryMap(String), which adds the system language, a fresh random nonce and the device
 * type from MBleManager, renumbered into the server's protocol code. Two of the fields read
 * MyApp's singleton or its data directory, so they depend on the application having been created
 * first.
 */
package com.brirolor.soufit;

import com.brirolor.soufit.ble.MBleManager;
import com.brirolor.soufit.utils.PhoneDeviceUtil;
import com.brirolor.soufit.utils.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Constants {

    /**
     * Application id string kept here so login and share code read it from one place.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * The value already carries its "key=" prefix, so callers append it as written and do not add
     * the key name themselves.
     */
    public static final String signKey = "key=YOUR_SIGN_KEY";

    /**
     * Evaluated once, when Constants is first loaded, by calling MyApp.getApplication(); if
     * anything touches Constants before MyApp.onCreate has set its instance, class initialization
     * fails with a NullPointerException. On Android the separator is "/", giving the app files
     * directory followed by "/contact/contact.bin".
     */
    public static final String CONTACT_FILE_PATH = MyApp.getApplication().getFilesDir() + File.separator + "contact/contact.bin";

    /**
     * Intent action strings; a sender and its receiver must use the same text, so changing a value
     * breaks delivery to anyone still matching the old one.
     */
    public static final String ACTION_NO_LOGIN = "com.brirolor.soufit.no_login";
    public static final String ACTION_HOME_VIEW_UPDATE = "com.brirolor.soufit.home_view_update";
    public static final String ACTION_FIND_NOTIFICATION_DELETE = "com.brirolor.soufit.notification_delete";
    public static final String ACTION_WECHAT_LOGIN_CODE = "com.myled.Soufit.wechat_login_code";
    public static final String ACTION_CREATE_BOND = "com.brirolor.soufit.createBond";

    /**
     * Event names are bare strings, so two events with the same text could not be told apart by
     * any code that compares them; each value must stay distinct.
     */
    public static final String EVENT_CUSTOM_WATCH_FACE_UPDATE = "event_custom_watch_face_update";
    public static final String EVENT_CUSTOM_WATCH_FACE_ACK = "event_custom_watch_face_ack";

    public static final String EVENT_UNBIND_DEVICE = "event_unbind_device";
    public static final String EVENT_DEVICE_INFO = "event_device_info";
    public static final String EVENT_WATCH_FACE_UPDATE = "event_watch_face_update";
    public static final String EVENT_EXIT_NAVIGATION = "event_exit_navigation";
    public static final String EVENT_DELETE_PERIOD = "event_delete_period";
    public static final String EVENT_DND_INFO = "event_dnd_info";
    public static final String EVENT_RAISE_ALLDAY = "event_raise_allday";
    public static final String EVENT_DND_ALLDAY = "event_dnd_allday";
    public static final String EVENT_DEVICE_CONNECTED = "event_device_connected";
    public static final String EVENT_STOP_FIND_DEV = "event_stop_finddev";
    public static final String EVENT_GET_WEATHER_INFO = "event_get_weather_info";
    public static final String EVENT_HRY_ALARM_DATA_UPDATE = "event_hry_alarm_data_update";
    public static final String EVENT_DEVICE_CONNECT_FAIL = "event_device_connect_fail";
    public static final String EVENT_SYNC_END_DATA = "event_sync_end_data";
    public static final String EVENT_SYNCING_DATA = "event_syncing_data";
    public static final String EVENT_CLEAR_TODAY_DATA = "event_clear_today_data";
    /**
     * The stored value ends in "updatev3" rather than matching the constant's name; anything
     * matching on the text must use that exact value.
     */
    public static final String EVENT_GET_UPDATE = "event_get_updatev3";
    public static final String EVENT_DEVICE_BIND_SUCCESS = "event_device_bind_success";
    public static final String EVENT_CLEAR_DATA = "event_clear_data";//清除手表数据
    public static final String EVENT_REFRESH_DEVICE_BATTERY = "event_refresh_device_battery";
    public static final String EVENT_REFRESH_HOME_BOTTOM_VIEW = "event_refresh_home_bottom_view";
    public static final String EVENT_PUSH_WEATHER = "event_push_weather";

    //二维码相关
    public static final String EVENT_QR_CODE_RESET = "event_qr_code_reset";
    public static final String EVENT_QR_TYPE_PAY = "event_qr_type_pay";
    public static final String EVENT_QR_TYPE_SOC = "event_qr_type_soc";
    public static final String EVENT_OPEN_CAMERA = "event_open_camera";


    /**
     * Keys for values kept through SpUtils, in the preferences file named by
     * SHARED_PREFERENCES_FILE_NAME below.
     */
    public static final String SHAREDPREFERENCES_KEY_BT_MAC = "key_bt_mac";

    public static final String KEY_IS_LOGIN = "key_is_login";//保存是否登录的键
    public static final String KEY_CHECK_UPDATE_DATE = "key_check_update_date";
    public static final String KEY_UPDATE_INFO = "key_update_info";//app版本信息
    public static final String KEY_LANGUAGE_AUTO = "key_language_auto";//自动语言
    public static final String KEY_UNIT_AUTO = "key_unit_auto";//自动单位
    public static final String KEY_DEVICE_TYPE = "key_device_type";//保存设备型号的键。
    public static final String KEY_NAVI_TIME = "key_navi_time";
    public static final String KEY_LAST_DIY_BYTE = "key_last_diy_byte";//缓存表盘样式
    public static final String KEY_LAST_WEATHER = "key_last_weather";//最近一次天气
    public static final String KEY_LAST_LOGIN_TIME = "key_last_login_time";//最后登录时间
    public static final String KEY_USER_INFO = "key_user_info";//用户信息
    public static final String KEY_LOGIN_INFO = "key_login_info";//登陆信息
    public static final String KEY_NOTIFY_SETTING_INFO = "key_notify_setting_info";
    public static final String KEY_USER_HEAD_PATH = "key_user_head_path";//头像地址
    public static final String KEY_SELECT_CONTACT = "key_select_contact";
    public static final String KEY_DATA_STORAGE_TYPE = "key_data_storage_type";
    public static final String KEY_LIMIT_LIST = "key_limit_list";
    public static final String KEY_LIMIT_TIME = "key_limit_time";
    public static final String KEY_SELF_START = "key_self_start";//自启开关
    public static final String KEY_CLEAR_NOTIFY_PACKAGE = "key_clear_notify_package";
    public static final String KEY_CONTACT_MD5 = "key_contact_md5";
    public static final String WATCH_FACE_SETTING = "watch_face_setting";
    public static final String WATCH_FACE_PAPER = "watch_face_paper";
    public static final String WATCH_FACE_PAPER_TEMP = "watch_face_paper_temp";//编辑表盘暂存对象
    public static final String CUSTOMIZE_WATCH_FACE_SETTING = "customize_watch_face_setting";
    public static final String HOME_CARD_ORDER = "home_card_order";
    public static final String HOME_NEW_CARD_ORDER = "home_new_card_order";
    public static final String SKIN_TYPE = "skin_type";
    public static final String LAST_STEP_SYNC = "last_step_sync";
    public static final String LAST_HEART_RATE = "last_heart_rate";
    public static final String LAST_BLOOD_PRESSURE = "last_blood_pressure";
    public static final String LAST_SLEEP_DATA = "last_sleep_data";
    public static final String LAST_BLOOD_OXYGEN = "last_blood_oxygen";
    public static final String LAST_BLOOD_FAT = "last_blood_fat";
    public static final String LAST_URIC_ACID = "last_uric_acid";
    public static final String LAST_GLUCOSE_DATA = "last_glucose_data";
    public static final String LAST_BODY_TEMP = "last_body_temp";
    public static final String STEP_TARGET = "step_target";
    public static final String CALORIE_TARGET = "calorie_target";
    public static final String DISTANCE_TARGET = "distance_target";
    public static final String FILEPROVIDER = "com.brirolor.soufit.fileprovider";//提供file权限
    /**
     * Name of the SharedPreferences file; renaming it would make previously saved settings
     * unreachable.
     */
    public static final String SHARED_PREFERENCES_FILE_NAME = "keyfitsp";//SharedPreferences文件名
    public static final String POWER_SAVING = "power_saving";
    public static final String PRIVACY_SHOW = "key_privacy_show";
    public static final String PRIVACY_SHOW_STATEMENT = "key_privacy_show_statement";
    public static final String SECRET_STRING = "this is secret string";
    public static final String DEVICE_INFO = "DEVICE_INFO";//设备信息
    public static final String SET_SETTING_STATES = "set_setting_states";
    public static final String DEVICE_CACHE_LIST = "DEVICE_CACHE_LIST";//设备信息列表
    public static final String SPORT_LEVEL_LIST = "sport_level_list";
    public static final String DEVICE_SETTING_INFO = "device_setting_info";

    public static final String QQ = "YOUR_QQ_APP_ID";

    /**
     * Because MyApp.isDebug() returns false in every case, this overload always passes the release
     * app id.
     */
    public static Map<String, String> getPubQueryMap() {
        return getPubQueryMap(MyApp.getApplication().isDebug() ? "YOUR_DEBUG_APP_ID" : "YOUR_RELEASE_APP_ID");
    }

    /**
     * Builds a new HashMap on each call, so callers may add their own entries without affecting
     * other requests; the nonce is regenerated every time.
     */
    public static Map<String, String> getPubQueryMap(String appId) {
        Map<String, String> map = new HashMap<>();
        map.put("appid", appId);
        map.put("lang", PhoneDeviceUtil.getSystemLanguage());//获取系统语言
        map.put("nonce", StringUtils.getRandomNum());
        // 设备类型转换为服务端协议编号
        int i = MBleManager.getInstance().getDeviceType();
        switch (i) {
            case 1:
                i = 2;
                break;

            case 2:
                i = 3;
                break;

            case 3:
                i = 1;
                break;

            default:
                break;
        }
        // The protocol code is sent as a decimal string, so type 2 maps to 3 and is sent as "3".
        map.put("protocol", String.valueOf(i));
        return map;
    }

}
