/*
 * Declares static helpers that find the View hit by a MotionEvent, with a StringBuffer for a view
 * list, and read a View's text.
 */
package com.dalvonor.kuaiqian.framework.a;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

public class ViewUtils {
	static {
		ELibrary.getLibrary().i1("MTY2NQ==");
	}

	public static View findTouchedView(View v, MotionEvent event, StringBuffer viewList) {
		return null;
	}

	public static String getViewText(final View v) {
		return null;
	}
}
