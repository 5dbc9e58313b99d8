/*
 * Stand-in for the old WeChat open SDK's SendMessageToWX (com.tencent.mm.sdk.modelmsg), which
 * can't be had.
 */
package com.tencent.mm.sdk.modelmsg;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    /** A share request: scene 0 is a chat, 1 the moments timeline. */
    public static class Req extends com.tencent.mm.sdk.modelbase.BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}
