/*
 * Stand-in for the old WeChat open SDK's WXWebpageObject (com.tencent.mm.sdk.modelmsg), which
 * can't be had.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
