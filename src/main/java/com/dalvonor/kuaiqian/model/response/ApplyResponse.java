package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a loan product's application (M198 with businessType "2"): its code and message only.
 */
public class ApplyResponse extends BaseResponse {
}
