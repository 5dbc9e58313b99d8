/*
 * Answers whether the current session is on the whitelist. It uses the version cached on the
 * session's PaymentOrder when there is one. Otherwise it asks the server with an M228 request and
 * caches the returned status for next time.
 */
package com.dalvonor.kuaiqian.framework.business.whitelist;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.callback.CallbackBase;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class WhitelistChecker {
    public final void checkWhiteList(final CallbackBase<Boolean, Boolean> callback) {
        final PaymentOrder order = UserSession.getInstance();
        // An empty version means no status has been fetched yet; any other value is checked
        // locally without a request.
        if (!"".equals(order.version)) {
            callback.onResult(ResponseM228.isInWhiteList(order.version));
        } else {
            RequestFactory.send(BusinessRequestInit.initM228(),
                    new ResponseListener2() {

                        @Override
                        public final void onResponse(BaseResponse response) {
                            if ((response instanceof ResponseM228)) {
                                callback.onResult(((ResponseM228) response).isInWhiteList());
                                // The status is saved after the callback runs, so a second check
                                // started inside onResult still goes to the server.
                                order.version = ((ResponseM228) response).getStatus();
                            }
                        }

                        @Override
                        public final void onError(String error, BaseResponse errorCode) {
                            // Failures report false as the error value and leave the version
                            // empty, so the next call asks again.
                            callback.onError(error, false);
                        }
                    });
        }
    }


}
