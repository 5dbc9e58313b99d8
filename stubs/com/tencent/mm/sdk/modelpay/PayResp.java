/*
 * Stand-in for the old WeChat open SDK's PayResp (com.tencent.mm.sdk.modelpay), which can't be had.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/** WeChat's answer to a PayReq. */
public class PayResp extends BaseResp {
}
