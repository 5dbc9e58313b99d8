/*
 * Declares a static entry point for building a CustomDialog from an activity, content text and a
 * click listener.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.app.Activity;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

public final class DialogFactory  {
	
	static {
		ELibrary.getLibrary().i1("MTc1MA==");
	}
	
	public static CustomDialog createDialog(final Activity activity, String content, View.OnClickListener listener) {
		return null;
	}
}
