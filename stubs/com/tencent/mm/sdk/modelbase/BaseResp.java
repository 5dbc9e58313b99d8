/*
 * Stand-in for the old WeChat open SDK's BaseResp (com.tencent.mm.sdk.modelbase), which can't be had.
 */
package com.tencent.mm.sdk.modelbase;

/** WeChat's answer to a request: errCode 0 done, -1 failed, -2 the user cancelled. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;
}
