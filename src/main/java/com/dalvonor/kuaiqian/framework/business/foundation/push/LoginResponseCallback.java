/*
 * Reply handler for the M220 request that sendDeviceInfo sends. It keeps the receiver instance
 * that issued the request.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.push;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

final class LoginResponseCallback implements ProtoRequest.ResponseCallback {
	final MyPushMessageReceiver receiver;

	LoginResponseCallback(MyPushMessageReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void onSuccess(RequestWrapper response) {
	}

	@Override
	public final void onFailure(String message, RequestWrapper response) {

	}

}
