/*
 * Carries the outcome of a network call: a typed payload plus a string code and message, where
 * only the code "00" means success. Code and message start as empty strings, so a freshly built
 * response reports failure until setSuccess or a matching code is applied.
 */
package com.dalvonor.kuaiqian.framework.core.network;

public class BaseResponse<T> {
    private T responseData;
    private String responseCode = "";
    private String responseMsg = "";

    public BaseResponse() {
    }

    public BaseResponse(String responseCode, String responseMsg) {
        this.responseCode = responseCode;
        this.responseMsg = responseMsg;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public T getResponseData() {
        return responseData;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    /**
     * With the constant on the left, a code set to null through setResponseCode counts as failure
     * instead of throwing.
     */
    public boolean isSuccess() {
        return "00".equals(responseCode);
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(T responseData) {
        this.responseData = responseData;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setSuccess() {
        this.responseCode = "00";
    }

    @Override
    public String toString() {
        // Prints code and message but leaves out the payload.
        return new StringBuilder().append("BaseResponse{responseCode='").append(this.responseCode).append('\'').append(", responseMsg='").append(this.responseMsg).append('\'').append('}').toString();
    }
}
