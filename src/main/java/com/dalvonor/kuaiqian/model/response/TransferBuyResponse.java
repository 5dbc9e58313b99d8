package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to paying a transfer by card (M201): only its code and message.
 */
public class TransferBuyResponse extends BaseResponse {
}
