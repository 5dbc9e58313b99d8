/*
 * Forwards each successful response to the owning BaseProtocol's handleResponse after casting it
 * to a wire Message. Error responses go nowhere.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.core.network.volley.image.ResponseCallback;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError2;
import com.edog.ELibrary;
import com.squareup.wire.Message;

final class BaseProtocol$1 implements ResponseCallback {
	static {
		ELibrary.getLibrary().i1("MjEyOQ==");
	}

	BaseProtocol$1(BaseProtocol protocol) {
		super();
		this.protocol = protocol;
	}

	/**
	 * The body is empty, so a failed request never reaches handleResponse.
	 */
	@Override
	public final void onErrorResponse(VolleyError2 error) {
	}

	@Override
	public final void onResponse(Object response) {
		// Assumes the listener only receives Message objects; anything else throws
		// ClassCastException.
		Message message = (Message) response;
		protocol.handleResponse(message);
	}

	/**
	 * This is the protocol whose handleResponse receives every delivered message.
	 */
	final BaseProtocol protocol;
}
