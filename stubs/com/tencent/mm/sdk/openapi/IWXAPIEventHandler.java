/*
 * Stand-in for the old WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.sdk.openapi), which
 * can't be had.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** The app's screen that WeChat hands its answer to. */
public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
