/*
 * Turns an M075 reply into the result that ResponseM075.resolver builds. It first prepends a fixed
 * leading entry to the server's extData1 string. Errors go to the callback unchanged.
 */
package com.dalvonor.kuaiqian.data.service.card;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

public final class CardService$3 implements ResponseListener2{
    final CardService service;
    final BusinessCallback callback;

    public CardService$3(final CardService service, final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Other reply types produce no callback call at all.
        if(response instanceof ResponseM075) {
            // Example: extData1 "A" gives "1_请选择:1_请选择;A". If extData1 is null, Java concatenation
            // appends the text null.
            String jsonString = "1_请选择:1_请选择;" + ((ResponseM075)response).getextData1();
            callback.onResult(ResponseM075.resolver(jsonString));
        }

    }

    @Override
    public void onError(String errorMessage, BaseResponse response) {
        callback.onError(errorMessage,response);
    }
}
