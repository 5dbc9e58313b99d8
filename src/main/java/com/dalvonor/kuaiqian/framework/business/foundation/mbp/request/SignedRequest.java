/*
 * Base for requests whose content body may carry a signature: subclasses fill the content builder,
 * and buildContent adds a signature over header and body when the certificate manager requires one
 * for this business type.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.mbp.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.keystore.CertManager;
import com.dalvonor.kuaiqian.framework.crypto.HashUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Header;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.SignatureBuilder;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.squareup.wire.Message;

/**
 * @具体一个请求类 RequestSpec
 */
public class SignedRequest extends RequestSpec {
    /**
     * buildContent replaces this builder with a new one on each call.
     */
    private Content.Builder contentBuilder;

    //指定方法的返回类型
    public SignedRequest(String typeCode, Class responseCls) {
        // bizType decides signing in buildContent and is also used by ResponseHandler for its
        // success event.
        bizType = typeCode;
        setResponseClass(responseCls);
    }

    //构建内容
    public void fillContent(Content.Builder builder) {}

    @Override
    public final Message buildContent(Header header) {
        contentBuilder = new Content.Builder();
        //填充内容
        fillContent(contentBuilder);
        //构建内容Content
        Content baseContent = contentBuilder.build();
        String bizCode = bizType;

        String signResult = "";

        // The signature is computed on the MD5 of the header sign string followed by the body sign
        // string; the body is built before twSign is set.
        if (CertManager.isDigitalSignEnabled() && CertManager.isNeedTwSign(bizCode)) {
            StringBuilder sb = new StringBuilder();
            if (null != baseContent) {
                String headerContent = SignatureBuilder.buildSignString(header, SignatureBuilder.SignMode.TOP_LEVEL);
                String bodyContent = SignatureBuilder.buildSignString(baseContent, SignatureBuilder.SignMode.NESTED);
                sb.append(HashUtil.md5(ConvertUtils.stringToBytes(headerContent + bodyContent)));
            }
            signResult = CertManager.signMessage(sb.toString());
        }
        // When signing is off or returns an empty string, twSign stays unset.
        if (!TextUtils.isEmpty(signResult)) {
            contentBuilder.twSign(signResult);
        }

        return contentBuilder.build();
    }

}
