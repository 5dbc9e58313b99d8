package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM210;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;

/**
 * Response callback for the request sent by requestFaceVerify. A new instance is bound to its
 * action for each request.
 */
final class FaceVerifyAction$2 implements ResponseListener2<ResponseM210> {
	final FaceVerifyAction action;

	static {
		ELibrary.getLibrary().i1("MTg1Ng==");
	}

	FaceVerifyAction$2(final FaceVerifyAction action) {
		this.action = action;
	}

	@Override
	public final void onResponse(final ResponseM210 response) {
		action.activity.onAttachedLoad();
		// a face verified before is answered at once; else the face check runs
		if ("true".equals(response.getStatus())) {
			action.callback.dispatch(new JsonResponse());
			return;
		}
		action.activity.registerResultCallback(8090, new FaceVerifyAction$1(action, action.callback));
		action.getModuleApi().verifyFace(action.businessType, 8090);
	}

	@Override
	public final void onError(final String errorCode, final BaseResponse error) {
		action.activity.onAttachedLoad();
		action.callback.error(JsonResponse.create(errorCode, error == null ? "" : error.getResponseMsg()));
	}
}
