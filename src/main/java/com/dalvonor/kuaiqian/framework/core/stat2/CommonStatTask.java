/*
 * Builds one JSON stat record per task from common fields and device fields, then either posts it
 * compressed right away or buffers it for a cache file under the app's files directory. execute()
 * calls putCommonFields, then putDeviceInfo (which subclasses may override), sends a start event
 * at most once per two minutes, schedules the periodic upload, and decides from policy, network
 * and Wi-Fi settings whether to post now. A record that is not posted goes to statEventCache,
 * which adds it to a static buffer and spills the buffer to the cache file once it grows large.
 * The static pendingData and lastUploadTime are shared by every instance; the buffer is only
 * touched inside the synchronized static methods.
 */
package com.dalvonor.kuaiqian.framework.core.stat2;

import android.content.Context;
import android.os.Build;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.stat.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat.net.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.stats.info.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stats.info.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatSwitch;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatUtils;
import com.edog.ELibrary;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用统计任务
 */
public class CommonStatTask extends StatTask {
    /**
     * Tag for every error and info log written by this class.
     */
    private static final String LOG = "CommonDataManager";
    /**
     * Newline-separated JSON records not yet written to the cache file; statEventCache appends to
     * it, and both flush and the 20480-character spill empty it.
     */
    private static final StringBuffer pendingData = new StringBuffer();
    /**
     * Epoch milliseconds of the last start event, shared by all instances; starting at 0 means the
     * first execute with a context sends one.
     */
    private static long lastUploadTime = 0;

    /**
     * Formatted into the "time" field, so a record carries its creation time rather than the time
     * it is sent.
     */
    private final long startTime;
    /**
     * When null, execute still builds the record but then neither sends nor caches it.
     */
    final Context context;

    /**
     * @param startTime 任务创建时间
     * @param context context
     */
    CommonStatTask(long startTime, Context context) {
        this.context = context;
        // Callers supply the time, so the record can be stamped with an earlier moment than
        // execution.
        this.startTime = startTime;
    }

    /**
     * 以当前时间作为startTime
     *
     * @param context context
     */
    public CommonStatTask(Context context) {
        this.context = context;
        // Stamps the record with the moment the task is constructed.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * 将数据缓存写入到文件中（追加）
     *
     * @param context context
     */
    public static synchronized void flush(Context context) {
        // Writes the whole buffer even when it is empty; writeToFile catches its own exceptions,
        // so the buffer is cleared even when the write did not succeed.
        try {
            // 将数据缓存写入到文件
            writeToFile(pendingData.toString(), context);

            // 清空缓存
            pendingData.delete(0, pendingData.length());
            pendingData.setLength(0);
        } catch (Exception e) {
            StatLogger.logError(LOG, e);
        }
    }

    /**
     * 将数据追加写入缓存文件
     *
     * @param data    data
     * @param context context
     */
    public static synchronized void writeToFile(String data, Context context) {
        try {
            // Hands the cache path and text to StatUtils.sendLog; a null context yields an empty
            // path.
            StatUtils.sendLog(getCacheFilePath(context), data);
        } catch (Exception e) {
            StatLogger.logError(LOG, e);
        }
    }

    /**
     * 根据context获取CacheFilePath ,值为"" or FilesDir + "/stat.cache"
     *
     * @param context context
     * @return value
     */
    public static String getCacheFilePath(Context context) {
        // A null context gives "" instead of throwing; otherwise the result is the files directory
        // followed by "/stat.cache".
        return context == null ? "" : context.getFilesDir() + "/stat.cache";
    }

    /**
     * 将统计公共字段放入到json对象中
     *
     * @param json 统计数据json对象
     * @throws JSONException JSONException
     */
    final void putCommonFields(JSONObject json) throws JSONException {
        // 获取配置信息
        String accessToken = StatConfig.getSender().getAccessToken();
        // The sender is fetched twice, once per value.
        String memberCode = StatConfig.getSender().getMemberCode();

        // 将统计公共字段放入到json对象中
        json.put("deviceId", DeviceInfoProvider.getDeviceInfo().deviceId);
        json.put("platform", "android");
        json.put("channel", AppInfo.getAppChannel());
        json.put("osVersion", DeviceInfo2.getNetworkType());

        // 从配置中获得的信息
        json.put("accessToken", accessToken);
        json.put("memberCode", memberCode);
        // Uses the task's startTime, not the current time.
        json.put("time", DeviceInfo2.formatTime(startTime));
        json.put("version", AppInfo.getVersionName());
        json.put("appkey",AppInfo.getAppId());
        //api版本
        json.put("DTSApi","2.0");
    }

    /**
     * 统计任务执行
     */
    @Override
    public void execute() {
        // 生成统计数据
        JSONObject data = new JSONObject();
        // The whole build-and-send path is wrapped so JSON and runtime errors are logged, not
        // thrown; OutOfMemoryError is logged at info level.
        try {
            // 放入公共字段
            putCommonFields(data);
            // 放入设备信息（需要有参数)
            putDeviceInfo(data);

            // Null context skips every step that sends or caches; the built record is simply
            // dropped.
            final Context context = this.context;
            if (context != null) {
                long currentTime = System.currentTimeMillis();
                // 120000 ms is two minutes; with the last event at 1000 and now at 100000 the gap
                // is 99000, so no start event is sent.
                if (currentTime - lastUploadTime > 120000L) {
                    // 距上次发送超过两分钟时发送启动事件
                    StatAgent.sendStartEvent(context);
                    lastUploadTime = currentTime;
                }

                //统计循环发送
                StatAgent.scheduleUpload(context);

                // 统计文本数据
                final String dataString = data.toString();

                // 生成统计提交任务
                boolean canPostNow = (StatConfig.getPolicy() == 1 && StatUtils.isNetworkAvailable(context));
                // When StatConfig.isWifi() is true and the app is not debuggable, posting is
                // forced off and the record goes to the cache.
                if (StatConfig.isWifi() && !StatUtils.isDebuggable(context)) {
                    canPostNow = false;
                } // 正式版，非WIFI时，不直接上报

                if (canPostNow) {
                    // 检测switch状态
                    StatSwitch.init(context);

                    // 提交实时统计
                    if (StatNetworkUtil.postCompressed(StatConfig.getStatUrl(), dataString)) {
                        // A successful post returns early, skipping both the cache and the
                        // session-interval check below.
                        return;
                    }
                }

                // 统计数据缓存
                CommonStatTask.statEventCache(context, data);

                // The session interval is used as a timestamp; values of 0 or less skip the check,
                // and one older than 43200000 ms (12 hours) re-enables stats and tracking and is
                // reset to now.
                long nowTime = System.currentTimeMillis();
                if (StatConfig.getSessionInterval() > 0) {
                    // 暂停时间大于12小时后再次启动正常记录
                    if ((nowTime - StatConfig.getSessionInterval()) > 43200000) {
                        StatConfig.setEnabled(true);
                        StatConfig.setTracking(true);
                        StatConfig.setSessionInterval(nowTime);
                    }
                }
            }
        } catch (OutOfMemoryError err) {
            StatLogger.logInfo(LOG, err.toString());
        } catch (Exception e) {
            StatLogger.logError(LOG, e);
        }

    }

    /**
     * 统计事件缓存
     *
     * @param context context
     * @param data    data
     */
    static synchronized void statEventCache(final Context context, JSONObject data) {
        // Each record is appended with a trailing newline, so the buffer and the file hold one
        // JSON object per line.
        try {
            pendingData.append(data.toString());
            pendingData.append('\n');
            // The spill happens only once the buffer exceeds 20480 characters; smaller buffers
            // wait for more records or for flush.
            if (pendingData.length() > 20480) {
                final String path = getCacheFilePath(context);
                File f = new File(path);
                // 10465280 bytes is 10 MiB less 20480; past it stats and tracking are switched on.
                if (f.length() > 10465280L) {
                    StatConfig.setEnabled(true);
                    StatConfig.setTracking(true);
                }
                // 检测本地日志是否超限（达到20M时删除）
                if (f.length() > 20971520L) {
                    // Past 20971520 bytes (20 MiB) the cache file is deleted outright, dropping
                    // all records it held before this spill is appended.
                    f.delete();
                }
                // The snapshot is taken before the buffer is cleared, so the deferred write still
                // receives the data.
                final String dataString = pendingData.toString();

                // 将写入缓存文件的任务添加到任务队列中
                ChainTask.removeListener(new TaskStep() {
                    static {
                        ELibrary.getLibrary().i1("MjAyOA==");
                    }

                    @Override
                    public final void onStart() {
                        // Writes the captured snapshot with the captured context when the task
                        // step starts, not at the moment this method returns.
                        writeToFile(dataString, context);
                    }
                });
                // 清空缓存
                pendingData.delete(0, pendingData.length());
                pendingData.setLength(0);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so callers never see a failure to buffer.
            StatLogger.logError(LOG, e);
        }
    }

    /* *******放入设备信息（需要有参数)******* */
    void putDeviceInfo(JSONObject data) throws JSONException {
        // 当前统计信息
        final DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo();
        // Read once from the same DeviceInfo object that supplies imsi and imei below.
        String wifiRemoteIp = deviceInfo.ip;
        LocationInfo locationInfo = LocationHelper.getLocation();
        // 当前设备信息
        data.put("language", DeviceInfo2.getImei());
        data.put("resolution", DeviceInfo2.getImsi());
        data.put("ismobiledevice", true);
        // -1 stands in for the phone type when DeviceInfo2 has no telephony manager.
        data.put("phonetype", DeviceInfo2.telephonyManager == null ? -1
                : DeviceInfo2.telephonyManager.getPhoneType());
        data.put("imsi", deviceInfo.imsi); // IMSI

        data.put("mccmnc", DeviceInfo2.getLanguage());
        data.put("network", DeviceInfo2.getModel());
        data.put("modulename", Build.PRODUCT == null ? "" : Build.PRODUCT);
        data.put("devicename", DeviceInfo2.getOsVersion());
        data.put("wifimac", DeviceInfo2.getCarrierName());
        data.put("havewifi", DeviceInfo2.isLocationAvailable());
        // Stored as the string "true" or "false" depending on whether DeviceInfo2.location is set.
        data.put("havegps", DeviceInfo2.location == null ? "false" : "true");
        data.put("havegravity", DeviceInfo2.isGpsEnabled());
        data.put("imei", deviceInfo.imei); // IMEI
        data.put("ip", wifiRemoteIp);// ip地址
        // A failed location lookup, such as a null locationInfo, is caught so the record is still
        // sent without coordinates.
        try {
            data.put("latitude", locationInfo.getLatitude());
            data.put("longitude", locationInfo.getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
