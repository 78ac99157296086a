/*
 * Shares one Gson for all conversions. toJson passes straight through. Both fromJson methods
 * return null on null, empty or unparseable input instead of throwing.
 */
package com.brirolor.soufit.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion with one shared Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes a Type for generic targets such as lists, which a Class cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
