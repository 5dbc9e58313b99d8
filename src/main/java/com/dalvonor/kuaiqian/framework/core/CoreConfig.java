/*
 * Static configuration point: the app assigns provider to supply the user agent, device ID, logger
 * and network settings. getChannel delegates to CoreHolder.
 */
package com.dalvonor.kuaiqian.framework.core;

import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.edog.ELibrary;

public final class CoreConfig {
    /**
     * Stays null until assigned.
     */
    public static CoreProvider provider;

    static {
        ELibrary.getLibrary().i1("MjAyMw==");
    }

    public static String getChannel() {
        return CoreHolder.getConfigString();
    }

    public interface CoreProvider {
        String getUserAgent();

        String getDeviceId();

        Logger.LoggerConfig getLogger();

        NetworkClient.Settings2 getNetworkConfig();
    }

}
