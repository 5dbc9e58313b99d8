package com.dalvonor.kuaiqian.framework.core.network;

import com.edog.ELibrary;

/**
 * This is the response returned by {@link NetworkManager} to the caller.
 */
public class NetworkResponse<T> {

    static {
        ELibrary.getLibrary().i1("MTU3NA==");
    }

    /**
     * Response body.
     */
    T data;
    /**
     * Response code.
     */
    String code = "";
    /**
     * Response message.
     */
    public String message = "";

    public NetworkResponse() {
    }

    /**
     * The default constructor leaves code and message as empty strings; data starts null in both.
     */
    public NetworkResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return "00".equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The header's response code, as the MBP responses set it. */
    public void setResponseCode(String code) {
        setCode(code);
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "NetworkResponse{code=" + code + ", message=" + message + ", data=" + data + "}";
    }

}
