/*
 * Wraps an optional JSON object and reads string fields from it, giving an empty string when there
 * is no object.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.payload;

import org.json.JSONObject;

public final class JsonArgs {

    public JSONObject json;

    public JsonArgs(JSONObject json) {
        super();

        this.json = json;
    }

    public final String getString(String key) {
        return json == null ? "" : json.optString(key);
    }
}
