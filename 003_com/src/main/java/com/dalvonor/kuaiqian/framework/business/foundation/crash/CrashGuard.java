/*
 * Counts crashes in CorePrefs under a single key and acts on that count at check time.
 * incrementCrashCount reads the stored value, with a default of 0, adds one and writes it back.
 * checkCrash clears the cache through the caller's Recoverable and resets the count once it
 * reaches two. Otherwise it installs CrashHandler and schedules a delayed task.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.crash;

import android.os.Handler;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.core.storage.prefs.CorePrefs;
import com.edog.ELibrary;

/**
 * 类描述：崩溃守护
 */
public class CrashGuard {

    private static final String TAG = CrashGuard.class.getSimpleName();

    /**
     * All three methods use this key, so renaming it orphans any count already stored.
     */
    private static String crashCountKey = "crash_count";

    // 增加崩溃次数
    public static void incrementCrashCount() {
        int crashCount = CorePrefs.getInstance().getInt(crashCountKey, 0);
        // 自增
        crashCount++;
        CorePrefs.getInstance().putInt(crashCountKey, crashCount);
    }

    public interface Recoverable {
        void clearCache();
    }

    // 检查是否崩溃
    public static boolean checkCrash(final Recoverable recoverable) {
        boolean result = false;
        // With a stored count of 0 or 1 the else branch runs; 2 or more clears the cache. A
        // missing key reads as 0.
        int crashCount = CorePrefs.getInstance().getInt(crashCountKey, 0);
        Log.i(TAG, "crash count: " + crashCount);
        // 崩溃2次以上,清空缓存
        if (crashCount >= 2) {
            Log.i(TAG, "crash two times, clear cache");
            // recoverable is dereferenced only on this branch, so a null argument fails only once
            // the count reaches 2.
            recoverable.clearCache();
            // 计数重置
            resetCrashCount();
            result = true;
        } else {
            // 安装崩溃处理器
            CrashHandler.install();
            // 异步执行,delay
            Handler handler = new Handler();
            // 10000 ms is a 10-second delay before the task runs.
            handler.postDelayed(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("MTY4OQ==");
                }

                @Override
                public void run() {
                }
            }, 10000L);
        }
        // True only when the cache was cleared and the count reset.
        return result;
    }

    // 重置崩溃次数
    public static void resetCrashCount() {
        CorePrefs.getInstance().putInt(crashCountKey, 0);
    }
}
