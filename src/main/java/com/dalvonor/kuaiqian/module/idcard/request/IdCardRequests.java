/*
 * Builds the signed M284 request that checks an ID number; the number is encrypted before it is
 * sent, and empty arguments are left out.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM284;

/**
 * 实名认证
 */

public final class IdCardRequests {
    // 校验证件号

    /**
     * M284校验证件号
     *
     * @param status 证件状态
     * @param code   证件号码
     * @return M284请求
     */
    public static SignedRequest createVerifyRequest(final String status, final String code) {
        return new SignedRequest("M284", ResponseM284.class) {
            @Override
            public final void fillContent(Content.Builder builder) {
                // Each value is added only when non-empty, so a call with both arguments empty
                // sends neither an id nor a status field.
                if (StringUtil.isNotEmpty(code)) {
                    builder.id(RsaCipher.encryptWithAesKey(code));
                }
                if (StringUtil.isNotEmpty(status)) {
                    builder.status(status);
                }
            }
        };
    }

}
