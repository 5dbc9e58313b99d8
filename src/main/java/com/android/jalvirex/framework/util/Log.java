package com.android.jalvirex.framework.util;

/**
 * The framework's logcat helper; messages go out under the tag "jalvirex".
 */
public final class Log {

    private static final String TAG = "jalvirex";

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        android.util.Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }
}
