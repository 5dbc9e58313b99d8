/*
 * Stand-in for the Lenovo FIDO app SDK's FidoOutput (com.lenovo.appsdk), which can't be had: what
 * the FIDO client answers to one operation.
 */
package com.lenovo.appsdk;

import com.lenovo.fido.framework.core.FrameworkStatus;

public class FidoOutput {
    public FrameworkStatus.ResultCode resultCode;
    public String resultDetail;
    /** The UAF response message for the server; set only on success. */
    public String message;

    @Override
    public String toString() {
        return "FidoOutput{resultCode=" + resultCode + ", resultDetail=" + resultDetail + ", message=" + message + "}";
    }
}
