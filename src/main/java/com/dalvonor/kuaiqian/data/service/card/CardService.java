/*
 * Eagerly created singleton that sends card requests through RequestFactory. queryBankcard sends
 * M176 with fixed arguments and receives the card list via CardService$5. sendRequest sends any
 * request the caller has built and delivers the response message of an M290 reply as a String.
 * Replies of an unexpected type are dropped in both paths, so the callback gets neither result nor
 * error.
 */
package com.dalvonor.kuaiqian.data.service.card;

import com.dalvonor.kuaiqian.data.model.CardEntity;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM290;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import java.util.List;

public final class CardService {
    private static CardService instance;
    static {
        // Created in the static initializer at class load, so getInstance never returns null.
        instance = new CardService();
    }

    public static CardService getInstance() {
        return instance;
    }

    public void queryBankcard(final BusinessCallback<List<CardEntity>> bl) {
        // The arguments "0" and "3" are fixed here; callers cannot change them.
        RequestFactory.send(AppRequestInit.initM176("0", "3"), new CardService$5(this, bl));
    }

    // this interface is for ResponseM290 only
    public void sendRequest(final SignedRequest request, final BusinessCallback<String> bl) {
        RequestFactory.send(request, new ResponseListener2(){
            @Override
            public void onResponse(BaseResponse response) {
                if(response instanceof ResponseM290) {
                    // Only the response message string is delivered, not the ResponseM290 object.
                    bl.onResult(response.getResponseMsg());
                }
            }

            @Override
            public void onError(String errorMessage, BaseResponse response) {
                bl.onError(errorMessage, response);
            }
        });
    }

}
