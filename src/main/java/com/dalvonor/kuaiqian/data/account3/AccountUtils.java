/*
 * Sends an M149 request on behalf of the current member and hands the typed response or the error
 * message straight to the caller's callback, with no retry or caching.
 */
package com.dalvonor.kuaiqian.data.account3;

import com.dalvonor.kuaiqian.data.model.TextPair;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class AccountUtils {

    /**
     * 以当前会员发送 M149 请求，结果交给 callback
     */
    public static void checkCard(final BusinessCallback<ResponseM149> callback) {

        // Only the first string of the current member's TextPair goes into the request, and the
        // callback is called without a null check, so callers must pass one.
        TextPair memberInfo = MemberHelper.getCurMemberInfo();
        RequestFactory.send(AppRequestInit.initM149(memberInfo.first), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse m149Response) {

                callback.onResult((ResponseM149) m149Response);
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

}
