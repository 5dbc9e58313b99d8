/*
 * Declares static helpers that take an Activity and a content Uri and return a path String;
 * loading the class first calls ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.a;

import android.app.Activity;
import android.net.Uri;

import com.edog.ELibrary;

public final class ContentUriUtils {
	static {
		ELibrary.getLibrary().i1("MTY2NA==");
	}

	public static String getPathFromUri(final Activity ctx, final Uri uri) {
		return null;
	}

	private static String getPathFromUriInternal(Activity ctx, Uri uri) {
		return null;
	}
}
