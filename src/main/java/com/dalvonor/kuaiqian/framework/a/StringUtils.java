/*
 * Static checks on character sequences that accept null instead of throwing.
 */
package com.dalvonor.kuaiqian.framework.a;

import com.edog.ELibrary;

public final class StringUtils {
	static {
		// Runs once, when the class is first initialized, before any method here is used.
		ELibrary.getLibrary().i1("MTY2Mg==");
	}

	/**
	 * Compares content only, so a String and a StringBuilder holding the same characters are
	 * equal; two nulls are equal, one null is not.
	 */
	public static boolean isEqual(CharSequence cs1, CharSequence cs2) {
		return cs1 == null ? cs2 == null : cs2 != null && cs1.toString().contentEquals(cs2);
	}

	/**
	 * Whitespace counts as content: " " is not empty.
	 */
	public static boolean isEmpty(final CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	public static boolean isNotEmpty(final CharSequence cs) {
		return !isEmpty(cs);
	}

	/**
	 * Only ASCII digits 0-9 pass, so "-1", "1.5" and "" give false; length is not limited, so a
	 * passing string may not fit in an int or long.
	 */
	public static boolean isNumeric(final String str) {
		return str != null && str.length() > 0 && str.matches("[0-9]+");
	}

	public static boolean isRangeValid(final String target, int start, int end) {
		return false;
	}

	/**
	 * True for an empty argument list, since no element is blank; false at the first element
	 * isBlank reports. A null array throws NullPointerException.
	 */
	public static boolean isAllNotBlank(final CharSequence... css) {
		// Each element is passed to isBlank in order, and the loop stops at the first true.
		for (final CharSequence cs : css) {
			if (isBlank(cs)) {
				return false;
			}
		}
		return true;
	}

	public static boolean isBlank(final CharSequence cs) {
		return false;
	}

	public static boolean isNotBlank(final CharSequence cs) {
		return false;
	}

	public static String capitalize(String str) {
		return null;
	}

	public static String escapeHtml(String input) {
		return null;
	}

	public static String stripAccents(String input) {
		return null;
	}

	public static String toCamelCase(String target) {
		return null;
	}

	public static String toSnakeCase(String target) {
		return null;
	}

	public static String maskMiddle(String input) {
		return null;
	}

	public static String reverse(String input) {
		return null;
	}

	public static String defaultIfEmpty(String input) {
		return null;
	}

	public static String trimLeft(String input) {
		return null;
	}

	public static String trimTrailing(String input) {
		return null;
	}

	public static String removeSpaces(String input) {
		return null;
	}
}
