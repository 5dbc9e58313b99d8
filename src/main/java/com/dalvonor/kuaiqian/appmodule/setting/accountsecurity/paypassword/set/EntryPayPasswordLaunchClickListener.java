/*
 * A click listener that captures a context, a request code and an ActivityResultListener when it
 * is built. These are the same kinds of values EntryPayPasswordActivity.launchWithRequestCode
 * takes besides fromClass.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class EntryPayPasswordLaunchClickListener implements View.OnClickListener {

	/**
	 * All three values are final and set once in the constructor, so each listener instance keeps
	 * one fixed set of launch values.
	 */
	final Context context;
	final int requestCode;
	final ActivityResultListener listener;

	static {
		ELibrary.getLibrary().i1("MTEzMA==");
	}

	EntryPayPasswordLaunchClickListener(Context context, int requestCode, ActivityResultListener listener) {

		this.context = context;
		this.requestCode = requestCode;
		this.listener = listener;
	}

	@Override
	public final void onClick(View v) {
		
	}
}
