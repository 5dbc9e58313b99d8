/*
 * Copies the fields of a WeChat SDK BaseResp into an event object, whose errCode WXPayActivity
 * maps to the payment result.
 */
package com.dalvonor.kuaiqian.module.pay.thirdpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public final class WXPayResult {

    // 返回码
    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public WXPayResult(BaseResp resp) {
        this.errCode = resp.errCode;
        this.errStr = resp.errStr;
        this.transaction = resp.transaction;
        this.openId = resp.openId;
    }
}
