/*
 * Base for a protocol bound to one request message type M. The constructor stores the BaseRequest
 * and the response callback. Subclasses supply the app id, secret, signer and display text through
 * the two interfaces they implement. They also define destroy, cancel, item-list and response
 * handling.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.protocol.api.ProtocolDetails;
import com.dalvonor.kuaiqian.framework.protocol.api.ProtocolInfo;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.List;

public abstract class BaseProtocol<M extends Message> implements ProtocolInfo, ProtocolDetails {
	static {
		ELibrary.getLibrary().i1("MTcyMA==");
	}

	protected ProtoRequest<M> request;

	public ProtoRequest.ResponseCallback callback;

	public BaseRequest<M> baseRequest;

	/**
	 * Both arguments are stored as given; the protected request field is not set here.
	 */
	public BaseProtocol(BaseRequest<M> request, ProtoRequest.ResponseCallback callback) {
		baseRequest = request;
		this.callback = callback;
	}

	public void onStart() {
	}

	private static RequestWrapper wrapMessage(boolean success, Message msg, BaseRequest request, Class responseClass) {
		return null;
	}

	public static RequestWrapper wrap(BaseRequest request, Class responseClass) {
		return null;
	}

	public final RequestWrapper buildRequest(final boolean showLoader, final M req, final String tag, String url,
			String bizType) {
		return null;
	}

	public abstract void onDestroy();

	public abstract void onCancel();

	public abstract List getItems();

	public abstract void handleResponse(M res);

	public final void recycle() {
	}

}
