package com.jalvirex.android.utils;

import android.util.Log;

/**
 * Logcat helper of the video module; the one-argument forms log under the tag "MyLogger".
 */
public final class MyLogger {

    private static final String TAG = "MyLogger";

    private MyLogger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
