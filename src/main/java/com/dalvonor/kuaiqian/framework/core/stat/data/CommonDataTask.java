/*
 * Builds one JSON statistics record from shared app and user fields plus device fields, and in
 * perform either posts it at once or buffers it. Subclasses override putDeviceFields to supply
 * their own payload while reusing putCommonFields and the send-or-cache path. Records that are not
 * sent go into a static in-memory buffer shared by every instance using this perform. Past 20 KB
 * the buffer is handed to a background LoadTask that appends it to stat.cache in the files
 * directory, and flush writes whatever remains. Calls to startStat are limited to one per two
 * minutes through a static timestamp.
 */
package com.dalvonor.kuaiqian.framework.core.stat.data;

import android.content.Context;
import android.os.Build;

import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.stat3.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat2.StatNetworkUtil;
import com.dalvonor.kuaiqian.framework.core.stat.AppInfo;
import com.dalvonor.kuaiqian.framework.core.stat.CommonUtil;
import com.dalvonor.kuaiqian.framework.core.stat.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stat.UploadHistory;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonDataTask extends StatTask {
	final Context context;

	/**
	 * Captured at construction, so "time" reflects when the event happened rather than when
	 * perform runs.
	 */
	private final long createTime;

	/**
	 * Package-private so subclasses such as EventDataTask can pass an event time recorded earlier.
	 */
	CommonDataTask(long createTime, final Context context) {
		this.context = context;
		this.createTime = createTime;
	}

	public CommonDataTask(final Context context) {
		this.context = context;
		createTime = System.currentTimeMillis();
	}

	/**
	 * Static and starting at 0, so the first perform with a context always calls startStat.
	 */
	private static long lastFlushTime = 0;
	/**
	 * Holds newline-terminated JSON records not yet on disk, shared across all instances of this
	 * class and its subclasses.
	 */
	private static final StringBuffer cacheBuffer = new StringBuffer();

	/**
	 * 写缓存并清空
	 */
	public static void flush(Context context) {
		try {
			// Only the snapshot's length is deleted afterwards, so text appended by another thread
			// between the snapshot and the delete stays buffered instead of being dropped.
			String content = cacheBuffer.toString();
			writeToCache(content, context);
			cacheBuffer.delete(0, content.length());
		} catch (Exception e) {
			StatLogger.logError("CommonDataManager", e);
		}
	}

	/**
	 * 写缓存
	 * 
	 * @param logStr
	 */
	public static synchronized void writeToCache(String logStr, final Context context) {
		// The method is synchronized on the class and the append also takes configLock, which
		// orders it against other holders of that lock. Any failure is only logged, so a failed
		// write silently loses those records.
		try {
			String cachePath = getCachePath(context);
			synchronized (StatConfig.configLock) {
				CommonUtil.appendLogLines(cachePath, logStr);
			}
		} catch (Exception e) {
			StatLogger.logError("CommonDataManager", e);
		}
	}

	public static String getCachePath(final Context context) {
		// With a null context the path is empty, and that empty path is still passed on to
		// appendLogLines.
		return context == null ? "" : context.getFilesDir() + "/stat.cache";
	}

	/**
	 * accessToken and memberCode come from the config provider's getName and getId, and "time" is
	 * formatted from createTime.
	 */
	final void putCommonFields(JSONObject data) throws JSONException {
		String accessToken = StatConfig.getConfigProvider().getName();
		String memberCode = StatConfig.getConfigProvider().getId();
		data.put("deviceId", DeviceInfoHelper.getDeviceInfo().deviceId);
		data.put("platform", "android");
		data.put("channel", AppInfo.getChannel());
		data.put("osVersion", DeviceInfo2.getOsVersion());
		data.put("accessToken", accessToken);
		data.put("memberCode", memberCode);
		data.put("time", DeviceInfo2.formatTime(createTime));
		data.put("version", AppInfo.getAppVersion());
		data.put("appkey", AppInfo.getAppKey());
		data.put("DTSApi", "2.0");
	}

	@Override
	public void perform() {
		JSONObject data = new JSONObject();
		try {
			putCommonFields(data);
			putDeviceFields(data);
			// Without a context the record is built and then discarded, neither sent nor buffered.
			if (context != null) {

				long nowTime = System.currentTimeMillis();

				// The threshold is 2 * 60 * 1000 = 120000 ms. With lastFlushTime at 0 the
				// difference is always larger, so the first call starts stats.
				if (nowTime - lastFlushTime > 2 * 60 * 1000) {
					StatAgent.startStat(context);
					lastFlushTime = nowTime;
				}

				// Runs on every perform that has a context, regardless of the throttle above.
				StatAgent.uploadDelayed(context);

				String message = data.toString();
				boolean sentSuccess = false;

				// 判断是否实时发送
				boolean shouldReport = (StatConfig.getUploadPolicy() == 1)
						&& (CommonUtil.isNetworkAvailable(context))
						&& (!StatConfig.isWifiOnly() || CommonUtil
								.isWifiConnected(context));
				// Example: with policy 1 and wifi-only on, a device on mobile data gets false
				// here, so the record goes straight to the buffer.
				if (shouldReport) {
					// 先发送失败的日志
					UploadHistory.uploadHistoryLogs(context);
					// The backlog is uploaded before the current record. If this post returns
					// false, sentSuccess stays false and the record falls through to the cache
					// path.
					sentSuccess = StatNetworkUtil.postCompressed(
							StatConfig.getStatUrl(), message);
				}

				if (!sentSuccess) {
					Context context = this.context;
					try {
						cacheBuffer.append(data.toString());
						cacheBuffer.append('\n');
						// 1024 * 20 = 20480 characters. Below this, records only accumulate in
						// memory.
						if (cacheBuffer.length() > 1024 * 20) {
							final String cachePath = getCachePath(context);

							File file = new File(cachePath);
							if (file.length() > 1024 * 1024 * 10 - 1024 * 20) {
								StatConfig.setEnabled(true);
								StatConfig.setDebug(true);
							}
							// 1024 * 1024 * 20 = 20971520 bytes. An existing cache larger than
							// this is deleted before the new batch is appended, so all older
							// cached records are lost.
							if (file.length() > 1024 * 1024 * 20) {
								// 超过20M直接删除
								file.delete();
							}

							// The snapshot is final, so the background task writes exactly this
							// text. The buffer is trimmed right after the task starts, without
							// waiting for the write to finish.
							final String content = cacheBuffer.toString();

							LoadTask.start(new TaskCallback() {

								@Override
								public void execute() {
									writeToCache(content, context);
								}
							});
							cacheBuffer.delete(0, content.length());
						}
					} catch (Exception e) {
						StatLogger.logError("CommonDataManager", e);
					}

					{// 距上次上传超过间隔（WiFi下1分钟，否则5分钟）时重置上传状态
						long now = System.currentTimeMillis();
						// Example: if the last upload was 90 s ago on WiFi, 90000 > 60000, so the
						// flags are set and lastUploadTime becomes now. On mobile data the wait
						// would be 300000 ms. A lastUploadTime of 0 or less never triggers this.
						if (StatConfig.getLastUploadTime() > 0
								&& now - StatConfig.getLastUploadTime() > (CommonUtil.isWifiConnected(context) ? 1000 * 60L
										: 1000 * 60 * 5L)) {
							StatConfig.setEnabled(true);
							StatConfig.setDebug(true);
							StatConfig.setLastUploadTime(now);
						}

					}

				}
			}
		} catch (OutOfMemoryError e) {
			// An OutOfMemoryError is logged only by its text rather than as a full error.
			StatLogger.logMessage("CommonDataManager", e.toString());
		} catch (Exception e) {
			StatLogger.logError("CommonDataManager", e);
		}
	}

	/**
	 * Fills hardware, network and identity fields. phonetype is -1 without a TelephonyManager.
	 * havegps is the string "true" or "false" based on lastLocation, whereas havewifi is a
	 * boolean.
	 */
	void putDeviceFields(JSONObject data) throws JSONException {
		final com.dalvonor.kuaiqian.framework.core.device.DeviceInfo deviceInfo = DeviceInfoHelper
				.getDeviceInfo();

		String ip = deviceInfo.ip;
		LocationInfo location = LocationHelper.getLocation();

		data.put("language", DeviceInfo2.getLanguage2());
		data.put("resolution", DeviceInfo2.getScreenSize());
		data.put("ismobiledevice", true);
		data.put("phonetype",
				(DeviceInfo2.telephonyManager == null) ? -1
						: DeviceInfo2.telephonyManager.getPhoneType());
		data.put("imsi", deviceInfo.imsi);
		data.put("mccmnc", DeviceInfo2.getNetworkOperator());
		data.put("network", DeviceInfo2.getNetworkName());
		String productName = Build.PRODUCT;
		data.put("modulename", (productName == null) ? "" : productName);
		data.put("devicename", DeviceInfo2.getDeviceModel());
		data.put("wifimac", DeviceInfo2.getMacAddress2());
		data.put("havewifi", DeviceInfo2.isWifiConnected());
		data.put("havegps", (DeviceInfo2.lastLocation == null) ? "false"
				: "true");
		data.put("havegravity", DeviceInfo2.isSensorAvailable());
		data.put("imei", deviceInfo.imei);
		data.put("ip", ip);
		// If getLocation returns null, or a coordinate is NaN or infinite (JSONObject rejects
		// those), the exception is caught here. The record keeps its other fields but has no
		// coordinates.
		try {
			data.put("latitude", location.getLatitude());
			data.put("longitude", location.getLongitude());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
