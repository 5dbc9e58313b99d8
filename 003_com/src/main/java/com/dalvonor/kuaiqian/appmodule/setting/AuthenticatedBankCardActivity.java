/*
 * Declares a toolbar activity built on BaseToolBarActivity. It keeps per-screen state in fields
 * for a root View, an MbpRequest, a LinearLayout container, a BaseResponseHandler, a loaded flag
 * and a String array. Its class initializer calls ELibrary once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

public class AuthenticatedBankCardActivity extends BaseToolBarActivity {

	private View rootView;
	private MbpRequest request;
	private LinearLayout cardContainer;
	private BaseResponseHandler loader;

	/**
	 * Starts as false for every new instance of the activity.
	 */
	private boolean hasLoaded = false;

	private String[] cardNumbers;

	static {
		// Runs once, when the class is first initialized and before any instance exists, passing a
		// fixed key to ELibrary.getLibrary().i1.
		ELibrary.getLibrary().i1("MTAzMw==");
	}

	@Override
	public final void findView() {
	}

	@Override
	public final void getResponseFailed(RequestWrapper request) {
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	private void init() {
	}

	@Override
	public final void initListener() {
	}


	@Override
	protected final void initToolbar() {
	}

	@Override
	public final void onRefresh2() {

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * This override does not call super, so the back key does not run Activity's default finish
	 * here.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
	}

}
