/*
 * A throttled click listener tied to FFFactorsVerifyFragment: each click the
 * ThrottledClickListener base forwards to onThrottledClick is passed on to perform.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

/**
 * 因子校验
 */
final class FFFactorsVerifyThrottledClickTwo extends ThrottledClickListener {
	static {
		// Runs once at class initialization, handing ELibrary a fixed string through i1.
		ELibrary.getLibrary().i1("MTA3OQ==");
	}

	/**
	 * Fixed by the package-private constructor, so the listener stays bound to one fragment for
	 * its whole life.
	 */
	final FFFactorsVerifyFragment fragment;

	FFFactorsVerifyThrottledClickTwo(FFFactorsVerifyFragment fragment) {
		this.fragment = fragment;
	}

	/** ThrottledClickListener's click hook runs perform. */
	@Override
	public final void onThrottledClick() {
		perform();
	}

	/**
	 * Reached only through the final onThrottledClick; the final class keeps any subclass from
	 * replacing that route.
	 */
	public void perform() {

	}
}
