package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to paying a transfer with the demand balance (M205): only its code and message.
 */
public class AtpBuyResponse extends BaseResponse {
}
