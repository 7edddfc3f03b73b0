package com.qualavo.health.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson in and out for the beans the screens pass around as JSON text.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T toBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T toBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
