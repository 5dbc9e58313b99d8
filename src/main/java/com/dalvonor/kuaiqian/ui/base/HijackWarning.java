/*
 * Builds a centered text message view and takes the window manager that can remove it later. make
 * creates the instance and its TextView; DismissRunnable removes that view from the window manager
 * only while it is attached, then drops the reference.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The overlay that tells the user another app took the screen over: a text view added to the
 * window manager for a while, then removed by DismissRunnable.
 */
final class HijackWarning {

    static final String TAG = "HijackWarning";

    final Context context;
    final WindowManager windowManager;
    View view;
    long duration = 3500L;

    private HijackWarning(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    static HijackWarning make(Context context, String message) {
        HijackWarning warning = new HijackWarning(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        warning.view = text;
        return warning;
    }

    static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 7 dp at
        // density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    static final class DismissRunnable implements Runnable {
        private final HijackWarning warning;

        DismissRunnable(HijackWarning warning) {
            this.warning = warning;
        }

        @Override
        public void run() {
            // A view with no parent is not attached, and removeView would reject it.
            if (warning.view != null && warning.view.getParent() != null) {
                warning.windowManager.removeView(warning.view);
            }
            // With view cleared, a second run does nothing.
            warning.view = null;
        }
    }
}
