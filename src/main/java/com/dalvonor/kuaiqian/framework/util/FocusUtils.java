package com.dalvonor.kuaiqian.framework.util;

import android.view.View;

/**
 * Ids for views made in code.
 */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static int nextId() {
        return View.generateViewId();
    }
}
