package com.dalvonor.kuaiqian.framework.a;

import android.view.View;
import android.view.ViewGroup;

/** Focus helpers. */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** Clears focus of view and the focused view inside it. */
    public static void clearFocusView(View view) {
        if (view == null) {
            return;
        }
        View focused = view instanceof ViewGroup ? ((ViewGroup) view).getFocusedChild() : null;
        if (focused != null) {
            focused.clearFocus();
        }
        view.clearFocus();
    }
}
