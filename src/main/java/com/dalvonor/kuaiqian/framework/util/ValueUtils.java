package com.dalvonor.kuaiqian.framework.util;

/**
 * Values kept as JSON objects in switch settings.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static String getByKey(String json, String key) {
        return JsonUtils.getJsonString(json, key);
    }
}
