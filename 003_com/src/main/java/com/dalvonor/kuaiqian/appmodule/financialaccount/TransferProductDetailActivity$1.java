/*
 * Security-card callback bound to a TransferProductDetailActivity. It overrides both failure
 * hooks: onRequestFailed for a failed request and onFailure, which also gets a code string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;

import com.dalvonor.kuaiqian.appmodule.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class TransferProductDetailActivity$1 extends SecurityCardHelper.SecurityCardCallback {
	final TransferProductDetailActivity activity;
	
	static {
	    // Runs once, when the class is first initialised.
	    ELibrary.getLibrary().i1("NzQx");
	}
	
	/**
	 * The Activity context goes to the SecurityCardCallback superclass, and the owning screen is
	 * kept in a final field for the overridden callbacks.
	 */
	TransferProductDetailActivity$1(TransferProductDetailActivity activity,
	                                Activity context) {
	    super(context);
	    this.activity = activity;
	}
	
	@Override
	public final void onRequestFailed(RequestWrapper requestWrapper) {
	}
	
	@Override
	public final void onFailure(String code, RequestWrapper requestWrapper) {
	}
}
