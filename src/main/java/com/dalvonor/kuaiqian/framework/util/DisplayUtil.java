/*
 * Screen and power helpers: reading and setting brightness, converting dp to pixels, caching
 * screen width, height and density in static fields, picking a density bucket name, reading the
 * status bar height and acquiring a wake lock. The cached values are filled on the first call that
 * has a non-null context and are then reused for the life of the process. getDensityBucket calls
 * getScreenWidth, so both share the same width cache.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public final class DisplayUtil {
    
    /**
     * Zero means not yet read. Once set, later calls return the value without re-querying, so it
     * keeps the size seen at the first call even after rotation.
     */
    private static int screenWidth;
    private static int screenHeight;
    /**
     * -1 marks an unread value. Any value below 1 is read again on each getDensityBucket call.
     */
    private static float density = -1;
    
    /**
     * 获取系统亮度
     * 
     * @param activity
     * @return 系统亮度值除以255，获取不到时为0.6
     */
    public static float getBrightness(final Activity activity) {
        final ContentResolver resolver = activity.getContentResolver();
        float brightness = 0.6f;
        try {
            int masterBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS); // 获取系统亮度
            // SCREEN_BRIGHTNESS ranges from 0 to 255, so e.g. 153 maps to 0.6. The 0.6 default
            // applies only when the setting is missing.
            brightness = masterBrightness / 255f;
        } catch (Settings.SettingNotFoundException e) {
            // 获取不到系统亮度，设置默认值
        }
        return brightness;
    }
    
    /**
     * dp转换px用于各种Pixels适配
     * 
     * @param context
     * @param dp
     * @return
     */
    /** dpToPx rounded to whole pixels. */
    public static int dip2px(final Context context, final float dp) {
        // Adding 0.5 before the int cast rounds positive values half up, e.g. 1.5 dp at density 3
        // is 4.5 px and becomes 5.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static float dpToPx(final Context context, final float dp) {
        // A null context falls back to the system resources and their display metrics.
        final Resources r = context != null ? context.getResources() : Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
    
    /**
     * 获取实际屏幕宽度
     * 
     * @param context
     * @return
     */
    public static int getScreenWidth(final Context context) {
        if (screenWidth == 0 && context != null) {
            try {
                // If the WindowManager lookup throws, the resource display metrics are used
                // instead.
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                screenWidth = dm.widthPixels;
            } catch (Exception e) {
                e.printStackTrace();
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
        }

        return screenWidth;
    }
    
    /**
     * 设置亮度
     * 
     * @param activity
     * @param brightness
     */
    public static void setBrightness(final Activity activity, final float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // This affects only this activity's window. Values run from 0 to 1, and a negative value
        // hands control back to the system brightness setting.
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }
    
    /**
     * 获取实际屏幕高度
     * 
     * @param context
     * @return
     */
    public static int getScreenHeight(final Context context) {
        if (screenHeight == 0 && context != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(dm);
                // Height follows the same cache-once rule as getScreenWidth.
                screenHeight = dm.heightPixels;
            } catch (Exception e) {
                e.printStackTrace();
                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            }
        }
        return screenHeight;
    }
    
    /**
     * 获取屏幕密度分类：mdpi,hdpi,xhdpi或xxhdpi
     * 
     * @param context
     * @return
     */
    public static String getDensityBucket(final Context context) {
        String densityBucket = "xhdpi";
        if (context != null) {
            if (density < 1) {
                density = context.getResources().getDisplayMetrics().density;
            }
            // Below 1.5 is mdpi. Density 2.625 at 1080 px wide gives xxhdpi, while 2.0 gives
            // xhdpi, and a null context keeps xhdpi.
            if (density < 1.5) {
                densityBucket = "mdpi";
            } else if (1.5 <= density && density < 2) {
                densityBucket = "hdpi";
            } else if (2 <= density && density < 3) {
                if (density >= 2.5 && getScreenWidth(context) >= 1080) {
                    densityBucket = "xxhdpi";
                } else {
                    densityBucket = "xhdpi";
                }
            } else if (density >= 3) {
                densityBucket = "xxhdpi";
            }
        }
        return densityBucket;
    }
    
    /**
     * 获取状态栏高度
     * 
     * @param context
     */
    public static int getStatusBarHeight(final Context context) {
        int statusBarHeight = 0;
        if (context != null) {
            // The platform's status_bar_height dimen is looked up by name; if it is absent the id
            // is 0 and the height stays 0.
            final int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resId);
            }
        }
        return statusBarHeight;
    }
    
    /**
     * 获取并持有wakelock，调用方负责释放
     * 
     * @param context
     * @return
     */
    public static PowerManager.WakeLock acquireWakeLock(final Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness. ON_AFTER_RELEASE resets
        // the user activity timer on release, so the screen stays on a little longer.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
            | PowerManager.ON_AFTER_RELEASE, "ATAAW");
        // acquire() sets no timeout, so the lock holds until the caller releases it.
        wakeLock.acquire();
        return wakeLock;
    }
    
}
