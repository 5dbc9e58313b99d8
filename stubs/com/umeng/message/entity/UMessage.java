/*
 * Stand-in for the Umeng push SDK's message (com.umeng.message.entity), which can't be had: the raw
 * JSON of a message and its custom text (body.custom).
 */
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {

    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) throws JSONException {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        this.custom = body != null ? body.optString("custom", null) : null;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
