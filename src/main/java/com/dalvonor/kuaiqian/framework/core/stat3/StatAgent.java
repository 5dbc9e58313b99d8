/*
 * Collects app statistics: public calls build event maps, pass them to MobclickAgent when Umeng is
 * switched on, and post StatTask objects onto two background Handler threads, one for ordinary
 * events and page views and one for real-time events. init should run first: it stores the shared
 * appContext, fills DeviceInfo2 and AppInfo, and hands the URLs, config provider and key store to
 * StatConfig and StatNetworkUtil. The posting helpers re-check CommonUtil.isStatEnabled before
 * queuing. uploadDelayed sends stored logs from the same stat thread, so an upload waits behind
 * events already queued.
 */
package com.dalvonor.kuaiqian.framework.core.stat3;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.fallback.ClientInfo;
import com.dalvonor.kuaiqian.framework.core.stat.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stat.CommonUtil;
import com.dalvonor.kuaiqian.framework.core.stat.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stat.UploadHistory;
import com.dalvonor.kuaiqian.framework.core.stat.data.CommonDataTask;
import com.dalvonor.kuaiqian.framework.core.stat.data.EventDataTask;
import com.dalvonor.kuaiqian.framework.core.stat.data.EventRetryTask;
import com.dalvonor.kuaiqian.framework.core.stat.data.StatTask;
import com.dalvonor.kuaiqian.framework.core.log.LogFileWriter;
import com.dalvonor.kuaiqian.framework.core.stat2.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StatAgent {

    /**
     * Runs ordinary tasks one at a time, in posting order, on the lowest-priority "Stat" thread;
     * the traffic event, page and event tasks, callWhenReady and the delayed upload all share this
     * queue.
     */
    private static final Handler statHandler;
    /**
     * A separate thread, so real-time retry tasks are not held up behind the ordinary queue.
     */
    private static final Handler realTimeHandler;
    /**
     * Set by init and null until then, so the appContext-based entry points such as onPageStart or
     * postRealTime pass null on if they are called earlier.
     */
    static Context appContext;

    static {
        // The threads start when the class loads, so both handlers exist before init and tasks can
        // be queued at any time.
        HandlerThread handlerThread = new HandlerThread("Stat", Process.THREAD_PRIORITY_LOWEST);
        handlerThread.start();
        statHandler = new Handler(handlerThread.getLooper());
        HandlerThread handlerThread2 = new HandlerThread("StatRealTime", Process.THREAD_PRIORITY_LOWEST);
        handlerThread2.start();
        realTimeHandler = new Handler(handlerThread2.getLooper());
    }

    /**
     * Receives the answer of callWhenReady on the stat thread.
     */
    public interface StatListener {

        void onStart();

        void onStop();
    }

    /**
     * Queues the common-data task on the stat thread; does nothing when statistics are off.
     */
    public static void startStat(Context context) {
        if (CommonUtil.isStatEnabled()) {
            postTask(statHandler, new CommonDataTask(context));
        }
    }

    public static void onEvent(Context context, String eventId) {
        onEventWithMessage(context, eventId, "");
    }

    /**
     * An empty or null message adds no "message" key, so the map stays empty until
     * onEventWithMapData adds its own entry.
     */
    public static void onEventWithMessage(Context context, String eventId, String message) {
        Map<String, String> map = new HashMap<String, String>();
        if (!TextUtils.isEmpty(message)) {
            map.put("message", message);
        }
        onEventWithMapData(context, eventId, map);
    }

    /**
     * appContext and the initialized mark are set first; device and app info are filled only when
     * statistics are on, but the URLs, last upload time, config provider and key store are always
     * stored. The key store must arrive here before the first StatNetworkUtil.post, since that
     * client is built once.
     */
    public static void init(Context context,
                            String appId,
                            String deviceId,
                            String statUrl,
                            String statRCUrl,
                            ClientInfo configProvider,
                            KeyStore keyStore) {
        appContext = context;
        StatConfig.markInitialized();
        if (CommonUtil.isStatEnabled()) {
            // DeviceInfo2 takes the application context from BaseApplication, not the context
            // passed in.
            DeviceInfo2.appContext = BaseApplication.getAppContext();
            // A failure here leaves the managers unset; the location lookup below then throws and
            // is caught, so init carries on.
            try {
                DeviceInfo2.telephonyManager = (TelephonyManager) DeviceInfo2.appContext
                        .getSystemService(Context.TELEPHONY_SERVICE);
                DeviceInfo2.locationManager = (LocationManager) DeviceInfo2.appContext
                        .getSystemService(Context.LOCATION_SERVICE);
            } catch (Exception e) {
                StatLogger.logMessage("StatDeviceInfo", e.toString());
            }
            try {
                // Takes the last known location of the first provider that has one
                Iterator<String> iterator = DeviceInfo2.locationManager.getAllProviders().iterator();
                // Stops at the first provider that yields a non-null location, or when the
                // providers run out; without location permission no location is read.
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String provider = iterator.next();
                    if (PermissionUtils.hasLocationPermissions(BaseApplication.getAppContext())) {
                        DeviceInfo2.lastLocation = DeviceInfo2.locationManager.getLastKnownLocation(provider);
                    }
                } while (DeviceInfo2.lastLocation == null);
            } catch (Exception e) {
                StatLogger.logMessage("StatDeviceInfo", e.toString());
            }
            AppInfo.init(context, appId, deviceId);
            CommonUtil.isStatEnabled();
        }
        StatConfig.setStatUrl(statUrl);
        StatConfig.setStatRCUrl(statRCUrl);
        StatConfig.setLastUploadTime(System.currentTimeMillis());
        StatConfig.setConfigProvider(configProvider);
        StatNetworkUtil.setKeyStore(keyStore);
        LogFileWriter.disable();
        if (CommonUtil.isStatEnabled()) {
            // Posted rather than run inline, so the traffic stats are read off the caller's
            // thread; onEventWithMapData then queues the event as a second task behind whatever is
            // already waiting.
            statHandler.post(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> map = CommonUtil.getTrafficStats(appContext);
                    onEventWithMapData(appContext, "traffic_data", map);
                }
            });
        }
    }

    /**
     * When the config provider reports disabled, the id gets a leading underscore: "login" is
     * recorded as "_login".
     */
    public static void onEventWithParams(Context context, String eventId, Map<String, String> map) {
        onEventWithMapData(context, StatConfig.getConfigProvider().isEnabled() ? eventId : "_" + eventId, map);
    }

    /**
     * The timestamp is taken on the caller's thread, so the event keeps the moment it happened
     * even if the queue delays it. The last flag is false from onEventWithMapData and true from
     * onEventWithText.
     */
    private static void postEvent(Context context, String eventId, Map<String, String> map, boolean message) {
        if (CommonUtil.isStatEnabled()) {
            long systemTime = System.currentTimeMillis();
            postTask(statHandler, new EventDataTask(systemTime, context, eventId, map, message));
        }
    }

    /**
     * Flags are passed as given: onPageStart and onPageEnd send message false and isLeaf true,
     * onResume and onPause send message true and isLeaf false, and isStart tells a start from an
     * end.
     */
    private static void postPage(Context context,
                                 String pageName,
                                 boolean message,
                                 boolean isLeaf,
                                 boolean isStart) {
        if (CommonUtil.isStatEnabled()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("", StatConfig.getConfigProvider().isEnabled() ? "" : "");
            long systemTime = System.currentTimeMillis();
            postTask(statHandler, new EventDataTask(systemTime,
                    context,
                    pageName,
                    message,
                    isLeaf,
                    isStart,
                    map));
        }
    }

    /**
     * A null handler drops the task silently; a null task is only checked when the runnable runs.
     */
    private static void postTask(Handler handler, final StatTask task) {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (task != null) {
                        task.execute();
                    }
                }
            });
        }
    }

    /**
     * Runs on the stat thread, so the check happens after the tasks queued before it; it calls
     * onStart when LogFileWriter reports full and onStop otherwise, and a null listener gets no
     * call.
     */
    public static void callWhenReady(final StatListener listener) {
        statHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!LogFileWriter.isFull()) {
                    if (listener != null) {
                        listener.onStop();
                    }
                } else if (listener != null) {
                    listener.onStart();
                }
            }
        });
    }

    /**
     * Empty names are ignored; Umeng hears of the page only when it is switched on, while postPage
     * still checks whether statistics are on.
     */
    public static void onPageStart(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            if (StatConfig.isUmengOn()) {
                MobclickAgent.onPageStart(pageName);
            }
            postPage(appContext, pageName, false, true, true);
        }
    }

    public static void onEventMessage(String eventId, String message) {
        onEventWithMessage(appContext, eventId, message);
    }

    public static void onEventParams(String eventId, Map<String, String> map) {
        onEventWithMapData(appContext, eventId, map);
    }

    public static void updateConfig(boolean wifiOnly,
                                    boolean umengOn,
                                    boolean statOn,
                                    String statUrl,
                                    String statRCUrl,
                                    String uploadPolicy,
                                    String firstTimeUploadDelay) {
        StatConfig.updateSwitch(wifiOnly, umengOn, statOn, statUrl, statRCUrl, uploadPolicy, firstTimeUploadDelay);
    }

    /**
     * Uploads only when statistics are on, StatConfig is enabled, a network is available and a
     * stat URL is set; outside debug, the Wi-Fi-only setting also requires a Wi-Fi connection.
     */
    public static void uploadDelayed(final Context context) {
        if (CommonUtil.isStatEnabled()
                && StatConfig.isEnabled()
                && CommonUtil.isNetworkAvailable(context)
                && !TextUtils.isEmpty(StatConfig.getStatUrl())) {
            boolean debug = StatConfig.isDebug();
            boolean networkOk = true;
            if (!debug) {
                if (StatConfig.isWifiOnly()) {
                    networkOk = CommonUtil.isWifiConnected(context);
                } else {
                    networkOk = true;
                }
            }
            if (!networkOk) {
                return;
            }
            // Cleared before posting, so further calls here fail the isEnabled check and queue
            // nothing until something sets it again.
            StatConfig.setEnabled(false);
            // The first upload waits the configured first-time delay; later ones run as soon as
            // the stat thread reaches them.
            long delay = StatConfig.isFirstTimeUpload() ? StatConfig.getFirstTimeUploadDelay() : 0L;
            statHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-checked at run time because statistics may be switched off during the
                    // delay.
                    if (CommonUtil.isStatEnabled()) {
                        UploadHistory.uploadHistoryLogs(context);
                    }
                }
            }, delay);
        }
    }

    /**
     * Real-time events go to the separate thread as an EventRetryTask stamped with the time of the
     * call; empty ids or disabled statistics drop them.
     */
    private static void postRealTimeEvent(Context context, String eventId) {
        if (!TextUtils.isEmpty(eventId) && CommonUtil.isStatEnabled()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Call Real time onEventRC(");
            stringBuilder.append(eventId);
            stringBuilder.append(")");
            long systemTime = System.currentTimeMillis();
            postTask(realTimeHandler, new EventRetryTask(context, eventId, systemTime));
        }
    }

    public static void onEventRealTime(Context context, String eventId) {
        postRealTimeEvent(context, eventId);
    }

    /**
     * Unlike onEventWithMapData, this skips Umeng, marks the event with message true, and checks
     * the enabled switch before building the map.
     */
    public static void onEventWithText(Context context, String eventId, String message) {
        if (!TextUtils.isEmpty(eventId) && CommonUtil.isStatEnabled()) {
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(message)) {
                map.put("message", message);
            }
            map.put("", StatConfig.getConfigProvider().isEnabled() ? "" : "");
            postEvent(context, eventId, map, true);
        }
    }

    /**
     * A null map is replaced with a new one, but a map passed in is changed in place by the put
     * below, so a caller reusing it sees the added entry.
     */
    public static void onEventWithMapData(Context context, String eventId, Map<String, String> map) {
        if (!TextUtils.isEmpty(eventId)) {
            if (map == null) {
                map = new HashMap<String, String>();
            }
            map.put("", StatConfig.getConfigProvider().isEnabled() ? "" : "");
            if (StatConfig.isUmengOn()) {
                MobclickAgent.onEvent(context, eventId, map);
            }
            postEvent(context, eventId, map, false);
        }
    }

    public static void onPageEnd(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            if (StatConfig.isUmengOn()) {
                MobclickAgent.onPageEnd(pageName);
            }
            postPage(appContext, pageName, false, true, false);
        }
    }

    public static void setCustomParam(String path, String message) {
        LogFileWriter.log(path, message);
    }

    /**
     * The page name comes from CommonUtil.getTopActivityName; when it is empty, only Umeng hears
     * of the resume.
     */
    public static void onResume(Context context) {
        if (StatConfig.isUmengOn()) {
            MobclickAgent.onResume(context);
        }
        String pageName = CommonUtil.getTopActivityName(context);
        if (!TextUtils.isEmpty(pageName)) {
            postPage(context, pageName, true, false, true);
        }
    }

    public static void onPause(Context context) {
        if (StatConfig.isUmengOn()) {
            MobclickAgent.onPause(context);
        }
        String pageName = CommonUtil.getTopActivityName(context);
        if (!TextUtils.isEmpty(pageName)) {
            postPage(context, pageName, true, false, false);
        }
    }

    public static void logEvent(String eventId) {
        onEventSimple(eventId);
    }

    public static void logEventWithParams(String eventId, Map<String, String> map) {
        onEventParams(eventId, map);
    }

    /**
     * Same as onEvent, but with the context stored by init.
     */
    public static void onEventSimple(String eventId) {
        onEventWithMessage(appContext, eventId, "");
    }

    /**
     * Runs on the caller's thread, not on the stat queue, so the common data and the log file are
     * flushed before it returns; the log file is flushed even with statistics off.
     */
    public static void onKillProcess(Context context) {
        if (StatConfig.isUmengOn()) {
            MobclickAgent.onKillProcess(context);
        }
        if (CommonUtil.isStatEnabled()) {
            CommonDataTask.flush(context);
        }
        LogFileWriter.flush();
    }

    /**
     * Applies the same underscore prefix as onEventWithParams when the config provider reports
     * disabled.
     */
    public static void onEventPrefixed(String eventId) {
        onEventWithMessage(appContext,
                StatConfig.getConfigProvider().isEnabled() ? eventId : "_" + eventId,
                "");
    }

    public static void postRealTime(String eventId) {
        postRealTimeEvent(appContext, eventId);
    }
}
