/*
 * Click listener for the positive button of the dialog that
 * FFFactorsVerifyFragment.showUpgradeDialog builds; it keeps that fragment so the click can act on
 * it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.view.View;

import com.edog.ELibrary;

/**
 * 对话框中开通非凡按钮的点击监听
 */
final class FeifanOpenClickListener implements View.OnClickListener {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4MA==");
	}

	/**
	 * The fragment that built the dialog, fixed at construction.
	 */
	final FFFactorsVerifyFragment fragment;

	FeifanOpenClickListener(FFFactorsVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {

	}
}
