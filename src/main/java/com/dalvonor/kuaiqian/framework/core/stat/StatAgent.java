/*
 * Front door for usage statistics. Public calls check enable switches held by StatConfig and
 * StatUtils, optionally forward to Umeng's MobclickAgent, and wrap the event in a StatTask queued
 * on one of two lowest-priority worker threads. Normal, page and start events go to the Stat
 * thread and real-time events to StatRealTime; queued flushes also run on Stat, so tasks on one
 * thread run in posting order. init must run first: it stores appContext, which the context-free
 * overloads use, and sets the URLs, sender and key store.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.core.stats.info.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stats.info.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatUtils;
import com.dalvonor.kuaiqian.framework.core.stats.logging.LogFileManager;
import com.dalvonor.kuaiqian.framework.core.stat.net.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.stat.sender.StatSender;
import com.dalvonor.kuaiqian.framework.core.stat2.ClickStatTask;
import com.dalvonor.kuaiqian.framework.core.stat2.CommonStatTask;
import com.dalvonor.kuaiqian.framework.core.stat2.EventRecordTask;
import com.dalvonor.kuaiqian.framework.core.stat2.StatTask;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;
import com.umeng.analytics.MobclickAgent;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计，分析
 * 
 */
public final class StatAgent {

    // 接口定义
    /**
     * 监听器
     * 
     */
    public interface StatListener {
        /**
         * Runs on the Stat worker thread just before the flush, not on the main thread.
         */
        public void onBegin();

        /**
         * Posted to the main looper only after the flush has finished.
         */
        public void onEnd();
    }

    /*
     * Stat 工作线程Handler
     */
    private final static Handler workHandler = createWorkHandler("Stat");

    /*
     * Stat 即时工作线程Handler
     */
    private final static Handler realTimeHandler = createWorkHandler("StatRealTime");

    /**
     * Set by init and passed on by the overloads that take no Context; it stays null until init
     * runs.
     */
    private static Context appContext;

    /**
     * 注册同步上报监听器，统计处理完成后调用listener 这个监听器会在主线程被回调，请不要做过多耗时操作
     * 
     * @param listener 监听器
     */
    public static void registerListener(final StatListener listener) {

        // The flush is queued behind any tasks already posted to the Stat thread, so it runs after
        // all of them.
        workHandler.post(new Runnable() {
            static {
                ELibrary.getLibrary().i1("MjAzMw==");
            }

            @Override
            public void run() {

                if (listener != null) {
                    listener.onBegin();
                }
                CommonStatTask.flush(BaseApplication.getAppContext());
                if (listener != null) {
                    // A new main-looper Handler carries onEnd back to the UI thread.
                    Handler publisher = new Handler(Looper.getMainLooper());
                    publisher.post(new Runnable() {

                        @Override
                        public void run() {

                            if (listener != null) {
                                listener.onEnd();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 开启统计服务
     *
     * @param pContext 环境
     */
    public static void sendStartEvent(Context pContext) {

        // Skipped silently when statistics are disabled; otherwise the start task runs on the Stat
        // thread.
        if (StatUtils.isEnabled()) {
            StatTask task = new CommonStatTask(pContext);
            post(workHandler, task);
        }
    }

    /**
     * 调度上传统计数据
     *
     * @param pContext 环境
     */
    public static void scheduleUpload(Context pContext) {

        // An upload needs stats on, the StatConfig gate open, a network and a non-empty URL. It
        // then also needs tracking, or the wifi switch off, or the wifi switch on in a debuggable
        // build. Example: wifi true, tracking false and a release build give no upload.
        if (StatUtils.isEnabled() && StatConfig.isEnabled() && StatUtils.isNetworkAvailable(pContext)
                && !TextUtils.isEmpty(StatConfig.getStatUrl())
                && (StatConfig.isTracking() || !StatConfig.isWifi() || StatConfig.isWifi() && StatUtils.isDebuggable(pContext))) {
            // Closes the gate so repeated calls schedule nothing until the queued flush reopens
            // it.
            StatConfig.setEnabled(false);
            long taskDelay = 0;
            // Only the first upload waits. StatConfig keeps the delay in milliseconds, so a switch
            // value of "30" delays it by 30000 ms; later uploads run at once.
            if (StatConfig.isFirstUpload()) {
                taskDelay = StatConfig.getUploadDelay();

            }
            workHandler.postDelayed(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("MjAzMg==");
                }

                @Override
                public void run() {

                    CommonStatTask.flush(BaseApplication.getAppContext());
                    if (StatConfig.isFirstUpload()) {
                        StatConfig.clearFirstUpload();
                    }
                    // The gate reopens only after the flush, so scheduleUpload cannot queue a
                    // second flush while one is pending.
                    StatConfig.setEnabled(true);
                }
            }, taskDelay);
        }
    }

    /**
     * 统计事件记录
     * 
     * @param pContext 环境
     * @param pEventId 事件ID-与客户端保持一致，上传之前程序会自动加"_"
     */
    public static void sendEventPrefixed(Context pContext, String pEventId) {

        // The event id gets a "_" prefix unless the sender's isEmulator() returns true; otherwise
        // "pay" becomes "_pay".
        String pfName = "_";
        if (StatConfig.getSender().isEmulator()) {
            pfName = "";
        }
        sendEventWithMessage(pContext, pfName + pEventId, "");
    }

    /**
     * 统计事件记录
     *
     * @param pContext 环境
     * @param pEventId 事件ID
     */
    public static void sendEvent(Context pContext, String pEventId) {

        sendEventWithMessage(pContext, pEventId, "");
    }

    /**
     * 统计事件记录(可接受附加信息)
     * 
     * @param pContext 环境
     * @param pEventId 事件ID
     * @param pMessage 附加信息
     */
    public static void sendEventWithMessage(Context pContext, String pEventId, String pMessage) {

        // The message goes under the key "message" only when non-empty, so "" sends just the
        // login-state entry.
        Map<String, String> paraMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty(pMessage)) {
            paraMap.put("message", pMessage);
        }
        // Also reported to Umeng when that switch is on, and queued with the show-once flag false.
        sendEventWithMapOnce(pContext, pEventId, paraMap);
    }

    /**
     * 统计事件记录(捕获附加信息)
     * 
     * @param pContext 环境
     * @param pEventId 事件ID
     * @param pMessage 附加信息
     */
    public static void sendEventWithMessageOnce(Context pContext, String pEventId, String pMessage) {

        // Unlike sendEventWithMessage, this skips Umeng, drops empty ids and disabled stats here,
        // and marks the task show-once.
        if (!TextUtils.isEmpty(pEventId) && StatUtils.isEnabled()) {
            Map<String, String> paraMap = new HashMap<String, String>();
            if (!TextUtils.isEmpty(pMessage)) {
                paraMap.put("message", pMessage);
            }
            // The login-state value is chosen by the sender's isEmulator(): true gives 已登录 and
            // false gives 未登录.
            paraMap.put("登录状态", StatConfig.getSender().isEmulator() ? "已登录" : "未登录");
            postEvent(pContext, pEventId, paraMap, true);
        }
    }

    /**
     * 统计事件记录
     *
     * @param pContext 环境
     * @param pEventId 事件ID
     * @param pMap 事件映射
     */
    public static void sendEventWithMap(Context pContext, String pEventId, Map<String, String> pMap) {

        String pfName = "_";
        if (StatConfig.getSender().isEmulator()) {
            pfName = "";
        }

        // Applies the same "_" rule as sendEventPrefixed, then takes the map path below.
        sendEventWithMapOnce(pContext, pfName + pEventId, pMap);
    }

    /**
     * 统计事件记录(捕获附加信息)
     * 
     * @param pContext 环境
     * @param pEventName 事件名称
     * @param pMap 事件映射
     */
    public static void sendEventWithMapOnce(Context pContext, String pEventName, Map<String, String> pMap) {

        if (!TextUtils.isEmpty(pEventName)) {
            // A null map is replaced. A caller's own map is changed in place by the login-state
            // put, so the caller sees the added key.
            if (pMap == null) {
                pMap = new HashMap<String, String>();
            }
            pMap.put("登录状态", StatConfig.getSender().isEmulator() ? "已登录" : "未登录");

            // Umeng receives the map already holding the login-state key.
            if (StatConfig.isUmengOn()) {

                MobclickAgent.onEvent(pContext, pEventName, pMap);
            }

            // Posted with the show-once flag false; postEvent still drops it when stats are off.
            postEvent(pContext, pEventName, pMap, false);
        }
    }

    /**
     * 通知Activity返回前台
     * 
     * @param context 不能为空，取当前Activity
     */
    public static void onResume(Context context) {

        // Umeng is told before the empty-name check, so it hears of every resume.
        if (StatConfig.isUmengOn()) {

            MobclickAgent.onResume(context);
        }
        // The page name is the class name of the given context. When it is empty, only Umeng is
        // notified.
        String activityName = context.getClass().getName();
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        // The flags mean silent, not a displayed-page event, and resume.
        postPageEvent(context, activityName, true, false, true);
    }

    /**
     * 通知Activity进入后台或其他Activity之前
     * 
     * @param context 不能为空，取当前Activity
     */
    public static void onPause(Context context) {

        if (StatConfig.isUmengOn()) {

            MobclickAgent.onPause(context);
        }

        String activityName = context.getClass().getName();

        if (TextUtils.isEmpty(activityName)) {
            return;
        }

        // Same flags as onResume except isResume false, which marks a pause.
        postPageEvent(context, activityName, true, false, false);

    }

    /**
     * 页面开始时手动调用、由开发人员记录统计信息 这里请传入一个有区分页面的名称，类似Activity的serviceId 这样友盟统计可以区分出每一个统计页面
     * 
     * @param activityName
     */
    public static void onPageStart(String activityName) {

        // An empty name returns before Umeng is told, unlike in onResume and onPause.
        if (TextUtils.isEmpty(activityName)) {
            return;
        }

        if (StatConfig.isUmengOn()) {

            MobclickAgent.onPageStart(activityName);
        }

        // Uses appContext from init; the flags mean not silent, displayed page, and start.
        postPageEvent(appContext, activityName, false, true, true);
    }

    /**
     * 页面结束时手动调用、由开发人员记录时长 这里请传入一个有区分页面的名称，类似Activity的serviceId 这样友盟统计可以区分出每一个统计页面
     * 
     * @param activityName
     */
    public static void onPageEnd(String activityName) {

        if (TextUtils.isEmpty(activityName)) {
            return;
        }

        if (StatConfig.isUmengOn()) {

            MobclickAgent.onPageEnd(activityName);
        }

        // Mirrors onPageStart, with isResume false for the end.
        postPageEvent(appContext, activityName, false, true, false);
    }

    /**
     * 初始化统计模块
     * 
     * @param context 环境
     * @param channel 渠道
     * @param promotionCode 洁点邀请码
     * @param statUrl 统计地址
     * @param statRcUrl 统计RC地址
     * @param pCExt 发送端
     * @param pKeyStore 钥匙库
     */
    public static void init(Context context, String channel, String promotionCode, String statUrl, String statRcUrl, StatSender pCExt, KeyStore pKeyStore) {

        // Both are stored and marked before the enabled check, so they hold even when stats are
        // disabled.
        appContext = context;
        StatConfig.markInited();
        if (StatUtils.isEnabled()) {
            // DeviceInfo2 is filled from the application context, not from the context passed in.
            DeviceInfo2.context = BaseApplication.getAppContext();
            try {
                DeviceInfo2.telephonyManager = (TelephonyManager) DeviceInfo2.context.getSystemService(Context.TELEPHONY_SERVICE);
                DeviceInfo2.locationManager = (LocationManager) DeviceInfo2.context.getSystemService(Context.LOCATION_SERVICE);
            }
            catch (Exception e) {
                StatLogger.logInfo("StatDeviceInfo", e.toString());
            }
            try {
                // If locationManager was never set, this call throws and the catch logs it.
                // Providers are tried in order, reading only when location permission is held, and
                // the first non-null last known location ends the loop.
                List<String> providers = DeviceInfo2.locationManager.getAllProviders();
                for (String provider : providers) {
                    if (PermissionHelper.hasLocationPermission(BaseApplication.getAppContext())) {
                        DeviceInfo2.location = DeviceInfo2.locationManager.getLastKnownLocation(provider);
                    }
                    if (DeviceInfo2.location != null)
                        break;
                }
            }
            catch (Exception e) {
                StatLogger.logInfo("StatDeviceInfo", e.toString());
            }

            // AppInfo gets the passed context together with the channel and promotion code.
            AppInfo.init(context, channel, promotionCode);

            StatUtils.isEnabled();
        }

        // The URLs, start time, sender and key store are set even when stats are disabled; the
        // current time is what goes into the session interval.
        StatConfig.setStatUrl(statUrl);
        StatConfig.setStatRcUrl(statRcUrl);

        StatConfig.setSessionInterval(System.currentTimeMillis());
        StatConfig.setSender(pCExt);

        StatNetworkUtil.setKeyStore(pKeyStore);

        // LogFileManager is disabled on each init.
        LogFileManager.disable();

        // 在单独线程中做初始化操作
        if (StatUtils.isEnabled()) {
            workHandler.post(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("MjAzMQ==");
                }

                @Override
                public void run() {

                }
            });
        }
    }

    /**
     * 同步更新统计开关、地址、上传间隔，请带着必要的数据进行调用。<br>
     * 调用之后，这一批次的数据不会被上传，下一批次将使用新值
     * 
     * @param newWifi WIFI网络
     * @param newUmengOn 友盟监听
     * @param newStatOn 监听开关
     * @param newStatUrl 监听地址
     * @param newStatRcUrl 监听RC地址
     * @param newPolicy 策略
     * @param newUploadDelay 上传递延
     */
    public static void updateSwitches(boolean newWifi, boolean newUmengOn, boolean newStatOn, String newStatUrl, String newStatRcUrl, String newPolicy,
            String newUploadDelay) {

        // StatConfig applies the switches in order. A non-numeric delay throws after the earlier
        // fields are already set; StatConfig catches and logs it and leaves the delay unchanged. A
        // policy other than batch or realtime also leaves the policy unchanged.
        StatConfig.updateSwitches(newWifi, newUmengOn, newStatOn, newStatUrl, newStatRcUrl, newPolicy, newUploadDelay);
    }

    /**
     * 创建工作Handler
     * 
     * @param workName 工作名称
     * @return Handler
     */
    private static Handler createWorkHandler(String workName) {

        // Each call starts a new HandlerThread at the lowest priority. getLooper blocks until that
        // thread has prepared its looper, so the returned Handler is bound to it. Both handlers
        // are built when the class loads.
        HandlerThread handlerThread = new HandlerThread(workName, Process.THREAD_PRIORITY_LOWEST);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    /**
     * 发送报告
     * 
     * @param handler 处理器
     * @param task 内容
     */
    private static void post(Handler handler, StatTask task) {

        // A null handler drops the task without error; otherwise start runs on the handler's
        // thread, not the caller's.
        if (handler != null) {
            handler.post(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("MjAzNA==");
                }

                @Override
                public void run() {

                    task.start();
                }
            });
        }

    }

    /**
     * 记录事件
     * 
     * @param pContext 环境
     * @param pEventName 事件名称
     * @param pMap 映射
     * @param pIsShowOnce 一次
     */
    private static void postEvent(Context pContext, String pEventName, Map<String, String> pMap, boolean pIsShowOnce) {

        if (StatUtils.isEnabled()) {
            // The timestamp is taken at call time, so a delay in the Stat queue does not shift it.
            long time = System.currentTimeMillis();
            StatTask eventToNet = new ClickStatTask(time, pContext, pEventName, pMap, pIsShowOnce);
            post(workHandler, eventToNet);
        }

    }

    /**
     * 记录页面事件
     * 
     * @param pContext 环境
     * @param activityName 事件名称
     * @param isSilent 静态
     * @param isActivityDisplayed Activity Displayed - for the feature query
     *            performance
     * @param isResume false表示pause事件
     */
    private static void postPageEvent(Context pContext, String activityName, boolean isSilent, boolean isActivityDisplayed, boolean isResume) {

        if (StatUtils.isEnabled()) {
            // A fresh map for each page event carries only the login-state entry.
            Map<String, String> pMap = new HashMap<String, String>();
            pMap.put("登录状态", StatConfig.getSender().isEmulator() ? "已登录" : "未登录");
            long time = System.currentTimeMillis();
            StatTask eventToNet = new ClickStatTask(time, pContext, activityName, isSilent, isActivityDisplayed, isResume, pMap);
            post(workHandler, eventToNet);
        }

    }

    /**
     * 记录实时事件
     * 
     * @param pContext 环境
     * @param pEventName 事件名称
     */
    private static void postRealTimeEvent(Context pContext, String pEventName) {

        if (!TextUtils.isEmpty(pEventName) && StatUtils.isEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Call Real time onEventRC(");
            sb.append(pEventName);
            sb.append(")");
            long time = System.currentTimeMillis();
            StatTask eventToNet = new EventRecordTask(pContext, pEventName, time);
            // Real-time tasks use their own thread, so they do not wait behind batch events or
            // flushes queued on the Stat thread.
            post(realTimeHandler, eventToNet);
        }

    }

    /**
     * Call the method just before the application quits. It will flush
     * statistical data into local storage.
     * 
     * @param pContext 环境
     */
    public static void onKillProcess(Context pContext) {

        // Umeng is told first. The flush below then runs on the calling thread rather than in the
        // Stat queue, so it completes before this method returns.
        if (StatConfig.isUmengOn()) {

            MobclickAgent.onKillProcess(pContext);
        }

        if (StatUtils.isEnabled()) {
            CommonStatTask.flush(pContext);
        }

        // Runs whether or not stats are enabled.
        LogFileManager.flush();
    }

    /**
     * 警告打印
     * 
     * @param tag 定位
     * @param msg 消息
     */
    public static void reportError(String tag, String msg) {

        // Passes the tag and message straight to LogFileManager; no enable switch is checked here.
        LogFileManager.scheduleUpload(tag, msg);
    }

    /**
     * 记录（名称）事件
     * 
     * @param eventName 事件名称
     */
    public static void sendEventNoMessage(String eventName) {

        // Uses appContext, so init must have run; the event is reported without a prefix.
        sendEventWithMessage(appContext, eventName, "");
    }

    /**
     * 记录（名称）事件 （客户端会自动加"_"前缀）
     * 
     * @param eventName 事件名称
     */
    public static void sendEventPrefixedNoMessage(String eventName) {

        // The prefix rule of sendEventPrefixed applies.
        sendEventPrefixed(appContext, eventName);
    }

    /**
     * 记录事件
     * 
     * @param eventName 事件名称
     * @param label 标签
     */
    public static void sendEvent(String eventName, String label) {

        // The label is stored as the "message" entry.
        sendEventWithMessage(appContext, eventName, label);
    }

    /**
     * 记录事件
     * 
     * @param eventName 事件名称
     * @param paraMap 标签映射
     */
    public static void sendEventWithMap(String eventName, Map<String, String> paraMap) {

        // No prefix is added here, unlike the Context overload of sendEventWithMap, which adds
        // "_".
        sendEventWithMapOnce(appContext, eventName, paraMap);
    }

    /**
     * 记录实时事件
     * 
     * @param context 环境
     * @param eventName 事件名称
     */
    public static void sendRealTimeEvent(Context context, String eventName) {

        postRealTimeEvent(context, eventName);
    }

    /**
     * 记录实时事件
     * 
     * @param evn 事件名称
     */
    public static void sendRealTimeEventByName(String evn) {

        // Real-time variant that uses appContext from init.
        postRealTimeEvent(appContext, evn);
    }

}
