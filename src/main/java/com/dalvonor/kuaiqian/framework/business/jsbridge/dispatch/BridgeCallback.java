/*
 * Holds a bridge response with the page's success and error callback ids; JsMessageRouter fills
 * the fields directly and posts the string from buildPayload to the WebView.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch;

import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.edog.ELibrary;

public final class BridgeCallback {

    public BridgeResponse result;
    public String successCallbackId, errorCallbackId;

    static {
        ELibrary.getLibrary().i1("MTg5NQ==");
    }

    public String buildPayload() {
        return null;
    }
}
