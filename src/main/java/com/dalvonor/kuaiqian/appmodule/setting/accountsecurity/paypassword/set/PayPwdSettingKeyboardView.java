/*
 * An EncryptionKeyboardView subclass bound to one PayPwdSettingActivity. createPrimaryWatcher
 * delegates to createTextWatcher, which returns null, and the parent, root and scroll view hooks
 * also return null.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

final class PayPwdSettingKeyboardView extends EncryptionKeyboardView {

	/**
	 * The owning settings page, fixed at construction.
	 */
	final PayPwdSettingActivity activity;

	static {
		ELibrary.getLibrary().i1("MTEzOQ==");
	}
	
	PayPwdSettingKeyboardView(PayPwdSettingActivity owner, Context ctx) {
		// Null attributes mean the view is built in code, not inflated from XML.
		super(ctx, null);
		
		this.activity = owner;
	}

	/** The keyboard's primary watcher is this page's text watcher. */
	@Override
	public final TextWatcher createPrimaryWatcher() {
		return createTextWatcher();
	}

	public final TextWatcher createTextWatcher() {
		return null;
	}

	@Override
	public final ViewGroup getParentViewGroup() {
		return null;
	}

	@Override
	public final View getRootView() {
		return null;
	}

	@Override
	public final ScrollView getScrollView() {
		return null;
	}
}
