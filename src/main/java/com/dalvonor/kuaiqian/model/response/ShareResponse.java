package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a share report (M204): only its code and message.
 */
public class ShareResponse extends BaseResponse {
}
