/*
 * Declares static String conversions, from a String, from a String with a byte[] key, from a
 * byte[] (bytesToHex) and back (hexToString); loading the class first calls
 * ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.a.a;

import com.edog.ELibrary;

public final class HexCodec {
	static {
		ELibrary.getLibrary().i1("MTY0Nw==");
	}

	public static String encodeString(String value) {
		return null;
	}

	private static String encodeWithKey(final String original, final byte[] key) {
		return null;
	}

	public static String bytesToHex(byte[] in) {
		return null;
	}

	public static String hexToString(final String original) {
		return null;
	}
}
