/*
 * Sends an identity-verification request for a card and passes its reply to the caller's callback.
 * verifyIdentity gives RequestFactory a request tagged "M325" and a VerifyResultCallback, which
 * filters and forwards the outcome.
 */
package com.dalvonor.kuaiqian.module.idcard.data.repository;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM325;
import com.dalvonor.kuaiqian.module.idcard.request.IdentityVerifyRequest;

/**
 * <code>IdCardApi</code> 为身份相关的网络操作请求.
 *
 */
public final class IdCardApi {

    /** M325: submits the confirmed card (IdentityVerifyRequest) for identity verification. */
    public final void verifyIdentity(IdentityCardInfo info, String optionType, BusinessCallback<ResponseM325> callback) {
        // ResponseM325.class sets the response type the request builds, and VerifyResultCallback
        // forwards only replies of that type.
        RequestFactory.send(new IdentityVerifyRequest("M325", ResponseM325.class, info, optionType),
                new VerifyResultCallback(this, callback));
    }

}
