/*
 * Stand-in for the Lenovo FIDO app SDK's FidoStatus (com.lenovo.appsdk.response), which can't be
 * had: the outcomes ResponseParser.mapResult and the app's fingerprint code give.
 */
package com.lenovo.appsdk.response;

public enum FidoStatus {
    SUCCESS,
    FAILED,
    CANCELED,
    REG_SUCCESS,
    REG_FAILED,
    REG_NO_MATCH,
    REG_CANCELED,
    AUTH_SUCCESS,
    AUTH_FAILED,
    AUTH_NO_MATCH,
    AUTH_CANCELED,
    DEREG_SUCCESS,
    DEREG_FAILED,
    CHECK_SUCCESS,
    CHECK_FAILED,
    UPDATE,
    NETWORK_TIMEOUT,
    INSTALLED,
    NOT_INSTALLED,
    INCORRECT_ORIGIN,
    NOT_COMPATIBLE,
    APP_NOT_FOUND,
    TRANSACTION_ERROR,
    TSI_ERROR,
    WAIT_USER_ACTION,
    PROTOCOL_ERROR,
    INSECURE_TRANSPORT,
    MFAS_RESPONSE_IS_NULL,
    NOT_INITFIDO,
    NOT_PARAMERROR
}
