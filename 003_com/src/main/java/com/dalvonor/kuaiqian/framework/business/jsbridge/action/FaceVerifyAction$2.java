package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseCallback;
import com.edog.ELibrary;

/**
 * Response callback for the request sent by requestFaceVerify. A new instance is bound to its
 * action for each request.
 */
final class FaceVerifyAction$2 implements ResponseCallback {
	final FaceVerifyAction action;

	static {
		ELibrary.getLibrary().i1("MTg1Ng==");
	}

	FaceVerifyAction$2(final FaceVerifyAction action) {
		this.action = action;
	}

	@Override
	public final void onSuccess(final RequestWrapper requestWrapper) {
	}

	@Override
	public final void onFailure(final String errorCode, final RequestWrapper requestWrapper) {
	}
}
