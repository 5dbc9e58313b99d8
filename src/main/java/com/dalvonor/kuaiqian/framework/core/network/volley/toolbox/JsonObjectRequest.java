/*
 * Request type for JSON object responses, built on JsonRequest, which fixes method code 0 and a
 * null body.
 */
package com.dalvonor.kuaiqian.framework.core.network.volley.toolbox;

import com.dalvonor.kuaiqian.framework.core.network.volley.NetworkResponse;
import com.dalvonor.kuaiqian.framework.core.network.volley.Response2;
import com.edog.ELibrary;

import org.json.JSONObject;

public final class JsonObjectRequest extends JsonRequest<JSONObject> {

	static {
		ELibrary.getLibrary().i1("MjA5NA==");
	}

	private JsonObjectRequest(String url,
			Response2.Listener<JSONObject> listenerParam,
			Response2.ErrorListener errorListenerParam) {
		super(url, listenerParam, errorListenerParam);
	}

	/**
	 * The trailing byte is never read; construction goes straight to the private three-argument
	 * constructor.
	 */
	public JsonObjectRequest(String url,
			Response2.Listener<JSONObject> listenerParam,
			Response2.ErrorListener errorListenerParam, byte unused) {
		this(url, listenerParam, errorListenerParam);
	}

	@Override
	protected final Response2<JSONObject> parseNetworkResponse(
			NetworkResponse response) {
		return null;
	}
}
