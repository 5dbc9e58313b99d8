package com.dalvonor.kuaiqian.utils;

import android.content.Context;

/**
 * Part 001's screen measures: the status bar's height.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The status bar's height in pixels (the system's status_bar_height; 0 where it has none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
