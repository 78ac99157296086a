/*
 * Stores the sport module's values in the SharedPreferences that SportConfigure returns, as typed
 * values through SpUtils or as JSON text through JsonUtils; every write uses apply(), which
 * updates memory at once and writes to disk in the background.
 */
package com.brirolor.sportmodule.utils;

import android.content.SharedPreferences;

import com.brirolor.soufit.sharedpreferences.SpUtils;
import com.brirolor.soufit.utils.JsonUtils;
import com.brirolor.sportmodule.SportConfigure;

/**
 * The sport module's settings, kept in SportConfigure's preferences file.
 */
public class SportSpUtils {

    private static SharedPreferences getSp() {
        return SportConfigure.getInstance().getPreferences();
    }

    public static void saveData(String key, Object value) {
        SpUtils.putValue(getSp().edit(), key, value).apply();
    }

    public static Object getData(String key, Object defaultValue) {
        return SpUtils.getValue(getSp(), key, defaultValue);
    }

    public static void saveJsonData(String key, Object bean) {
        getSp().edit().putString(key, JsonUtils.toJson(bean)).apply();
    }

    public static <T> T getShareData(String key, Class<T> clazz) {
        // A missing key hands null to fromJson; read only keys written by saveJsonData, since the
        // stored value must be JSON text.
        return JsonUtils.fromJson(getSp().getString(key, null), clazz);
    }

    public static void clearShareData(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clearAllShareData() {
        getSp().edit().clear().apply();
    }
}
