/*
 * Lets a framework ResponseListener of JSONObject be registered as a Volley error listener. The
 * wrapped listener is kept in mResponseListener, and Volley calls onErrorResponse with the
 * VolleyError when a request fails.
 */
package com.android.thinkive.framework.network.http;

import com.android.thinkive.framework.network.ResponseListener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.edog.ELibrary;

import org.json.JSONObject;

public class JsonErrorResponseListener implements Response.ErrorListener {

	static {
		ELibrary.getLibrary().i1("Mzg0");
	}

	private ResponseListener<JSONObject> mResponseListener;

	public JsonErrorResponseListener(ResponseListener<JSONObject> responseListener) {
		mResponseListener = responseListener;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

}
