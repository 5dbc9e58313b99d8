package com.dalvonor.kuaiqian.model.response;

/**
 * The answer to a feedback submission (M102): only its code and message.
 */
public class SuggestResponse extends BaseResponse {
}
