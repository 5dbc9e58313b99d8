/*
 * Lists the fourteen outcome codes, SUCCESS through PROTOCOL_ERROR; ResponseParser keeps one per
 * instance.
 */
package com.lenovo.fido.framework.core;

public final class FrameworkStatus {

    public static enum ResultCode {
        SUCCESS,
        FAILURE,
        CANCELED,
        NO_MATCH,
        INCORRECT_ORIGIN,
        NOT_INSTALLED,
        NOT_COMPATIBLE,
        APP_NOT_FOUND,
        UPDATE,
        TRANSACTION_ERROR,
        TSI_ERROR,
        WAIT_USER_ACTION,
        INSECURE_TRANSPORT,
        PROTOCOL_ERROR;

    }
}
