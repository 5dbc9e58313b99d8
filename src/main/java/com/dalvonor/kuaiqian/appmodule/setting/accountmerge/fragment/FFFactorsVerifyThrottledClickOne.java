/*
 * A throttled click listener tied to FFFactorsVerifyFragment: each click that the
 * ThrottledClickListener base forwards to onThrottledClick goes straight to perform.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

/**
 * 因子校验
 *
 */
final class FFFactorsVerifyThrottledClickOne extends ThrottledClickListener {
	static {
		// Runs once at class initialization, passing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA3OA==");
	}

	/**
	 * Set once by the package-private constructor, so only code in this package can create the
	 * listener and bind it to a fragment.
	 */
	final FFFactorsVerifyFragment fragment;

	FFFactorsVerifyThrottledClickOne(FFFactorsVerifyFragment fragment) {
		this.fragment = fragment;
	}

	/** ThrottledClickListener's click hook runs perform. */
	@Override
	public final void onThrottledClick() {
		perform();
	}

	/**
	 * Both the class and onThrottledClick are final, so no subclass can reroute a click away from
	 * this method.
	 */
	public void perform() {

	}
}
