/*
 * A LoadCallback that pairs a home-fragment ActionClickListener with a view. Both are final and
 * set once in the constructor, so onLoaded works on that fixed pair.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.edog.ELibrary;

final class ActionCallback implements LoadCallback {
	final CreditsHomeFragment.ActionClickListener actionClickListener;
	final View view;

	static {
		ELibrary.getLibrary().i1("OTI1");
	}

	ActionCallback(CreditsHomeFragment.ActionClickListener actionClickListener, View view) {
		this.actionClickListener = actionClickListener;
		this.view = view;
	}

	@Override
	public final void onLoaded() {
	}
}
