package com.dalvonor.kuaiqian;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dalvonor.kuaiqian.common.NetworkUtil;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.data.InstallState;
import com.dalvonor.kuaiqian.data.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.data.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.network.volley.VolleyFactory;
import com.dalvonor.kuaiqian.push.PushMessageUtil;
import com.dalvonor.kuaiqian.settings.AppConfig;
import com.dalvonor.kuaiqian.settings.UrlConstants;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.utils.AppInitializer;
import com.dalvonor.kuaiqian.utils.CacheCleaner;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PasswordEncryptor;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.StreamUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import lib.providers.ConfigProvider;
import lib.tracker.EventTracker;
import lib.tracker.TrackerLauncher;
import lib.volleylib.com.android.volley.m;

public class IApplication extends Application {
    private static Context appContext;
    private static KeyStore keyStore;
    private static m requestQueue;
    private static m imageRequestQueue;
    private static IApplication instance = null;

    private static ConfigProvider configProvider;

    private static boolean initialized = false;
    private static String appKey = "";
    private static String appChannel = "";
    private static AccountInfo3 currentUser = null;
    private static final String logTag = IApplication.class.getSimpleName();

    private static Activity currentActivity;

    private static boolean startupDone = false;

    private static String umengChannel;

    static {
        // Runs once, when the class is initialized and before onCreate. If the library cannot be
        // loaded, class initialization fails and the application cannot start.
        System.loadLibrary("KqQbJni");
    }

    public static void setCurrentActivity(Activity currentActivity) {
        IApplication.currentActivity = currentActivity;
    }

    public static void setCurrentUser(AccountInfo3 currentUser) {
        IApplication.currentUser = currentUser;
    }

    public static void setAppChannel(String appChannel) {
        IApplication.appChannel = appChannel;
    }

    public static void setInitialized(boolean initialized) {
        IApplication.initialized = initialized;
    }

    public static boolean isStartupDone() {
        return startupDone;
    }

    /**
     * @return {@link Activity} the current activity.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * relaunch the app home
     */
    public static void relaunchHome(Activity activity){
        Intent intent = new Intent(activity, HomeGroupActivity.class);
        intent.setAction("com.dalvonor.kuaiqian.KILL_APP");
        // CLEAR_TOP finishes every activity above an existing HomeGroupActivity in the task. The
        // custom action is what marks this launch as a relaunch.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void setAppKey(String appKey) {
        IApplication.appKey = appKey;
    }

    /**
     * 确保存储了UUID
     */
    public static void ensureUuid() {
        String uuid = PreferenceStore.getInstance().getString("uuid", "");
        // A new UUID is generated and stored only when none is saved, so the stored value survives
        // later launches.
        if ("".equals(uuid) || uuid.length() == 0) {
            uuid = generateUuid();
            PreferenceStore.getInstance().putString("uuid", uuid);
        }
    }

    public static String getUuid() {
        String uuid = PreferenceStore.getInstance().getString("uuid", "");
        // Unlike ensureUuid, a regenerated value is not stored here. Each call recomputes it from
        // the device identifiers.
        if (TextUtils.isEmpty(uuid)){
            uuid = generateUuid();
        }
        return uuid;
    }

    /**
     * @return 公钥证书文件的InputStream
     */
    public static InputStream openPublicCertStream() {

        // Returns null if the asset cannot be opened. The caller owns the returned stream and must
        // close it.
        InputStream is = null;

        try {
            is = getInstance().getAssets().open("keys/99-pub.pem");
        } catch (IOException e) {
            LogUtils.logException(e);
            LogUtils.log(logTag, "公钥证书文件缺损！");
        }

        return is;
    }

    public static synchronized IApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 退出应用程序
     */
    public static void exitApp() {
        // 延时结束当前界面并退出进程
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LogUtils.debug(logTag, "exit app");
                if (getCurrentActivity() != null) {
                    getCurrentActivity().finish();
                }
                EventTracker.onExit(getAppContext());
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 100);

    }

    public static m getRequestQueue() {
        return requestQueue;
    }

    public static m getImageRequestQueue() {
        return imageRequestQueue;
    }

    public static ConfigProvider getConfigProvider() {
        return configProvider;
    }

    /**
     * Loaded lazily once under the class lock and requires onCreate to have set instance. If
     * loading fails, the exception is only logged, the unloaded KeyStore stays cached, and later
     * calls do not retry.
     */
    public static synchronized KeyStore getKeyStore() throws IOException,
            KeyStoreException {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream is = null;
            try {
                is = instance.getAssets().open("cacerts.bks");
                keyStore.load(is, "<keystore-password>".toCharArray());
            } catch(Exception e) {
                LogUtils.logException(e);
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        }
        return keyStore;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    /**
     * 生成UUID。
     */
    private static String generateUuid() {
        //使用TELEPHONY_SERVICE
        TelephonyManager teleManager = (TelephonyManager) appContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        String id = "";
        if (NetworkUtil.canReadPhoneState(appContext)) {
            // Concatenating onto "" turns a null device id into the text "null" instead of
            // throwing. The same applies to ANDROID_ID below.
            id += teleManager.getDeviceId();
        }
        com.dalvonor.kuaiqian.utils.DeviceIdentity identitiy= DeviceInfoUtil.getDeviceIdentity(appContext);
        String android_id = "" + Settings.Secure.getString(appContext.getContentResolver(),Settings.Secure.ANDROID_ID);
        // The UUID is built only from the hash codes of the two strings, so the same inputs always
        // give the same value. Without the phone-state permission, the device-id half is the same
        // on every device.
        String uuid = new UUID(android_id.hashCode(),id.hashCode()).toString();
        LogUtils.log(logTag,"uuid="+uuid+" imei="+identitiy.imei.hashCode()+" imsi="+identitiy.imsi.hashCode()+" mac="+identitiy.mac.hashCode()+" android="+android_id+" deviceid"+id.hashCode()+"  ***");
        return uuid;
    }


    /**
     * 清空所有版本的升级记录
     */
    private static void clearUpgradeRecords() {
        PreferenceManager.getCurrent();
        List<PreferenceManager> pms = PreferenceManager.getAll();
        for(PreferenceManager ppm : pms) {
            ppm.remove("upgrade_leftl_times");
            ppm.remove("upgrade_total_times");
            ppm.remove("upgrade_remind_time");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so that classes kept in secondary dex
        // files can be loaded. Any class from those files touched earlier would fail to resolve.
        MultiDex.install(this);
    }

    /**
     * 判断当前程序运行的进程是否是主进程
     */
    public final boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> listInfo = manager.getRunningAppProcesses();
        if (listInfo != null) {
            for (ActivityManager.RunningAppProcessInfo aListInfo : listInfo) {
                if (aListInfo.pid == pid) {
                    processName = aListInfo.processName;
                    break;
                }
            }
        }
        // Returns false when the process list is null or our pid is not found, because processName
        // stays "". It also returns false in any secondary process whose name differs from the
        // package name.
        return processName != null && processName.equals(appContext.getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // instance and appContext must be assigned before anything else. isMainProcess,
        // generateUuid, getKeyStore and openPublicCertStream all read them.
        instance = this;
        appContext = getApplicationContext();


        // The recovery result is kept and reported further down, once the event tracker has been
        // started.
        boolean isInvoke = false;
        // 触发后要记录log
        if (this.isMainProcess()) {
            isInvoke = CacheCleaner.recoverIfNeeded();
            ClientInfo.init(appContext);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        AppConfig.setScreenWidth(metrics.widthPixels);
        AppConfig.setScreenHeight(metrics.heightPixels);

        //-----------------------从配置文件获取参数--------------

        String filePath;
        File file;

        InputStream is = null;
        Properties properties = new Properties();
        // 读取配置文件失败时跳过以下的配置初始化
        boolean propertiesLoaded = true;
        try {
            filePath = AppConfig.getConfigDir() + "/" + AppConfig.getConfigFileName();
            file = new File(filePath);
            // The file in the config directory takes precedence over the copy bundled in assets.
            if (file.exists()) {
                is = new BufferedInputStream(new FileInputStream(filePath));
            } else {
                is = getAssets().open(AppConfig.getConfigFileName());
            }
            if (is != null) {
                properties.load(is);
            }
        } catch (IOException e) {
            LogUtils.logException(e);
            propertiesLoaded = false;
        } finally {
            StreamUtil.closeQuietly(is);
        }

        if (propertiesLoaded) {
            //判断是否开启HTTPS校验
            AppConfig.setHttpsCheckEnabled(appContext.getResources().getBoolean(R.bool.Use_Https_Check));

            //判断是否启用AB机制切换服务端
            AppConfig.setAbSwitchEnabled(appContext.getResources().getBoolean(R.bool.Use_AB_Switch));

            AppConfig.detectEmulator();
            LogUtils.log("IApplication", "INSTALL_IN_EMULATOR = " + AppConfig
                    .isInstalledInEmulator());

            boolean useUrlTemplate = appContext.getResources().getBoolean(R.bool.Use_Url_Template);
            String urlTemplate = InputValidator.getConfigValue(appContext, "Base_Root_Url");

            // The root-URL template is used only when the flag is on and the value is non-empty.
            // Otherwise each URL is read individually. payUrl and craiUrl below are read in both
            // cases.
            if (useUrlTemplate && !TextUtils.isEmpty(urlTemplate)) {
                UrlConstants.applyRootUrl(urlTemplate);
            } else {
                UrlConstants.baseUrl = InputValidator.getConfigValue(appContext, "Base_Url");
                UrlConstants.loginUrl = InputValidator.getConfigValue(appContext, "Base_Login_Url");
                UrlConstants.cppUrl = InputValidator.getConfigValue(appContext, "Base_Cpp_Url");
                UrlConstants.omsUrl = InputValidator.getConfigValue(appContext, "Base_Oms_Url");
                UrlConstants.generalPayUrl = InputValidator.getConfigValue(appContext, "Base_General_Pay_Url");
                UrlConstants.basicUrl = InputValidator.getConfigValue(appContext, "Base_Basic_Url");
                UrlConstants.cftUrl = InputValidator.getConfigValue(appContext, "Base_Cft_Url");
                UrlConstants.tuxingmaUrl = InputValidator.getConfigValue(appContext, "tuxingma_Url");
                UrlConstants.uploadImageUrl = InputValidator.getConfigValue(appContext, "Base_Upload_Image_Url");
            }
            UrlConstants.payUrl = InputValidator.getConfigValue(appContext, "Base_Pay_Url");
            UrlConstants.craiUrl = InputValidator.getConfigValue(appContext, "Base_CRai_Url");

            UrlConstants.ebdUrl = appContext.getString(R.string.Base_Ebd_Url);
            UrlConstants.yuangongdaiUrl = appContext.getString(R.string.Base_Yuangongdai_Url);
            UrlConstants.wandaMovieIp = appContext.getString(R.string.base_Wanda_Movie_IP);
            UrlConstants.wandaMovieUrl = appContext.getString(R.string.Base_Wanda_Movie_Url);

            UrlConstants.storeDetailUrl = appContext.getString(R.string.Base_Store_Deatil_Url);
            UrlConstants.zunxiangquanyiUrl = appContext.getString(R.string.Base_Zunxiangquanyi_Url);
            UrlConstants.myInsuranceUrl = appContext.getString(R.string.Base_MyInsurance_Url);
            UrlConstants.myExperienceGoldUrl = appContext.getString(R.string.Base_MyExperienceGold_Url);


            AppConfig.setLogEnabled(appContext.getResources().getBoolean(R.bool.logSwitch));

            // 确认BASE_URL不为空
            if (TextUtils.isEmpty(UrlConstants.baseUrl)) {
                LogUtils.log("IApplication", "BASE_URL is null !!!");
            }

            // A blank resource string falls back to a name supplied by IntelligentRobotActivity.
            String name = appContext.getString(R.string.Robot_intelligent);
            IntelligentRobotActivity.setRobotName(InputValidator.isBlank(name) ? IntelligentRobotActivity.getDefaultRobotName() : name);

            name = appContext.getString(R.string.Robot_artificial);
            IntelligentRobotActivity.setArtificialName(InputValidator.isBlank(name) ? IntelligentRobotActivity.showHijackWarning() : name);

            AppConfig.initFlags();

            //是否打开商城
            AppConfig.setShoppingMallEnabled(appContext.getResources().getBoolean(R.bool.Shopping_Mall_Enable));

            String appKey = appContext.getString(R.string.Umeng_App_Key);
            // This is null when the property is absent. The value is passed on to the tracker, the
            // push setup and the saved preferences.
            umengChannel = properties.getProperty("Umeng_Channel");
            MobclickAgent.openActivityDurationTrack(false);
            AnalyticsConfig.setAppkey(appKey);
            AnalyticsConfig.setChannel(umengChannel);

            // 仅主进程初始化埋点
            if (this.isMainProcess()) {
                String statistics_Url = appContext.getString(R.string.Statistics_Url);
                String statistics_RC_Url = appContext
                        .getString(R.string.Statistics_RC_Url);
                EventTracker.init(appContext, appKey, umengChannel, statistics_Url,
                        statistics_RC_Url);
                EventTracker.start();
            }

            String strmockList = appContext.getString(R.string.Mock_List);
            if (!TextUtils.isEmpty(strmockList)) {
                // The string is split on commas without trimming. "a, b" gives "a" and " b", and
                // "a,,b" keeps an empty middle entry. The resulting list is fixed-size.
                AppConfig.setMockList(Arrays.asList(strmockList.split(",")));
            }
        }

        if (this.isMainProcess()) {
            if (isInvoke) {
                EventTracker.onEvent(this, "recovery_invoke");
            }

            AppInitializer.init();

            InstallState.prepare();

            // 检查应用版本是否升级
            String version = appContext.getString(R.string.version_name);
            PreferenceStore store = PreferenceStore.getInstance();
            boolean isUpgrade = false;

            String vOld = store.getString("app_version", "");
            // On first install, only the version is stored, and isUpgrade stays false.
            if(TextUtils.isEmpty(vOld)) {
                store.putString("app_version", version);
            }
            else {
                // Any difference between the stored and current version counts as an upgrade, in
                // either direction. For example, "5.1" to "5.2" and "5.2" to "5.1" both clear the
                // upgrade records.
                if(!vOld.equals(version)) {
                    store.putString("app_version", version);
                    isUpgrade = true;
                }
            }

            // 当升级到新版本时要：
            if(isUpgrade) {
                LogUtils.info(logTag, "app is upgrade to new version ");

                // 清空升级记录
                clearUpgradeRecords();
            }

            InstallState.commit();

            TrackerLauncher.launch();
        }

        // The request queues and the config provider are created in every process, not just the
        // main one.
        requestQueue = VolleyFactory.newRequestQueue(appContext);
        imageRequestQueue = VolleyFactory.newImageRequestQueue(appContext);

        configProvider = new ConfigProvider(appContext.getContentResolver(), appContext.getPackageName());

        // 以下操作在启动线程中执行
        new Thread() {
            @Override
            public void run() {
                if (ScreenSecurityUtil.shouldLoadPtrace(IApplication.this)) {
                    System.loadLibrary("ptrace");
                }

                //本地保存umeng渠道号
                PreferenceStore store = PreferenceStore.getInstance();
                // A failure while saving the channel is logged, and the remaining startup steps
                // still run.
                try {
                    //保存umeng渠道号
                    store.putString("umeng_channel_in_sp", umengChannel);

                    //若保存的activity渠道号为空，则保存为umeng渠道号
                    String strUmengActivityChannel = store.getString("umeng_activity_channel_in_sp", "");
                    // The activity channel is written only while it is empty, so the first
                    // recorded channel is kept across later launches.
                    if (TextUtils.isEmpty(strUmengActivityChannel))
                        store.putString("umeng_activity_channel_in_sp", umengChannel);
                } catch (Exception e) {
                    LogUtils.logException(e);
                }

                PreferenceStore.getInstance().putString("ip_dddress", DeviceInfoUtil.getIpAddress());

                if (IApplication.this.isMainProcess()) {
                    CryptoUtils.init();
                }

                // 初始化密码加密工具类
                try {
                    if (PasswordEncryptor.instance == null) {
                        PasswordEncryptor.init();
                    }
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
                IntentFilter screenFilter = new IntentFilter();
                screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
                screenFilter.addAction(Intent.ACTION_SCREEN_ON);
                screenFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
                screenFilter.addAction(Intent.ACTION_USER_PRESENT);
                // Registered from this worker thread, but without a Handler, so onReceive is
                // delivered on the main thread.
                registerReceiver(screenReceiver, screenFilter);

                startupDone = true;
            }
        }.start();

        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        float sface = dm.density;
        int denSize = dm.densityDpi;
        String u = "mdpi";
        // Densities not listed here keep the default "mdpi". For example, 2.625 maps to "mdpi",
        // and 4.0 maps to "xxhdpi".
        if (0.75 == sface) {
            u = "mdpi";
        } else if (1.0f == sface) {
            u = "mdpi";
        } else if (1.5 == sface) {
            u = "hdpi";
        } else if (2.0f == sface) {
            u = "xhdpi";
        } else if (3.0f == sface) {
            u = "xxhdpi";
        } else if (4.0f == sface) {
            u = "xxhdpi";
        }
        AppConfig.setDensityFolder(u);
        //初始化推送
        PushMessageUtil.initUmengPush(this, umengChannel);
    }

    public boolean screenOff;
    public long screenOffTime = 0;
    /**
     * Records when the app was left, through the Home key, the recent-apps button or the screen
     * turning off. Later events do not move screenOffTime while screenOff is true. This receiver
     * never resets screenOff.
     */
    final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String SYSTEM_DIALOG_REASON_KEY = "reason";
            String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
            String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The system may send this broadcast without a reason extra, and such broadcasts
                // are ignored.
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)
                            || reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        if (!screenOff) {
                            screenOffTime = System.currentTimeMillis();
                        }
                        screenOff = true;
                    }
                }
            }
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                if (!screenOff) {
                    screenOffTime = System.currentTimeMillis();
                }
                screenOff = true;
            }
        }
    };
}
