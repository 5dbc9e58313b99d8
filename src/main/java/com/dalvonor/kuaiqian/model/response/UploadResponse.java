package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a receipt upload (M266): its code only.
 */
public class UploadResponse extends BaseResponse {
}
