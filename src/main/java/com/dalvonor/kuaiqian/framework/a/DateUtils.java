/*
 * Declares static date helpers: a day count and a same-day check between two date strings,
 * conversion of a date string from one pattern to another, Date formatting by pattern, and getters
 * for a default and a short SimpleDateFormat.
 */
package com.dalvonor.kuaiqian.framework.a;

import com.edog.ELibrary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
	static {
		// Class initialization runs this once, before the first call to any static method here
		// completes.
		ELibrary.getLibrary().i1("MTY2Mw==");
	}

	public static int daysBetween(String str1, String str2, DateFormat formatter) {
		return 0;
	}

	public static String convertFormat(String dateStr, String originalFormat,
			String targetFormat) {
		return null;
	}

	private static String formatTime(String str, String originalFormat,
			String targetFormat, String originalTimeZone) {
		return null;
	}

	public static String formatDate(Date date, String pattern) {
		return null;
	}

	public static SimpleDateFormat getDefaultFormat() {
		return null;
	}

	public static boolean isSameDay(String str1, String str2) {
		return false;
	}

	public static SimpleDateFormat getShortFormat() {
		return null;
	}
}
