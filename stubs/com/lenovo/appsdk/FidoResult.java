/*
 * Stand-in for the Lenovo FIDO app SDK's FidoResult (com.lenovo.appsdk), which can't be had: an
 * operation's status and the payload to send on.
 */
package com.lenovo.appsdk;

import com.lenovo.appsdk.response.FidoStatus;

public class FidoResult {
    public FidoStatus status;
    public String payload;

    public void setResult(FidoStatus status, String payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "FidoResult{status=" + status + ", payload=" + payload + "}";
    }
}
