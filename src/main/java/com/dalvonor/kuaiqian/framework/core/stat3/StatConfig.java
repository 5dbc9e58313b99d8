/*
 * Holds process-wide settings for statistics upload in static fields: on/off switches, upload
 * URLs, upload policy, first-upload delay and bookkeeping flags. updateSwitch applies a remote
 * configuration in one call, keeping the current URLs when given empty ones and the current policy
 * when the text matches neither known value. Three public lock objects are exposed for callers to
 * synchronize on, though the accessors here do not take them. getConfigProvider substitutes an
 * EmptyClientInfo so that callers never receive null.
 */
package com.dalvonor.kuaiqian.framework.core.stat3;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.fallback.ClientInfo;
import com.dalvonor.kuaiqian.framework.core.fallback.EmptyClientInfo;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;

public class StatConfig {

    private static final String tag = StatConfig.class.getSimpleName();
    private static ClientInfo configProvider;
    private static boolean enabled = true;
    private static boolean debug = false;
    private static boolean firstTimeUpload = true;
    private static boolean wifiOnly = false;
    /**
     * In milliseconds, converted from the seconds text passed to updateSwitch.
     */
    private static long firstTimeUploadDelay = 0L;
    private static long lastUploadTime = 0L;
    /**
     * 0 means batch upload and 1 means realtime, as mapped in updateSwitch.
     */
    private static int uploadPolicy = 0;
    private static String statUrl = "";
    private static String statRCUrl = "https://203.0.113.198/bg-channel/rmcdata";
    private static boolean statOn = true;
    private static boolean initialized = false;
    private static boolean umengOn = true;
    /**
     * These locks guard nothing in this class; they only give callers a shared monitor for config,
     * upload and session work.
     */
    public static final Object configLock = new Object();
    public static final Object uploadLock = new Object();
    public static final Object sessionLock = new Object();

    public static void setLastUploadTime(long time) {
        lastUploadTime = time;
    }

    public static void setConfigProvider(ClientInfo provider) {
        configProvider = provider;
    }

    public static void setStatUrl(String url) {
        statUrl = url;
    }

    public static void setEnabled(boolean _enabled) {
        enabled = _enabled;
    }

    /**
     * The steps run in order, so if a later step throws, the switches and URLs already assigned
     * stay updated.
     */
    public static void updateSwitch(boolean wifiOnly0,
                                    boolean umengOn0,
                                    boolean statOn0,
                                    String statUrl0,
                                    String statRCUrl0,
                                    String uploadPolicy0,
                                    String firstTimeUploadDelay0) {
        try {
            wifiOnly = wifiOnly0;
            umengOn = umengOn0;
            statOn = statOn0;
            if (!TextUtils.isEmpty(statUrl0)) {
                statUrl = statUrl0;
            }
            // The match ignores case, so "BATCH" counts as batch. Null or unknown text matches
            // neither branch and leaves the previous policy in place.
            if ("batch".equalsIgnoreCase(uploadPolicy0)) {
                uploadPolicy = 0;
            } else if ("realtime".equalsIgnoreCase(uploadPolicy0)) {
                uploadPolicy = 1;
            }
            if (!TextUtils.isEmpty(statRCUrl0)) {
                statRCUrl = statRCUrl0;
            }
            if (!TextUtils.isEmpty(firstTimeUploadDelay0)) {
                // Seconds become milliseconds in long arithmetic: "30" gives 30000, and "3000000"
                // gives 3,000,000,000 without int overflow. Non-numeric text throws
                // NumberFormatException, which is caught below, and the old delay is kept.
                firstTimeUploadDelay = Integer.parseInt(firstTimeUploadDelay0) * 1000L;
            }
            logConfig();
        } catch (Exception e) {
            StatLogger.logError(tag, e);
            StatLogger.logMessage(tag, "wrong update switch");
            logConfig();
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setStatRCUrl(String statRCUrl) {
        StatConfig.statRCUrl = statRCUrl;
    }

    public static void setDebug(boolean _debug) {
        debug = _debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isFirstTimeUpload() {
        return firstTimeUpload;
    }

    /**
     * Nothing in this class sets the flag back to true, so the first-upload state ends for the
     * rest of the process.
     */
    public static void markFirstTimeUploaded() {
        firstTimeUpload = false;
    }

    public static boolean isWifiOnly() {
        return wifiOnly;
    }

    public static long getFirstTimeUploadDelay() {
        return firstTimeUploadDelay;
    }

    public static long getLastUploadTime() {
        return lastUploadTime;
    }

    public static int getUploadPolicy() {
        return uploadPolicy;
    }

    public static String getStatUrl() {
        return statUrl;
    }

    public static String getStatRCUrl() {
        return statRCUrl;
    }

    public static boolean isStatOn() {
        return statOn;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void markInitialized() {
        initialized = true;
    }

    public static boolean isUmengOn() {
        return umengOn;
    }

    /**
     * Created on demand when no provider was set, then kept for later calls.
     */
    public static ClientInfo getConfigProvider() {
        if (configProvider == null) {
            configProvider = new EmptyClientInfo();
        }
        return configProvider;
    }

    private static void logConfig() {
        new StringBuilder("umengOn:").append(umengOn).append(" statOn:").
                append(statOn).
                append(" wifi:").
                append(wifiOnly).
                append(" statUrl:").
                append(statUrl).
                append(" statRCUrl:").
                append(statRCUrl).
                append(" mFirstTimeUploadDelay:").
                append(firstTimeUploadDelay).
                append(" policy:").
                append(uploadPolicy);
    }
}
