package com.dalvonor.kuaiqian.utils;

import android.view.View;

/**
 * Ids for views made in code.
 */
public final class ViewIdUtils {

    private ViewIdUtils() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
