/*
 * Text watcher bound to a SecurityQuestionVerifyFragment; afterTextChanged receives the edited
 * Editable after each change, with the fragment reference kept for acting on the page.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.securityquestion;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class SecurityQuestionVerifyFragment$2 extends SimpleTextWatcher {

	static {
		ELibrary.getLibrary().i1("MTIzMQ==");
	}

	final SecurityQuestionVerifyFragment fragment;

	SecurityQuestionVerifyFragment$2(SecurityQuestionVerifyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}
}
