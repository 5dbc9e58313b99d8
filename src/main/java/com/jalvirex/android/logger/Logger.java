package com.jalvirex.android.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pretty-printing logger.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Logs a JSON object or array indented; text that isn't JSON is logged as it is. */
    public static void json(String json) {
        if (json == null) {
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // logged unformatted
        }
        Log.d(TAG, text);
    }
}
