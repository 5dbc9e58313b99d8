package com.dalvonor.kuaiqian.framework.business.config;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.ServiceRegistry;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.ChannelUtils;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.InputStream;
import java.util.Properties;

/**
 * Start-up configuration of the business layer, in the order IApplication.initUrls calls it:
 * environment settings, channel, hosts, services, modules. The settings come from assets
 * gateway.properties; a system property of the same name overrides an entry.
 */
public final class BusinessConfig {

    private static final String SETTINGS_FILE = "gateway.properties";
    private static final Properties settings = new Properties();
    private static String channel = "99bill";

    private BusinessConfig() {
    }

    /** Loads the environment settings (assets gateway.properties). */
    public static void initEnvironment() {
        settings.clear();
        InputStream in = null;
        try {
            in = BaseApplication.getAppContext().getAssets().open(SETTINGS_FILE);
            settings.load(in);
        } catch (Exception e) {
            Logger2.error("settings " + SETTINGS_FILE + " not read: " + e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static String getSetting(String key) {
        String value = System.getProperty(key);
        return TextUtils.isEmpty(value) ? settings.getProperty(key, "") : value;
    }

    /** Resolves the distribution channel the requests carry. */
    public static void initChannels() {
        Context context = BaseApplication.getAppContext();
        channel = ChannelUtils.getChannel(context, "99bill");
        Logger2.info("channel: " + channel);
    }

    public static String getChannel() {
        return channel;
    }

    /** Points the gateway URLs at the configured host (gateway.host). */
    public static void initHosts() {
        String host = getSetting("gateway.host");
        if (TextUtils.isEmpty(host)) {
            Logger2.error("gateway.host is not set");
            return;
        }
        GatewayUrls.setBaseHost(host);
        // the video witness queue server (JalvirexVideoPlugin's "url"), which setBaseHost leaves unset
        GatewayUrls.notifyUrl = "https://" + host + "/video/queue";
        // part 001's support robot service (its ask and agent-message addresses)
        com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity.setAskUrl("https://" + host + "/robot-service/AskService?");
        com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity.setMessageUrl("https://" + host + "/robot-service/AppCSMessage?");
        Logger2.info("gateway: " + GatewayUrls.gatewayUrl);
    }

    /** Registers the application as the business service. */
    public static void initServices() {
        Object app = BaseApplication.getInstance();
        if (app instanceof ServiceRegistry.BusinessService) {
            ServiceRegistry.businessService = (ServiceRegistry.BusinessService) app;
        }
    }

    /** Module start-up: no module of this build (pay, realname, idcard) takes configuration here. */
    public static void initModules() {
    }
}
