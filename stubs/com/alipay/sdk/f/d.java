/*
 * Stand-in for the Alipay SDK's request-packet base (com.alipay.sdk.f.d), missing from the project:
 * each packet names its own JSON (a()); the body sent is that JSON when there is one, else the text.
 */
package com.alipay.sdk.f;

import org.json.JSONObject;

public abstract class d {

    protected abstract JSONObject a();

    protected String a(String text, JSONObject json) {
        return json == null ? text : json.toString();
    }
}
