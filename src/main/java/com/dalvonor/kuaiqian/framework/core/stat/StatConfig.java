package com.dalvonor.kuaiqian.framework.core.stat;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stat.sender.DefaultStatSender;
import com.dalvonor.kuaiqian.framework.core.stat.sender.StatSender;

/**
 * 统计配置
 * 
 */
public class StatConfig {

    /** 标签 */
    private static final String TAG = StatConfig.class.getSimpleName();

    /** 会话间隔 */
    private static long sessionInterval = 0;

    /**
     * @param sessionInterval the sessionInterval to set
     */
    public static void setSessionInterval(long sessionInterval) {

        // StatAgent.init stores the current time in milliseconds here, not a duration.
        StatConfig.sessionInterval = sessionInterval;
    }

    /** 发送端 */
    private static StatSender sender;

    /**
     * @param sender the sender to set
     */
    public static void setSender(StatSender sender) {

        // null is accepted; getSender then creates a DefaultStatSender on its next call.
        StatConfig.sender = sender;
    }

    /** 监听地址 */
    private static String statUrl = "";

    /**
     * @param statUrl the statUrl to set
     */
    public static void setStatUrl(String statUrl) {

        StatConfig.statUrl = statUrl;
    }

    /** 是否允许 */
    private static boolean enabled = true;

    /**
     * @param enable the enabled to set
     */
    public static void setEnabled(boolean enable) {

        // StatAgent.scheduleUpload clears this while an upload is queued and sets it again after
        // the flush, so it also acts as an in-flight guard.
        StatConfig.enabled = enable;
    }

    /** 是否追加 */
    private static boolean tracking = false;

    /** 是否首次上传 */
    private static boolean firstUpload = true;

    /** 是否WIFI */
    private static boolean wifi = false;

    /** 首次递延上传 */
    private static long uploadDelay = 0;

    /** 策略 */
    private static int policy = 0;

    /** RC地址 */
    private static String statRcUrl = "https://203.0.113.10/bg-channel/rmcdata";

    /** 是否监听 */
    private static boolean statOn = true;

    /** 是否初始化 */
    private static boolean inited = false;

    /** 是否友盟 */
    private static boolean umengOn = true;

    /**
     * 更新开关
     * 
     * @param newWifi WIFI网络
     * @param newUmengOn 友盟监听
     * @param newStatOn 监听开关
     * @param newStatUrl 监听地址
     * @param newStatRcUrl 监听RC地址
     * @param newPolicy 策略
     * @param newUploadDelay 上传递延
     */
    public static void updateSwitches(boolean newWifi, boolean newUmengOn, boolean newStatOn, String newStatUrl,
            String newStatRcUrl, String newPolicy, String newUploadDelay) {

        try {
            // The three flags are always applied. The string arguments below replace current
            // values only when non-empty or recognised.
            wifi = newWifi;
            umengOn = newUmengOn;
            statOn = newStatOn;

            if (!TextUtils.isEmpty(newStatUrl)) {
                statUrl = newStatUrl;
            }

            // Policy 0 is batch and 1 is realtime, matched case-insensitively. Any other text,
            // including null, keeps the current policy.
            if ("batch".equalsIgnoreCase(newPolicy)) {
                policy = 0;
            }
            else if ("realtime".equalsIgnoreCase(newPolicy)) {
                policy = 1;
            }

            if (!TextUtils.isEmpty(newStatRcUrl)) {
                statRcUrl = newStatRcUrl;
            }

            if (!TextUtils.isEmpty(newUploadDelay)) {
                // Converts seconds to milliseconds, e.g. "5" gives 5000. The cast to long happens
                // before the multiply, so 3000000 does not overflow int. Non-numeric text throws
                // here; uploadDelay stays unchanged while the fields set earlier keep their new
                // values.
                uploadDelay = (long) (Integer.parseInt(newUploadDelay)) * 1000;
            }

            logConfig();
        }
        catch (Exception e) {
            StatLogger.logError(TAG, e);
            StatLogger.logInfo(TAG, "wrong update switch");
            logConfig();
        }
    }

    /**
     * 是否允许
     * 
     * @return boolean
     */
    public static boolean isEnabled() {

        return enabled;
    }

    /**
     * @param info the statRCUrl to set
     */
    public static void setStatRcUrl(String info) {

        // Unlike updateSwitches, this stores null or empty values as given.
        statRcUrl = info;
    }

    /**
     * @param tracking 是否追加
     */
    public static void setTracking(boolean tracking) {

        StatConfig.tracking = tracking;
    }

    /**
     * 是否追加
     * 
     * @return boolean
     */
    public static boolean isTracking() {

        return tracking;
    }

    /**
     * 是否首次上传
     * 
     * @return boolean
     */
    public static boolean isFirstUpload() {

        return firstUpload;
    }

    /**
     * 清理首次上传
     */
    public static void clearFirstUpload() {

        StatConfig.firstUpload = false;
    }

    /**
     * 是否WIFI
     * 
     * @return boolean
     */
    public static boolean isWifi() {

        return StatConfig.wifi;
    }

    /**
     * 上传递延
     * 
     * @return long
     */
    public static long getUploadDelay() {

        return StatConfig.uploadDelay;
    }

    /**
     * 获取会话间隔
     * 
     * @return long
     */
    public static long getSessionInterval() {

        return sessionInterval;
    }

    /**
     * 获取策略
     * 
     * @return int
     */
    public static int getPolicy() {

        return policy;
    }

    /**
     * 获取地址
     * 
     * @return String
     */
    public static String getStatUrl() {

        return statUrl;
    }

    /**
     * 是否监听
     * 
     * @return boolean
     */
    public static boolean isStatOn() {

        return statOn;
    }

    /**
     * 是否初始化
     * 
     * @return boolean
     */
    public static boolean isInited() {

        return inited;
    }

    /**
     * 标记初始化
     */
    public static void markInited() {

        inited = true;
    }

    /**
     * 是否友盟
     * 
     * @return boolean
     */
    public static boolean isUmengOn() {

        return umengOn;
    }

    /**
     * 获取发送端
     * 
     * @return StatSender
     */
    public static StatSender getSender() {

        if (sender == null) {
            // Created lazily on first use when no sender was set.
            sender = new DefaultStatSender();
        }
        return sender;
    }

    /**
     * 日志配置
     */
    private static void logConfig() {

        StringBuilder sb = new StringBuilder();
        sb.append("umengOn:");
        sb.append(umengOn);
        sb.append(" statOn:");
        sb.append(statOn);
        sb.append(" wifi:");
        sb.append(wifi);
        sb.append(" statUrl:");
        sb.append(statUrl);
        sb.append(" statRCUrl:");
        sb.append(statRcUrl);
        sb.append(" mFirstTimeUploadDelay:");
        sb.append(uploadDelay);
        sb.append(" policy:");
        sb.append(policy);

    }
}
