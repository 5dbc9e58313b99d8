/*
 * Turns a Throwable into a JSON record holding the common fields plus its stack trace, the top
 * activity name and the device model. It appends that record straight to stat.cache, bypassing
 * both real-time sending and the shared in-memory buffer.
 */
package com.dalvonor.kuaiqian.framework.core.stat.data;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.stat.CommonUtil;
import com.dalvonor.kuaiqian.framework.core.stat.DeviceInfo2;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorDataTask extends CommonDataTask {
	private final Throwable throwable;
	private String errorPriority;

	public ErrorDataTask(final Context context, Throwable throwable) {
		super(context);
		this.throwable = throwable;
	}

	@Override
	public final void perform() {
		JSONObject data = new JSONObject();
		try {
			putCommonFields(data);
			putDeviceFields(data);
			if (context != null) {
				// Each error is written to disk immediately instead of waiting for the 20 KB
				// buffer threshold.
				writeToCache(data.toString(), context);
			}
		} catch (OutOfMemoryError e) {
			StatLogger.logMessage("ErrorDataManager", e.toString());
		} catch (Exception e) {
			StatLogger.logError("ErrorDataManager", e);
		}
	}

	@Override
	final void putDeviceFields(JSONObject data) throws JSONException {
		// With a null throwable, "stacktrace" is written as an empty string rather than left out.
		String stackTrace = "";
		if (throwable != null) {
			StringWriter writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			throwable.printStackTrace(printWriter);
			printWriter.close();
			// The PrintWriter is closed first, so the full trace is in the StringWriter before it
			// is read.
			stackTrace = writer.toString();
		}
		final String topActivityName = CommonUtil
				.getTopActivityName(this.context);
		data.put("stacktrace", stackTrace);
		data.put("activity", topActivityName);
		data.put("devicename", DeviceInfo2.getDeviceModel());
		if (!TextUtils.isEmpty(this.errorPriority))
			data.put("errorPriority", this.errorPriority);
	}
}
