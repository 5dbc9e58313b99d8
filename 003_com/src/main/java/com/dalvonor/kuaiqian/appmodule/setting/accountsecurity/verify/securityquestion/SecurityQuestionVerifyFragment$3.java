/*
 * A second throttled click listener for the same fragment, kept as its own class so a different
 * view can have its own click handling.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class SecurityQuestionVerifyFragment$3 extends ThrottledClickListener {

	static {
		ELibrary.getLibrary().i1("MTIzMg==");
	}

	final SecurityQuestionVerifyFragment fragment;

	SecurityQuestionVerifyFragment$3(SecurityQuestionVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void perform() {

	}
}
