/*
 * Pairs a fragment with an active flag and a Callback whose hooks cover hiding, visibility changes
 * and resume state.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.support.v4.app.Fragment;

public final class FragmentItem  {
	public Fragment fragment;
	/**
	 * The constructor does not set this, so it starts false.
	 */
	public boolean active;
	public Callback callback;

	public FragmentItem(Fragment f, Callback callback) {
		this.fragment = f;
		this.callback = callback;
	}

	public static interface Callback {
		
		public abstract void onHide();

		public abstract boolean canHide();

		public abstract void onVisibilityChanged(boolean visible);

		public abstract void onStateChanged(boolean resumed, boolean fully);
	}
}
