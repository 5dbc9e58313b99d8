/*
 * A click listener bound to a WDFactorsSetFragment; Android calls onClick with the tapped view for
 * each click on any view it is set on.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.view.View;

import com.edog.ELibrary;

/**
 * 设置密码点击发生监听器
 */
final class WDFactorsSetClickListener implements View.OnClickListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4Ng==");
	}

	/**
	 * The fragment this listener works on, fixed by the package-private constructor.
	 */
	final WDFactorsSetFragment fragment;

	WDFactorsSetClickListener(WDFactorsSetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
	}
}
