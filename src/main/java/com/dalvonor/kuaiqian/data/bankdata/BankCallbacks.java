/*
 * Two thin request wrappers and one local profile edit. m069 and m081 each send a single request
 * built by AppRequestInit. Each casts whatever response arrives to its expected type without an
 * instanceof check, unlike BankRepositoryImpl, and forwards errors unchanged. updateCost sends
 * nothing; it loads the member record for the current session and writes its two arguments into
 * that record's identity fields.
 */
package com.dalvonor.kuaiqian.data.bankdata;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM069;
import com.dalvonor.kuaiqian.data.model.response.ResponseM081;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.account.UserDao;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class BankCallbacks {
    /**
     * All five arguments go into initM069 in the same order; none is checked or trimmed here.
     */
    public void m069(String phone, String email, String businessType, String validationId, String token, final BusinessCallback<ResponseM069> callback) {
        RequestFactory.send(AppRequestInit.initM069(phone, email, businessType, validationId, token), new ResponseListener2() {

            @Override
            public void onResponse(BaseResponse response) {

                callback.onResult((ResponseM069) response);

            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {
                callback.onError(errorMsg, response);

            }
        });
    }

    /**
     * Same pattern as m069 with a single email argument: one request, an unchecked cast on
     * success, and errors passed straight through.
     */
    public void m081(String email,
            final BusinessCallback<ResponseM081> callback) {
        RequestFactory.send(AppRequestInit.initM081(
                email), new ResponseListener2() {

            @Override
            public void onResponse(BaseResponse response) {
                callback.onResult((ResponseM081) response);

            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {
                callback.onError(errorMsg, response);

            }
        });
    }

    /**
     * No request is sent and nothing reports completion. The values are set on the object passed
     * to onLoaded, and this method does not save it.
     */
    public void updateCost(final String costOrDeposit,
            final String passport) {
        // The record is looked up by the session signature at call time, so the edit applies to
        // whichever user is signed in then.
        new UserDao().loadAndConsume(UserSession.getInstance().getSignature(), new BaseDao.LoadCallback() {

            @Override
            public void onLoaded(Object data) {
                // costOrDeposit goes into the name field and passport into the value field, in
                // that pairing.
                MemberInfoEntity member = (MemberInfoEntity) data;
                member.identity1Name = costOrDeposit;
                member.identity1Value = passport;
            }
        });
    }

}
