package com.dalvonor.kuaiqian.model.response;

/**
 * The merchant check before a general payment: 00 password, 10 tip, 34 no password.
 */
public class PayConfirmResponse extends BaseResponse {
    public String merCheckCode;
    public String tipMessage;
}
