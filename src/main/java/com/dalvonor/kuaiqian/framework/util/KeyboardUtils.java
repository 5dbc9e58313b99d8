/*
 * Hides the soft keyboard for the window holding the given view, doing nothing when view, context
 * or the input method service is missing.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideKeyboardForView(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token names the view's window, so any view in the window that holds the input
            // can be passed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
