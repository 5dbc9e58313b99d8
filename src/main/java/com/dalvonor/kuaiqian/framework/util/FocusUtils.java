package com.dalvonor.kuaiqian.framework.util;

import android.view.View;

/**
 * Ids for views made in code.
 */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** Moves the focus to the view (an input the page starts in). */
    public static void requestViewFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static int nextId() {
        return View.generateViewId();
    }
}
