/*
 * Stand-in for the old WeChat open SDK's BaseReq (com.tencent.mm.sdk.modelbase), which can't be had.
 */
package com.tencent.mm.sdk.modelbase;

/** A request the app hands to WeChat. */
public abstract class BaseReq {
    public String transaction;
    public String openId;
}
