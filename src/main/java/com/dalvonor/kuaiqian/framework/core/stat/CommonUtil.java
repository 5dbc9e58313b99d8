/*
 * Static helpers for the stat code: network and permission checks, the top activity's short class
 * name, traffic deltas kept between calls in StatPreferences, and the log cache file.
 * appendLogLines encrypts each line with AesCrypto, using the config provider's version as the
 * key. compressLogFile reads the lines back with the same key, decrypts them and gzips them into
 * memory for upload. If decryption yields an empty string, the stored line is kept as it is.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.stat3.StatConfig;
import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class CommonUtil
{
	/**
	 * True only when StatConfig reports both the stat switch on and initialization done.
	 */
	public static boolean isStatEnabled()
	{
		return StatConfig.isStatOn() && StatConfig.isInitialized();
	}

	/**
	 * Returns false without the INTERNET permission, without an available active network, or on
	 * any exception, which is logged.
	 */
	public static boolean isNetworkAvailable(final Context context)
	{
		boolean available = false;
		try
		{
			if (hasPermission(context, "android.permission.INTERNET"))
			{
				final ConnectivityManager connectivity = (ConnectivityManager) context
						.getSystemService("connectivity");
				if (connectivity != null)
				{
					final NetworkInfo info = connectivity.getActiveNetworkInfo();
					if ((info != null) && info.isAvailable())
					{
						available = true;
					}
				}
			}
			else
			{
				StatLogger.logMessage("StatCommonUtil",
						"android.permission.INTERNET permission should be added into AndroidManifest.xml.");
			}
		}
		catch (final Exception e)
		{
			StatLogger.logMessage("StatCommonUtil", e.toString());
		}

		return available;
	}

	/**
	 * Same permission gate as isNetworkAvailable; true only when the active network is available
	 * and its type is TYPE_WIFI.
	 */
	public static boolean isWifiConnected(final Context context)
	{
		boolean isWifi = false;
		try
		{
			if (hasPermission(context, "android.permission.INTERNET"))
			{
				final ConnectivityManager connectivity = (ConnectivityManager) context
						.getSystemService("connectivity");
				if (connectivity != null)
				{
					final NetworkInfo info = connectivity.getActiveNetworkInfo();
					if ((info != null) && info.isAvailable())
					{
						isWifi = info.getType() == ConnectivityManager.TYPE_WIFI;
					}
				}
			}
			else
			{
				StatLogger.logMessage("StatCommonUtil",
						"android.permission.INTERNET permission should be added into AndroidManifest.xml.");
			}
		}
		catch (final Exception e)
		{
			StatLogger.logError("StatCommonUtil", e);
		}
		return isWifi;
	}

	/**
	 * For an Activity context, reads that activity's own component. Otherwise asks ActivityManager
	 * for the newest running task, which needs GET_TASKS. Returns an empty string on a null
	 * context, a missing permission or any failure.
	 */
	public static String getTopActivityName(final Context context)
	{
		String topActivityName = "";
		if (context == null)
		{
			return topActivityName;
		}

		try
		{
			if (context instanceof Activity)
			{
				try
				{
					topActivityName = ((Activity) context).getComponentName().getShortClassName();
				}
				catch (final Exception e)
				{
					StatLogger.logMessage("can not get name", e.toString());
				}
			}
			else
			{
				final ActivityManager am = (ActivityManager) context
						.getSystemService(Context.ACTIVITY_SERVICE);

				if (!hasPermission(context, "android.permission.GET_TASKS"))
				{
					StatLogger.logMessage("lost permission", "android.permission.GET_TASKS");

					return topActivityName;
				}

				// Asks for at most one task; an empty list makes get(0) throw, which is caught
				// below and leaves the result empty.
				final List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
				topActivityName = taskList.get(0).topActivity.getShortClassName();
			}
		}
		catch (final Exception e)
		{
			StatLogger.logMessage("StatCommonUtil", e.toString());
		}

		return topActivityName;
	}

	/**
	 * Also returns false when the lookup throws, for example on a null context.
	 */
	public static boolean hasPermission(final Context context, final String permission)
	{
		boolean isPermitted = false;
		try
		{
			final PackageManager pm = context.getPackageManager();
			if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED)
			{
				isPermitted = true;
			}
		}
		catch (final Exception e)
		{
			StatLogger.logError("StatCommonUtil", e);
		}
		return isPermitted;
	}

	public static Map<String, String> getTrafficStats(final Context context)
	{

		Map<String, String> trafficStats = null;
		try
		{
			final int uid = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).uid;

			if (uid > 0)
			{

				final long datac_receive = TrafficStats.getUidRxBytes(uid);
				// Each call stores the current counters, so the next call reports only what
				// changed since then. Example: stored sent 2048, now 5120 gives (5120 - 2048) /
				// 1024 = 3 kilobytes; integer division drops any remainder.
				final long datac_receive_last = StatPreferences.getInstance().getLong("traffic_data_received", 0L);
				StatPreferences.getInstance().putLong("traffic_data_received", datac_receive);

				final long datac_send = TrafficStats.getUidTxBytes(uid);
				final long datac_send_last = StatPreferences.getInstance().getLong("traffic_data_sent", 0L);
				StatPreferences.getInstance().putLong("traffic_data_sent", datac_send);

				// When both stored values are still zero, as on the very first call, null is
				// returned even though the counters have now been saved.
				if ((datac_receive_last != 0) || (datac_send_last != 0))
				{
					trafficStats = new HashMap<String, String>();
					trafficStats.put("traffic_sent_kbytes", "" + ((datac_send - datac_send_last) / 1024));
					trafficStats.put("traffic_received_kbytes", ""
							+ ((datac_receive - datac_receive_last) / 1024));
				}
			}
		}
		catch (final Exception e)
		{
			StatLogger.logMessage("StatCommonUtil", e.toString());
		}

		return trafficStats;
	}

	/**
	 * Opens the file in append mode. Each line of newitem is encrypted on its own and written
	 * followed by a newline, so compressLogFile can decrypt line by line. An IOException is
	 * printed, and both streams are closed in finally.
	 */
	public static void appendLogLines(final String cachePath, final String newitem)
	{
		if (TextUtils.isEmpty(cachePath))
		{
			return;
		}

		OutputStreamWriter writerStream = null;
		FileOutputStream outputStream = null;
		try
		{
			final File file = new File(cachePath);
			outputStream = new FileOutputStream(file, true);
			writerStream = new OutputStreamWriter(outputStream, "utf-8");
			final String dpskEncrypt = StatConfig.getConfigProvider().getVersion();
			final String[] lines = newitem.split("\n");
			for (final String line : lines)
			{
				final String data = AesCrypto.encrypt(dpskEncrypt, line);
				writerStream.write(data + "\n");
			}
			writerStream.flush();
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			IoUtils.close(writerStream, outputStream);
		}
	}

	/**
	 * Returns the gzipped text in memory, or null for an empty path or on any failure, including
	 * OutOfMemoryError.
	 */
	public static ByteArrayOutputStream compressLogFile(final String logFilePath, final int logMaxLength)
	{
        if (TextUtils.isEmpty(logFilePath)) {
            return null;
        }

        // 创建压缩文件
        FileInputStream fin = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        ByteArrayOutputStream baos = null;
        GZIPOutputStream gzout = null;
        try {
            fin = new FileInputStream(logFilePath);
            isr = new InputStreamReader(fin, "utf-8");
            br = new BufferedReader(isr);
            baos = new ByteArrayOutputStream();
            gzout = new GZIPOutputStream(baos);

            String dpskEncrypt = StatConfig.getConfigProvider().getVersion();
            String line = null;
            int length = 0;

            while ((line = br.readLine()) != null) {

            	String deline = AesCrypto.decrypt(dpskEncrypt, line);
				if(TextUtils.isEmpty(deline)) {
					deline = line;
				}
            	deline+="\n";
            	
                gzout.write(deline.getBytes("utf-8"));
                // The limit counts characters of the stored line, not of the decrypted text, and
                // is checked after writing, so the line that crosses it is still included.
                // Example: limit 10 with 6-character lines writes two lines (6, then 12).
                length += line.length();
                if (length >= logMaxLength) {
                    break;
                }
            }
            // finish writes the gzip trailer so baos holds a complete stream. Closing a
            // ByteArrayOutputStream has no effect, so the returned stream stays readable after
            // finally closes gzout.
            gzout.finish();
            
            return baos;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(fin,gzout);
        }

        return null;
	}

}
