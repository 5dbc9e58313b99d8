package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to the pay password check before a payment (M071): its code (04 wrong password,
 * 05 frozen) and message.
 */
public class PayFailResponse extends BaseResponse {
}
