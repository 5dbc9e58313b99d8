package com.android.jalvirex.framework.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.edog.ELibrary;

public class BitmapUtil {
	// native library initialization for this class
	static {
		ELibrary.getLibrary().i1("NDc4");
	}

	/**
	 * TargetApi only silences lint for API 14 calls; it adds no runtime version check.
	 */
	@TargetApi(14)
	public static byte[] convertBitmapToBytes(Bitmap bitmap) {
		return null;
	}
}
