/*
 * Listener that CardService.queryBankcard gives to RequestFactory. It hands the caller only the
 * card list taken from an M176 reply, not the response itself.
 */
package com.dalvonor.kuaiqian.data.service.card;

import com.dalvonor.kuaiqian.data.model.response.ResponseM176;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

final class CardService$5 implements ResponseListener2 {
    final CardService service;
    final BusinessCallback callback;

    CardService$5(final CardService service, final BusinessCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseResponse response) {
        if (response instanceof ResponseM176) {
            // The callback receives whatever getEntityCardList returns, typed as a List of
            // CardEntity by queryBankcard's signature.
            callback.onResult(((ResponseM176) response).getEntityCardList());
        }
    }

    @Override
    public void onError(String errorMessage, BaseResponse response) {
        // Errors are forwarded as received.
        callback.onError(errorMessage, response);
    }
}
