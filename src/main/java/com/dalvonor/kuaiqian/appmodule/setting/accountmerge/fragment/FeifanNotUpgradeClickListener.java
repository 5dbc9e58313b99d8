/*
 * Click listener for the negative button of the dialog that
 * FFFactorsVerifyFragment.showUpgradeDialog builds; it holds that fragment so the click can act on
 * it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.view.View;

import com.edog.ELibrary;

/**
 * 不进行非凡升级
 */
final class FeifanNotUpgradeClickListener implements View.OnClickListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4MQ==");
	}

	/**
	 * The fragment that built the dialog, fixed at construction.
	 */
	final FFFactorsVerifyFragment fragment;

	FeifanNotUpgradeClickListener(FFFactorsVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
	}
}
