/*
 * Builds a small JSON record (time, eventId, deviceId, plus user and location fields when
 * includeUserInfo is set) and sends it on each execute. It first posts the whole backlog from
 * statRC.cache and deletes that file only when the post succeeds, then posts the current record
 * compressed. If that post fails, saveRecord appends the record to the same file, so it is retried
 * as part of the backlog on a later execute. The file is kept near 10 MiB by deleting it before an
 * append once it is larger.
 */
package com.dalvonor.kuaiqian.framework.core.stat2;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.a.IoUtil;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoProvider;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.stat.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat.net.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.stats.info.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stats.info.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

/**
 * 事件统计记录任务
 */
public final class EventRecordTask extends StatTask {
    private static final String LOG = "EventRCManager";
    private static final String CACHE_FILE_NAME = "statRC.cache";
    /**
     * 10 MiB, 10485760 bytes; it is both the delete threshold for the record file and the read
     * limit for the backlog.
     */
    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;
    private static final String CONTENT_TYPE = String.format("application/octet-stream; charset=%s",
            "utf-8");

    /**
     * When null, execute builds the record but neither sends nor saves it.
     */
    private final Context context;
    /**
     * Supplied by the caller, so the "time" field reflects when the event happened, not when it is
     * sent.
     */
    private final long eventTime;
    private final String eventId;
    private final boolean includeUserInfo;

    /**
     * 事件统计记录任务
     *
     * @param context context
     * @param eventId eventId
     * @param eventTime eventTime
     */
    public EventRecordTask(Context context, String eventId, long eventTime) {
        this.context = context;
        this.eventTime = eventTime;
        this.eventId = eventId;
        this.includeUserInfo = false;
    }

    /**
     * 获取记录文件名绝对路径
     *
     * @param context context
     * @return value
     */
    private static String getRecordFilePath(Context context) {
        // Needs a non-null context; execute checks this before any call reaches here.
        return context.getFilesDir() + "/" + CACHE_FILE_NAME;
    }

    /**
     * 保存记录到文件中
     *
     * @param jsonData data
     * @param context  context
     */
    private synchronized void saveRecord(JSONObject jsonData, Context context) {
        // The size check runs before appending, so a file just under the limit can grow past it by
        // one record and is deleted on the next save.
        try {
            String filePath = getRecordFilePath(context);
            File f = new File(filePath);
            if (f.length() > MAX_FILE_SIZE) {
                f.delete();
            }
            new StringBuilder("str data :").append(jsonData.toString());
            // The trailing newline keeps one record per line, matching how the backlog is stored
            // for the batch post.
            StatUtils.sendLog(filePath, jsonData.toString()+"\n");
        } catch (Exception e) {
            StatLogger.logError(LOG, e);
        }
    }

    @Override
    public final void execute() {
        JSONObject data = new JSONObject();
        try {
            // Formatted from eventTime, so the record is stamped with the caller's time.
            data.put("time", DeviceInfo2.formatTime(eventTime));
            data.put("eventId", eventId);
            data.put("deviceId", DeviceInfoProvider.getDeviceInfo().deviceId);
            if (includeUserInfo) {// 是否需要传入公共属性
                // 获得配置信息
                String accessToken = StatConfig.getSender().getAccessToken();
                String memberCode = StatConfig.getSender().getMemberCode();
                data.put("accessToken", accessToken);
                data.put("memberCode", memberCode);
                data.put("platform", "android");
                data.put("osVersion", DeviceInfo2.getNetworkType());
                data.put("version", AppInfo.getVersionName());
                data.put("appkey", AppInfo.getAppId());
                // 当前统计信息
                final DeviceInfo deviceInfo = DeviceInfoProvider.getDeviceInfo();
                String wifiRemoteIp = deviceInfo.ip;
                data.put("imei", deviceInfo.imei); // IMEI
                data.put("ip", wifiRemoteIp);// ip地址
                // 经纬度
                LocationInfo locationInfo = LocationHelper.getLocation();
                try {
                    data.put("latitude", locationInfo.getLatitude());
                    data.put("longitude", locationInfo.getLongitude());
                    // 省市
                    if (locationInfo.location != null) {
                        data.put("city", locationInfo.location.getCity());
                        data.put("province", locationInfo.location.getProvince());
                    }
                } catch (Exception e) {
                    // Location failures are only printed, so the record is still sent without
                    // location fields.
                    e.printStackTrace();
                }

            }

            final Context context = this.context;
            if (context != null) {
                // 生成统计数据json
                final String jsonString = data.toString();

                // Declared outside the try so the finally block can close it; it may still be null
                // if opening the log failed.
                ByteArrayOutputStream baos = null;
                try {
                    String filePath = getRecordFilePath(context);
                    // 读取已缓存的多条统计数据
                    baos = StatUtils.openLogStream(filePath, (int) (MAX_FILE_SIZE));
                    // 提交多条统计数据，成功后删除缓存文件
                    if (baos != null && StatNetworkUtil.postData(StatConfig.getStatUrl(), baos)) {
                        File f = new File(filePath);
                        f.delete();
                    }
                } catch (Exception e) {
                    StatLogger.logError(LOG, e);
                } finally {
                    // Runs whether the backlog post succeeded, failed or threw.
                    IoUtil.closeQuietly(baos);
                }
                // 提交当前统计，失败则存入缓存
                if (!(StatNetworkUtil.postCompressed(StatConfig.getStatUrl(), jsonString))) {
                    // 存入缓存中，为下次事件触发统计做准备
                    saveRecord(data, context);
                }
            }
        } catch (OutOfMemoryError err) {
            // OutOfMemoryError is logged at info level instead of being thrown to the caller.
            StatLogger.logInfo(LOG, err.toString());
        } catch (Exception e) {
            StatLogger.logError(LOG, e);
        }
    }
}
