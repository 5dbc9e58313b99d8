package com.dalvonor.kuaiqian.framework.core.stat;

import android.os.Handler;

/**
 * 统计刷新器
 * 
 */
public class StatFlusher {

    /** 标签 */
    private static final String TAG = StatFlusher.class.getSimpleName();

    /** 处理器 */
    private static Handler handler = null;

    /**
     * 刷新
     */
    public static void flush() {

    }

}
