package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.view.View;

/**
 * Part 001's soft keyboard helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(View view, Context context) {
        com.dalvonor.kuaiqian.framework.util.KeyboardUtils.hideKeyboardForView(view, context);
    }

    /** Puts the page's pay password board in front of the system keyboard: the soft keyboard of the page goes down. */
    public static void attach(PasswordBoard board, android.app.Activity activity) {
        View focus = activity.getCurrentFocus();
        hideKeyboard(focus != null ? focus : board, activity);
    }

    /** Hides the soft keyboard whenever the view is touched. */
    public static void setupHideOnTouch(final View view, final Context context) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                hideKeyboard(view, context);
                return false;
            }
        });
    }
}
