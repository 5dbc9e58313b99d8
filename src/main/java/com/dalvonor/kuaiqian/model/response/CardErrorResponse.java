package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a general-pay card payment: its code, message and the token of the next try.
 */
public class CardErrorResponse extends BaseResponse {
    public String errorMessage;
    public String nextToken;
}
