/*
 * Stand-in for the old WeChat open SDK's IWXAPI (com.tencent.mm.sdk.openapi), which can't be had.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(com.tencent.mm.sdk.modelbase.BaseReq req);

    /** The API level of the WeChat installed (0 when none answers). */
    int getWXAppSupportAPI();

    void unregisterApp();

    /** Hands WeChat's answer that started the app's screen to the handler; false when the intent holds none. */
    boolean handleIntent(android.content.Intent intent, IWXAPIEventHandler handler);
}
