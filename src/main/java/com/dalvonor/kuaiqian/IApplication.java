/*
 * Starts the app process. onCreate sets the service URLs, registers routes, starts Umeng and
 * StatAgent reporting, passes itself to CrashGuard and launches a background thread that runs a
 * native check and notices version changes. As the framework's service it supplies the database
 * key, license, log settings and network settings, the latter with a trust store read once from
 * assets. resetState wipes the file, user, bill, request and web caches. The key store and
 * database key are cached in static fields after their first load.
 */
package com.dalvonor.kuaiqian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.database.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.ServiceRegistry;
import com.dalvonor.kuaiqian.framework.business.config.BusinessConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.MbpUrls;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.router.Router;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger;
import com.dalvonor.kuaiqian.framework.core.util.MetaDataUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CacheStore;
import com.dalvonor.kuaiqian.framework.util.AppUtil;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;
import com.dalvonor.kuaiqian.greendao.AppDaoSession;
import com.dalvonor.kuaiqian.utils.CacheUtils;
import com.dalvonor.kuaiqian.utils.JniMethods;
import com.dalvonor.kuaiqian.utils.RouteRulesCreater;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;

/**
 * 应用入口. 实现一些必要的回调方法，以及应用自身的初始化工作.
 */
public class IApplication extends BaseApplication implements ServiceRegistry.BusinessService, CrashGuard.CacheCleaner {
    static {
        // A load failure is logged rather than thrown, so the class still initializes; getAppKey
        // later catches the resulting UnsatisfiedLinkError itself.
        try {
            System.loadLibrary("");
        } catch (UnsatisfiedLinkError e) {
            LogUtil.logException(e);
        }
    }

    private static KeyStore keyStore = null;//证书keystore
    private static String databaseSecretKey;//应用数据库密钥
    /**
     * Replaced by startBackgroundThread only when it is null or has terminated.
     */
    private static Thread backgroundThread = null;


    public static Thread getBackgroundThread() {
        return backgroundThread;
    }

    /**
     * 启动APP的HOME界面.
     */
    public static void startHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeGroupActivity.class);
        intent.setAction("");
        // If a home screen is already in the task, the activities above it are finished, so
        // opening home unwinds the stack instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * 初始化友盟统计及数据上报.
     */
    static void initAnalytics(IApplication application) {
        String channel = MetaDataUtil.getString(application, "");
        BillCache cache = BillCache.getInstance();
        try {
            // The current channel is stored on every start, but the activity channel only when
            // empty, so it keeps the first one. For example, installed from channel A and later
            // updated through B leaves activity channel A and current channel B.
            cache.put("umeng_channel_in_sp", channel);
            if (TextUtils.isEmpty(cache.getString("umeng_activity_channel_in_sp", ""))) {
                cache.put("umeng_activity_channel_in_sp", channel);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(application.getApplicationContext(),
                "", channel, MobclickAgent.EScenarioType.E_UM_NORMAL));
        MobclickAgent.enableEncrypt(true);
        // StatAgent starts only in the main process, so other processes of the app do not start a
        // second reporter. Both report endpoints are built from the gateway.host setting.
        if (AppUtil.isMainProcess(getAppContext())) {
            StatAgent.init(getAppContext(), "", channel,
                    "https://" + BusinessConfig.getSetting("gateway.host") + "/bg-channel/cocdata",
                    "https://" + BusinessConfig.getSetting("gateway.host") + "/bg-channel/rmcdata",
                    new DisabledClientInfo(application), application.loadKeyStore());
        }
    }

    /**
     * 退出应用: 结束当前界面并结束进程.
     */
    public static void exit() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
        // StatAgent is told first because nothing runs after killProcess.
        StatAgent.onKillProcess(getAppContext());
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 延迟执行启动后的操作.
     */
    public static void postDelayedInit() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
            }
        }, 100L);
    }

    public static AppDaoSession getDaoSession() {
        return DatabaseHelper.getDaoSession();
    }

    public static void initJni() {
        JniMethods.runPtraceCheck();
    }

    /**
     * 初始化服务地址.
     */
    static void initUrls() {
        BusinessConfig.initEnvironment();
        BusinessConfig.initChannels();
        BusinessConfig.initHosts();
        if (!TextUtils.isEmpty("")) {
            MbpUrls.setEnvironment("");
        } else {
            MbpUrls.baseUrl = "";
            MbpUrls.secondaryBaseUrl = "";
            MbpUrls.imageCodeUrl = "http://192.168.127.146:8083/mbp-login/imgCode";
            MbpUrls.docUploadUrl = "http://192.168.127.145:8082/mbp-c/custDocUpload";
        }
        MbpUrls.creditInitUrl = "https://www.loan.example/mobile/initStatic";
        MbpUrls.storeSignUpUrl = "http://www.shop.example/store/public/index.php/wap/passport-unionsignup.html";
        MbpUrls.thirdPartyUrl = "";
        MbpUrls.partnerUrl = "";
        MbpUrls.goldPageUrl = "https://www.wallet.example/seashell/webapp/2016-exp-gold/index.html#!/page/my.html";
        MbpUrls.chatUrl = "https://mbp.wallet.example/tchat-web/servlet/json";
        // Only logs; start-up carries on without a base URL.
        if (TextUtils.isEmpty(MbpUrls.baseUrl)) {
            LogUtil.logMessage("BASE_URL is null !!!");
        }
        BusinessConfig.initServices();
        BusinessConfig.initModules();
        getAppContext().getString(R.string.Mock_List);
    }

    /**
     * 清除升级提醒记录.
     */
    static void clearUpgradeRecords() {
        // Called from the background thread only when a stored version existed and differs from
        // the running one, so the upgrade reminder counters restart with each new version.
        BillCache cache = BillCache.getInstance();
        cache.remove("upgrade_leftl_times");
        cache.remove("upgrade_total_times");
        cache.remove("upgrade_remind_time");
        cache.remove("upgrade_\uff4dd5");
    }

    /**
     * 开启后台线程.
     */
    private synchronized void startBackgroundThread() {
        // A new thread is built only when none exists or the previous one has terminated, so this
        // method never runs two copies of the work at once.
        if (backgroundThread == null || backgroundThread.getState() == Thread.State.TERMINATED) {
            backgroundThread = new Thread() {
                @Override
                public final void run() {
                    initJni();
                    BillCache cache = BillCache.getInstance();
                    String version = AppUtils.getAppVersionName(getAppContext());
                    String lastVersion = cache.getString("app_version", "");
                    // Worked case: stored 1.0 and running 1.1 writes 1.1 and clears the upgrade
                    // records. An empty stored value, as on a first install, only writes the
                    // version.
                    if (!TextUtils.equals(lastVersion, version)) {
                        cache.put("app_version", version);
                        if (!TextUtils.isEmpty(lastVersion)) {
                            clearUpgradeRecords();
                        }
                    }
                }
            };
        }

        // Thread.start throws IllegalThreadStateException on a thread that was already started; it
        // is logged here instead of crashing onCreate.
        try {
            backgroundThread.start();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    private synchronized KeyStore loadKeyStore() {
        try {
            // Loaded once and shared by the statistics agent and the network settings. If reading
            // the asset fails, the error is logged and the KeyStore instance is still cached and
            // returned.
            if (keyStore == null) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                InputStream is = null;
                try {
                    is = getAppContext().getAssets().open("cacerts.bks");
                    keyStore.load(is, "".toCharArray());
                } catch (Exception e) {
                    Logger.logException(e);
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        } catch (KeyStoreException e) {
            Logger.logException(e);
        } catch (IOException e) {
            Logger.logException(e);
        }

        return keyStore;
    }

    /**
     * @param ctx {@link Context}.
     */
    @Override
    public final void initSettings(Context ctx) {
        // Resetting the settings signs the current user out.
        LogoutHelper.logout(ctx);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    /**
     * 应用数据库密钥.
     *
     * @return 返回字符串
     */
    @Override
    public final String getAppKey() {
        // Fetched from native code on first use and cached. If the native library is missing, the
        // error is logged, the key stays empty and the next call tries again.
        if (TextUtils.isEmpty(databaseSecretKey)) {
            try {
                databaseSecretKey = new JniMethods().getDataBaseSecretKey();
            } catch (UnsatisfiedLinkError e) {
                Logger.logException(e);
            }
        }
        return databaseSecretKey;
    }

    @Override
    public final String getLicense() {
        return JniMethods.getLicenseOrEmpty();
    }

    @Override
    public final LogUtil.ErrorConfig getErrorConfig() {
        final LogUtil.ErrorConfig cfg = LogUtil.newErrorConfig();
        cfg.level = 4;
        cfg.tag = "wallet_qb";

        return cfg;
    }

    /**
     * 网络配置. 返回应用的网络配置信息，供网络初始化使用.
     *
     * @return {@link com.dalvonor.kuaiqian.framework.core.network.NetworkClient.Settings}
     */
    @Override
    public final NetworkClient.Settings2 getNetworkConfig() {
        final NetworkClient.Settings2 settings = NetworkClient.newSettings(this);
        // 15 000 ms. The key store is the same cached instance that analytics uses.
        settings.timeout = 15 * 1000;//毫秒
        settings.cacheEnabled = true;
        settings.keyStore = loadKeyStore();

        return settings;
    }

    /**
     * 重置状态.
     */
    @Override
    public final void resetState() {
        CacheUtils.clearFileCache();
        UserCache.forLatestUser().clear();
        BillCache.getInstance().clear();
        CacheStore.getInstance().clear();
        DatabaseHelper.isEncrypted(getAppContext());
        CacheUtils.clearWebViewCache();
        // Reported last, after every store has been cleared.
        StatAgent.onEvent(this, "recovery_invoke");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initUrls runs before initAnalytics, which reads the gateway.host setting for its report
        // endpoints; the background thread starts last.
        initUrls();
        Router.addMapRules(new RouteRulesCreater());
        initAnalytics(this);
        CrashGuard.handleCrash(this);
        startBackgroundThread();
    }
}
