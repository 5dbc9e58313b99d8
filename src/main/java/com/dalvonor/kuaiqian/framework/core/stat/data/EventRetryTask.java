/*
 * Sends a small event record (time, event id, device id) to the RC url and keeps unsent records in
 * a separate statRC.cache file. perform first compresses the cached backlog, posts it and deletes
 * the file if that succeeds. It then posts the current record, and if that fails appends it to the
 * cache for the next run. Reading and appending the cache file both take StatConfig.uploadLock.
 */
package com.dalvonor.kuaiqian.framework.core.stat.data;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfo;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.stat3.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat2.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.stat.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stat.CommonUtil;
import com.dalvonor.kuaiqian.framework.core.stat.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;
import com.dalvonor.kuaiqian.framework.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

public final class EventRetryTask extends StatTask {
	private final Context context;
	private final String eventId;
	private final long eventTime;
	private final boolean sendDeviceInfo;
	private static final String CONTENT_TYPE = String.format(
			"application/octet-stream; charset=%s", "utf-8");

	public EventRetryTask(Context context, String eventId, long eventTime) {
		this.context = context;
		this.eventTime = eventTime;
		this.eventId = eventId;
		this.sendDeviceInfo = false;
	}

	private static String getCachePath(Context context) {
		// Unlike CommonDataTask.getCachePath, there is no null check. perform only reaches it
		// after confirming the context is non-null.
		return context.getFilesDir() + "/statRC.cache";
	}

	private synchronized void writeToCache(JSONObject jsonObject,
			Context mContext) {
		// The method lock is per instance, so only uploadLock orders appends from different tasks.
		try {
			String cachePath = getCachePath(mContext);
			File file = new File(cachePath);
			// 1024 * 1024 * 10 = 10485760 bytes. A cache over this size is deleted before
			// appending, which discards its whole backlog.
			if (file.length() > 1024 * 1024 * 10) {
				// delete if file too big
				file.delete();
			}
			StringBuilder logbuilder = new StringBuilder();
			logbuilder.append("str data :");
			logbuilder.append(jsonObject.toString());
			synchronized (StatConfig.uploadLock) {
				// Each record is written as one line ending in a newline.
				CommonUtil.appendLogLines(cachePath, jsonObject.toString() + "\n");
			}
		} catch (Exception e) {
			StatLogger.logError("EventRCManager", e);
		}
	}

	@Override
	public final void perform() {
		JSONObject data = new JSONObject();
		try {
			// The time comes from the eventTime passed in, not from when perform runs.
			data.put("time", DeviceInfo2.formatTime(this.eventTime));
			data.put("eventId", this.eventId);
			data.put("deviceId", DeviceInfoHelper.getDeviceInfo().deviceId);
			if (this.sendDeviceInfo) {

				String accessToken = StatConfig.getConfigProvider().getName();
				String memberCode = StatConfig.getConfigProvider().getId();

				data.put("accessToken", accessToken);
				data.put("memberCode", memberCode);

				data.put("platform", "android");
				data.put("osVersion", DeviceInfo2.getOsVersion());
				data.put("version", AppInfo.getAppVersion());
				data.put("appkey", AppInfo.getAppKey());
				DeviceInfo deviceInfo = DeviceInfoHelper.getDeviceInfo();
				String ip = deviceInfo.ip;
				data.put("imei", deviceInfo.imei);
				data.put("ip", ip);
				
				LocationInfo location=LocationHelper.getLocation();
				
				try {
					data.put("latitude",location.getLatitude());
					data.put("longitude", location.getLongitude());
					if (location.location != null) {
						data.put("city", location.location.getCity());
						data.put("province", location.location.getProvince());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			if (this.context != null) {
				String logStr = data.toString();
				ByteArrayOutputStream bos = null;
				Context mContext = context;
				try {
					final String cachePath = getCachePath(mContext);
					// The lock keeps appends by other tasks from interleaving with this read of
					// the file.
					synchronized (StatConfig.uploadLock) {
						bos = CommonUtil.compressLogFile(cachePath,
								1024 * 1024 * 10);
					}
					// The file is deleted only when a stream was produced and the post returned
					// true. Otherwise it stays and is retried on the next run.
					if ((bos != null)
							&& (StatNetworkUtil.post(StatConfig.getStatRCUrl(),
									bos) == true)) {
						new File(cachePath).delete();
					}
				} catch (Exception e) {
					StatLogger.logError("EventRCManager", e);
				} finally {
					// Runs even when compression or posting throws, and bos may still be null
					// here.
					IoUtils.closeQuietly(bos);
				}
				
				// The current record goes out after the cached backlog, to the same RC url.
				boolean sentSuccess = StatNetworkUtil.postCompressed(StatConfig.getStatRCUrl(), logStr);
			
				// A failed record is appended after the backlog attempt, so the next task sends it
				// as part of that backlog.
				if (!sentSuccess) {
					writeToCache(data, this.context);
				}
			}
		} catch (OutOfMemoryError e) {
			// An OutOfMemoryError is logged only by its text.
			StatLogger.logMessage("EventRCManager", e.toString());
		} catch (Exception e) {
			StatLogger.logError("EventRCManager", e);
		}
	}
}
