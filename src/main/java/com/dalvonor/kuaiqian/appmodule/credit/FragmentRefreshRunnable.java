/*
 * A Runnable that keeps a final reference to a CreditsHomeFragment, set in its constructor, for
 * run to act on.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.edog.ELibrary;

final class FragmentRefreshRunnable implements Runnable {
	final CreditsHomeFragment fragment;

	static {
		ELibrary.getLibrary().i1("OTIx");
	}

	FragmentRefreshRunnable(CreditsHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
	}
}
