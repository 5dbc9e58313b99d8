package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a submit (e.g. the claim of a credit amount, M197): its code and message only.
 */
public class SubmitResponse extends BaseResponse {
}
