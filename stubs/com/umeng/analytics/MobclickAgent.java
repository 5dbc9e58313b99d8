/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), which can't be had.
 * Analytics record nothing remote: every call is accepted and dropped, so the app's own StatAgent
 * reporting is what remains.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** Start-up settings: the app key, the channel and the scenario. */
    public static class UMAnalyticsConfig {
        public final Context context;
        public final String appKey;
        public final String channelId;
        public final EScenarioType scenarioType;

        public UMAnalyticsConfig(Context context, String appKey, String channelId, EScenarioType scenarioType) {
            this.context = context;
            this.appKey = appKey;
            this.channelId = channelId;
            this.scenarioType = scenarioType;
        }
    }

    private MobclickAgent() {
    }

    public static void startWithConfigure(UMAnalyticsConfig config) {
    }

    public static void openActivityDurationTrack(boolean open) {
    }

    public static void enableEncrypt(boolean enable) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess(Context context) {
    }
}
