/*
 * Formats a message with LogUtil and writes it to the log at the level matching the method. It
 * then passes the same text to StatAgent.setCustomParam with a one-letter level tag: I, D, W or E.
 * logException logs the throwable under a fixed prefix and sends that prefix plus the throwable's
 * toString.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

public final class Logger {
	public static void info(String msg, Object... args) {
		String formattedMsg = LogUtil.format(msg, args);
		LogUtil.log(formattedMsg, null, 'i');
		StatAgent.setCustomParam(formattedMsg, "I");
		StatAgent.setCustomParam(formattedMsg, "I");
	}
	public static void logException(Throwable throwable) {
		String tag = LogUtil.format("Catch Exception: ");
		LogUtil.log(tag, throwable, 'e');
		StatAgent.setCustomParam(tag + throwable.toString(), "E");
	}

	public static void debug(String msg, Object... args) {
		String formattedMsg = LogUtil.format(msg, args);
		LogUtil.log(formattedMsg, null, 'd');
		StatAgent.setCustomParam(formattedMsg, "D");
	}

	public static void warn(String msg, Object... args) {
		String formattedMsg = LogUtil.format(msg, args);
		LogUtil.log(formattedMsg, null, 'w');
		StatAgent.setCustomParam(formattedMsg, "W");
	}

	public static void error(String msg, Object... args) {
		String formattedMsg = LogUtil.format(msg, args);
		LogUtil.log(formattedMsg, null, 'e');
		StatAgent.setCustomParam(formattedMsg, "E");
	}
}
