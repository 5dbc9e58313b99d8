/*
 * A checked-change listener tied to a WDFactorsSetFragment. Android calls onCheckedChanged with
 * the toggled button and its new state each time that button's checked state changes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.widget.CompoundButton;

import com.edog.ELibrary;

/**
 * 勾选交易密码
 */
final class WDFactorsSetCheckedChangeOne implements CompoundButton.OnCheckedChangeListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4NA==");
	}

	/**
	 * Fixed by the package-private constructor, so only code in this package can bind it to a
	 * fragment.
	 */
	final WDFactorsSetFragment fragment;

	WDFactorsSetCheckedChangeOne(WDFactorsSetFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * isChecked is the state after the change, not before it.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

	}
}
