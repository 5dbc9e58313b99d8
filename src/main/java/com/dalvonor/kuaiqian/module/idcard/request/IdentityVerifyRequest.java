/*
 * Signed request whose content carries the recognised ID-card fields, the image ids and the option
 * type; the caller supplies the target url and the response class.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;

public final class IdentityVerifyRequest extends SignedRequest {
    final IdentityCardInfo info;
    final String optionType;

    public IdentityVerifyRequest(String url, Class<?> responseClass, IdentityCardInfo info, String optionType) {
        super(url, responseClass);
        this.info = info;
        this.optionType = optionType;
    }

    @Override
    public final void fillContent(Content.Builder builder) {
        // With a null info nothing is filled in, not even optionType.
        if (info != null) {
            builder.idCardNo(info.idCardNo);
            builder.idCardImg(info.fullFrontImage);
            builder.photo(info.faceImage);

            // Only code is encrypted, and it is skipped when empty; every other field, including
            // the image ids, is set as it stands, with no empty check.
            if (StringUtil.isNotEmpty(info.code)) {
                builder.id(RsaCipher.encryptWithAesKey(info.code));
            }

            builder.holderName(info.name);
            builder.sex(info.sex);
            builder.birthday(info.birth);
            builder.nationality(info.nation);
            builder.startDate(info.issuedTime);
            builder.endDate(info.expiredTime);
            builder.issuingAuthority(info.issuedBy);
            builder.address(info.address);

            builder.optionType(optionType);
        }
    }

}
