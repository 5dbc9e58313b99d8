package com.dalvonor.kuaiqian.framework.core.config;

import android.app.Application;

import com.edog.ELibrary;

/**
 * <pre>
 * 配置处理类
 * </pre>
 * 
 */
public final class AppConfig {

    static {
        // Runs once, when the class is first loaded and before any of its methods.
        ELibrary.getLibrary().i1("MjAyNA==");
    }

    /**
     * 获取配置文件中的值
     * 
     * @param application
     * @param key
     * @return String
     */
    public static String getConfigValue(Application application, String key) {
        return null;
    }

}
