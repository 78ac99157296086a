/*
 * Wraps the app's single private preferences file, fetched through MyApp on each call. saveData
 * and getData go through putValue and getValue. These pick the typed accessor from the value's
 * type when writing and from the default's type when reading, so read a key with a default of the
 * type it was written with. Beans pass through JsonUtils. Every write uses apply, so it is visible
 * in memory at once and saved to disk later.
 */
package com.brirolor.soufit.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirolor.soufit.Constants;
import com.brirolor.soufit.MyApp;
import com.brirolor.soufit.utils.JsonUtils;

import java.lang.reflect.Type;

/**
 * The app's settings: plain values by key (getData/saveData, the default's type decides how a
 * value is stored and read) and beans stored as JSON (getShareData/saveJsonData).
 */
public class SpUtils {

    private static final String FILE_NAME = Constants.SHARED_PREFERENCES_FILE_NAME;

    private static SharedPreferences getSp() {
        return MyApp.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, Object value) {
        putValue(getSp().edit(), key, value).apply();
    }

    public static Object getData(String key, Object defaultValue) {
        return getValue(getSp(), key, defaultValue);
    }

    public static void saveJsonData(String key, Object bean) {
        getSp().edit().putString(key, JsonUtils.toJson(bean)).apply();
    }

    public static <T> T getShareData(String key, Class<T> clazz) {
        return JsonUtils.fromJson(getSp().getString(key, null), clazz);
    }

    public static <T> T getShareData(String key, Type type) {
        return JsonUtils.fromJson(getSp().getString(key, null), type);
    }

    public static void clearShareData(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clearAllShareData() {
        // Removes every key, key_uuid included, so the next guest login from RequestUtils
        // generates a new uuid.
        getSp().edit().clear().apply();
    }

    /**
     * Shared with SportSpUtils: stores by the value's type, anything else as JSON.
     */
    public static SharedPreferences.Editor putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other type, such as a Double or a bean, is stored as a JSON string; getData with
            // a String default then returns that JSON text.
            editor.putString(key, JsonUtils.toJson(value));
        }
        return editor;
    }

    public static Object getValue(SharedPreferences sp, String key, Object defaultValue) {
        // Missing keys return the default without touching the typed getters.
        if (!sp.contains(key)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof String) {
                return sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            }
            // A null default, or one of another type, returns whatever object is stored, of any
            // type.
            return sp.getAll().get(key);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
