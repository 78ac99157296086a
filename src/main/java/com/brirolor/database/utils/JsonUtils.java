package com.brirolor.database.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON text of the stored beans, for the list columns and for logs.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for null text.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, type);
    }
}
