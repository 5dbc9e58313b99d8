/*
 * Sends every stat log through android.util.Log at error level, with tags prefixed by "StatLog_".
 */
package com.dalvonor.kuaiqian.framework.core.stat;

public final class StatLogger
{
	public static void logError(final String tag, final Exception e)
	{
		android.util.Log.e("StatLog_" + tag, "", e);
	}

	public static void logMessage(final String tag, final String log)
	{
		android.util.Log.e("StatLog_" + tag, log);
	}
}
