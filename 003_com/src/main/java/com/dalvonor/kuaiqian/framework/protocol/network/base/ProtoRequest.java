package com.dalvonor.kuaiqian.framework.protocol.network.base;

import com.dalvonor.kuaiqian.framework.core.network.volley.image.i;
import com.dalvonor.kuaiqian.framework.core.network.volley.l;
import com.dalvonor.kuaiqian.framework.core.network.volley.n;
import com.dalvonor.kuaiqian.framework.core.network.volley.p;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * @param <T>
 *            response class type extends {@link Message}
 */
public final class ProtoRequest<T extends Message> extends
		com.dalvonor.kuaiqian.framework.core.network.volley.b.e<T> {

	static {
		ELibrary.getLibrary().i1("MjEyNw==");
	}

	private i<T> listener2;

	/**
	 * onSuccess gets the typed wrapper; onFailure gets an error code and a plain RequestWrapper,
	 * not the typed one.
	 */
	public interface ResponseCallback<T extends RequestWrapper> {
		void onSuccess(T response);

		void onFailure(String code, RequestWrapper response);
	}

	/**
	 * Creates a new request.
	 * 
	 * @param reqData
	 *            Request data
	 * @param url
	 *            URL of the request to make
	 * @param listener
	 *            Listener to receive the response
	 */
	public ProtoRequest(T reqData, String url,
			i<T> listener) {
		super(reqData, url, listener);
		// Runs after super(...) returns, so the superclass constructor sees j before this
		// assignment.
		j = h();
		// The listener goes to super and is also kept here.
		this.listener2 = listener;
	}

	@Override
	protected final void a(final T response) {
	}

	@Override
	protected final n<T> b(com.dalvonor.kuaiqian.framework.core.network.volley.i response) {
		return null;
	}

	@Override
	public final l.a_2 f() {
		return null;
	}

	@Override
	public final p h() {
		return null;
	}

}
