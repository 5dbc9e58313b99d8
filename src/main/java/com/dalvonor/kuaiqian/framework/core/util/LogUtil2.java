/*
 * Logging helpers. Each one formats a message with Logger.format, writes it through Logger with a
 * lowercase level letter, and reports it to StatAgent.reportError tagged with the matching
 * uppercase letter.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.a.Logger;
import com.edog.ELibrary;

public final class LogUtil2 {

	static {
		ELibrary.getLibrary().i1("MjA0NA==");
	}

	public static void info(String format, Object... messages) {
		final String msg = Logger.format(format, messages);
		Logger.log(msg, null, 'i');
		// Reported even at info level, so every call also produces a statistics entry.
		StatAgent.reportError(msg, "I");
	}

	public static void logThrowable(Throwable throwable) {
	}

	public static void debug(String format, Object... messages) {
		final String msg = Logger.format(format, messages);
		Logger.log(msg, null, 'd');
		// Debug lines are reported too, not only written to the log.
		StatAgent.reportError(msg, "D");
	}

	public static void warn(String format, Object... messages) {
		final String msg = Logger.format(format, messages);
		Logger.log(msg, null, 'w');
		StatAgent.reportError(msg, "W");
	}
	
	public static void error(String format, Object... messages) {
		final String msg = Logger.format(format, messages);
		Logger.log(msg, null, 'e');
		// Error messages follow the same path as the other levels, tagged "E".
		StatAgent.reportError(msg, "E");
	}
}
