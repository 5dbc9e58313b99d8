/*
 * Provides one shared object for card requests, each sent through RequestExecutor with a fresh
 * response callback. loadCards sends an M176 MBP message asking for the card list, with
 * CardRepository$5 as its callback. sendRequest runs an MbpRequest built by the caller, with an
 * anonymous callback.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.response.SolidCardListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.request.RequestExecutor;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

import java.util.List;

public final class CardRepository {
	
    /**
     * This is created eagerly at class initialisation, so getInstance returns this same object
     * every time without locking.
     */
    private static CardRepository instance = new CardRepository();

    public static CardRepository getInstance() {
        return instance;
    }

    public final void loadCards(AbstractCallbackTask<List<OrderInfo>> callback) {
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        // Each card-list request is sent with status "0" and card type "3", whatever the caller
        // wants.
        builder.status("0");
        builder.cardType("3");
        RequestExecutor.execute(MbpRequest.create("M176", 2, SolidCardListResponse.class, builder), new CardRepository$5(this, callback));
    }

    public final void sendRequest(MbpRequest request, AbstractCallbackTask<String> callback) {
        // The caller's callback is not handed to this anonymous callback, whose handlers return
        // without acting.
        RequestExecutor.execute(request, new ProtoRequest.ResponseCallback() {
            static {
                ELibrary.getLibrary().i1("MTQyMQ==");
            }

            @Override
            public final void onSuccess(RequestWrapper response) {}

            @Override
            public final void onFailure(String errorCode, RequestWrapper response) {}
        });
    }
}
