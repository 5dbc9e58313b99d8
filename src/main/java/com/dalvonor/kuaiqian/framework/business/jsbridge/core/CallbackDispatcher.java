/*
 * Sends a handler's outcome back to the page. success and error each build a CallbackPayload from
 * the request's two callback ids and the response. The private dispatch turns the payload into
 * JSON and posts a JsBridgeCallbackTask to the bridge's WebView, so loadUrl runs on the view's UI
 * thread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;

/**
 * 回调处理者.
 *
 */
public final class CallbackDispatcher {

    /**
     * Arguments of the request being answered; only successCallbackId and errorCallbackId are read
     * from them here.
     */
    private JsonArgs params;
    private JsBridge bridge;

    /**
     * 构造函数
     *
     * @param params 请求参数
     * @param bridge 分发对象
     */
    public CallbackDispatcher(JsonArgs params, JsBridge bridge) {
        this.params = params;
        this.bridge = bridge;
    }

    /**
     * If toJson throws, the stack trace is printed and no callback reaches the page.
     */
    private void dispatch(CallbackPayload cbPayload) {
        try {
            String json = cbPayload.toJson();
            bridge.webView.post(new JsBridgeCallbackTask(bridge, json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调：请求处理成功
     *
     * @param result 请求处理结果
     */
    public final void success(JsonResponse result) {
        CallbackPayload cbPayload = new CallbackPayload();
        // The page gets both ids, so it can match the reply to its request under either id.
        cbPayload.callbackId = params.getString("successCallbackId");
        cbPayload.anotherCallbackId = params.getString("errorCallbackId");
        cbPayload.result = result;
        dispatch(cbPayload);
    }

    /**
     * 回调：请求处理失败
     *
     * @param result 请求处理失败原因
     */
    /**
     * Answers the call as a success.
     */
    public final void dispatch(JsonResponse result) {
        success(result);
    }

    /**
     * Mirror of success: the error id becomes callbackId and the success id goes into
     * anotherCallbackId.
     */
    public final void error(JsonResponse result) {
        CallbackPayload cbPayload = new CallbackPayload();
        cbPayload.callbackId = params.getString("errorCallbackId");
        cbPayload.anotherCallbackId = params.getString("successCallbackId");
        cbPayload.result = result;
        dispatch(cbPayload);
    }

}
