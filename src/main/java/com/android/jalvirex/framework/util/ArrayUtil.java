package com.android.jalvirex.framework.util;

import com.edog.ELibrary;

/**
 * ClassName:     ArrayUtil.java 
 * Function:      /a.数组操作的工具类
 */
public class ArrayUtil {
	// native library initialization for this class
	static {
		// Runs once, on first use; if it throws, every later use of this class fails.
		ELibrary.getLibrary().i1("NDc3");
	}

	public static byte[] cutArray(byte[] bt, int begin) {
		return null;
	}

	public static byte[] cutArray(byte[] source, int begin, int end) {
		return null;
	}

	public static byte[] addArray(byte[] bta, byte[] btb) {
		return null;
	}
}
