package com.dalvonor.kuaiqian.framework.core;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

/**
 * Holds the application's core configuration (keys, logging, network) for the framework.
 */
public final class CoreHolder {
    /** What the application supplies to the framework. */
    public interface CoreConfig {
        /** Resets the settings of a session that ended (time-out or kick-out). */
        void initSettings(Context ctx);

        /** Local encryption key of the application. */
        String getAppKey();

        String getLicense();

        LogUtil.ErrorConfig getErrorConfig();

        NetworkClient.Settings2 getNetworkConfig();

        /** Clears caches and stored state after repeated crashes. */
        void resetState();
    }

    public static CoreConfig config;

    private CoreHolder() {
    }

    /** Installs the configuration: logging first, then the network queues. */
    public static void init(CoreConfig coreConfig) {
        config = coreConfig;
        LogUtil.init(coreConfig.getErrorConfig());
        NetworkClient.configure(coreConfig.getNetworkConfig());
    }

    /** The application's local encryption key ("" before the configuration is installed). */
    public static String getConfigString() {
        String key = config == null ? null : config.getAppKey();
        return key == null ? "" : key;
    }
}
