/*
 * A checked-change listener bound to a WDFactorsSetFragment; Android passes onCheckedChanged the
 * toggled button and its new checked state on every change.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.widget.CompoundButton;

import com.edog.ELibrary;

/**
 * 绑定手机 勾选
 */
final class WDFactorsSetCheckedChangeTwo implements CompoundButton.OnCheckedChangeListener {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4NQ==");
	}

	/**
	 * Fixed at construction, so this listener always reports to the same fragment.
	 */
	final WDFactorsSetFragment fragment;

	WDFactorsSetCheckedChangeTwo(WDFactorsSetFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * isChecked carries the new state, after the toggle.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

	}
}
