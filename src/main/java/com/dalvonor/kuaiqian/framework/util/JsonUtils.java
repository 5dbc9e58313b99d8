/*
 * Parses the JSON object string again on each call and reads top-level values as text. Malformed
 * JSON is logged; it and null or empty input act as an empty object, so lookups give "" or false
 * and the map comes back empty.
 */
package com.dalvonor.kuaiqian.framework.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reading flat JSON objects.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    private static JSONObject parse(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            LogUtil.logException(e);
            return null;
        }
    }

    /** The value under key as text, "" when the JSON or the key is missing. */
    public static String getJsonString(String json, String key) {
        JSONObject object = parse(json);
        // optString turns numbers and booleans into text, so {"a":1} gives "1".
        return object == null || key == null ? "" : object.optString(key, "");
    }

    public static boolean hasJsonKey(String json, String key) {
        JSONObject object = parse(json);
        return object != null && key != null && object.has(key);
    }

    public static Map<String, String> parseJsonToMap(String json) {
        Map<String, String> map = new HashMap<String, String>();
        JSONObject object = parse(json);
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Nested objects and arrays are stored as their JSON text; HashMap keeps no key
                // order.
                map.put(key, object.optString(key));
            }
        }
        return map;
    }
}
