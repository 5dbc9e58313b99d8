/*
 * Click listener that keeps the BaseActivity it was built with.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public final class DialogFactory$1 implements View.OnClickListener {
	final BaseActivity activity;

	static {
		ELibrary.getLibrary().i1("MTc0OQ==");
	}

	public DialogFactory$1(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
	}
}
