/*
 * Holds one callback message for the page and turns it into JSON text, writing each field only
 * when it has a value.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调结果数据包装类.
 *
 */
public final class CallbackPayload {

    public String callbackId;

    public String anotherCallbackId;

    public JsonResponse result;

    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // Null or empty ids are left out; for example, callbackId "cb1" with no other id and no
        // result gives {"callbackId":"cb1"}.
        if (!TextUtils.isEmpty(callbackId)) {
            json.put("callbackId", callbackId);
        }

        if (!TextUtils.isEmpty(anotherCallbackId)) {
            json.put("anotherCallbackId", anotherCallbackId);
        }

        // The response's own JSON object is nested under "result".
        if (result != null) {
            json.put("result", result.json);
        }

        return json.toString();
    }

}
