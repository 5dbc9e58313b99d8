/*
 * Defines a Volley JSON request type whose constructors pass the URL, method, JSON payload and
 * success and error listeners straight to JsonRequest. It also overrides the body and header
 * accessors.
 */
package com.android.thinkive.framework.network.http;

import com.android.volley.Response;
import com.edog.ELibrary;

import java.util.Map;

import org.json.JSONObject;

public class GzipJsonRequest extends JsonRequest {

	static {
		ELibrary.getLibrary().i1("Mzgy");
	}

	public GzipJsonRequest(String url, int method, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {
		super(url, method, jsonRequest, listener, errorListener);
	}

	public GzipJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
			Response.ErrorListener errorListener) {
		// Callers that leave out the method get Method.POST.
		super(url, Method.POST, jsonRequest, listener, errorListener);
	}

	@Override
	public byte[] getBody() {
		return null;
	}

	@Override
	public Map<String, String> getHeaders() {
		return null;
	}
}
