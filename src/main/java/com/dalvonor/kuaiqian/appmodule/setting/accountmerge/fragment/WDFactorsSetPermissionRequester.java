/*
 * A permission requester bound to a WDFactorsSetFragment. Under the PermissionRequester contract,
 * checkPermissions receives a list of permission names and answers with a PermissionResult, and
 * execute is the other callback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 权限请求回调
 */
final class WDFactorsSetPermissionRequester implements PermissionRequester {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA4Nw==");
	}

	/**
	 * Fixed at construction, so both callbacks always refer to the same fragment.
	 */
	final WDFactorsSetFragment fragment;

	WDFactorsSetPermissionRequester(WDFactorsSetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public PermissionResult checkPermissions(ArrayList<String> permissions) {
		return null;
	}

	@Override
	public void execute() {
	}
}
