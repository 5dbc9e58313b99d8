/*
 * Builds a JSON reply one field at a time. It has a helper for an error reply that carries
 * errorCode and errorMsg, and one for a success Intent whose response-code extra is "00".
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.payload;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponse {

    public JSONObject json = new JSONObject();

    public JsonResponse() {
        super();
    }

    public final static Intent successIntent() {
        final Intent result = new Intent();
        result.putExtra("key_common_response_code", "00");
        return result;
    }

    public final static JsonResponse create(String errorCode, String errorMsg) {
        final JsonResponse response = new JsonResponse();
        response.setError(errorCode, errorMsg);
        return response;
    }

    /**
     * A JSONException from the underlying put is logged and swallowed, so the field that failed is
     * left out of json with no error reported.
     */
    public final <T> void put(String wrapper, T data) {
        try {
            json.put(wrapper, data);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
    }

    public final void setError(String code, String msg) {
        put("errorCode", code);
        put("errorMsg", msg);
    }
}
