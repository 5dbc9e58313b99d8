/*
 * Reads screen size and density from the context's DisplayMetrics, and reads or sets brightness
 * through the activity window's attributes.
 */
package com.dalvonor.kuaiqian.framework.a;

import android.content.Context;

/** Screen size and density. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** dp in whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        // Math.round rounds half up: 10dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * getDensity(context));
    }

    /** The window's brightness (0..1); the system's setting while the window follows it. */
    public static float getScreenBrightness(android.app.Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        // A negative value means the window follows the system setting.
        if (b >= 0) {
            return b;
        }
        // The system setting runs 0..255, so 128 gives about 0.502; 255 is used if the setting
        // cannot be read.
        return android.provider.Settings.System.getInt(activity.getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
    }

    public static void setScreenBrightness(android.app.Activity activity, float brightness) {
        android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        // The new value reaches the window only through setAttributes.
        activity.getWindow().setAttributes(lp);
    }
}
