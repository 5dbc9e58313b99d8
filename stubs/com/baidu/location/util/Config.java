/*
 * Stand-in for the Baidu location SDK's engine settings (com.baidu.location.util.Config), which
 * can't be had. Auto-notify intervals in ms; 0 leaves auto-notify off until a setting gives one.
 */
package com.baidu.location.util;

public final class Config {

    public static long autoNotifyInterval = 0L;
    public static long autoNotifyMinInterval = 0L;

    private Config() {
    }
}
