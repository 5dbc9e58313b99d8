/*
 * Singleton that builds MbpRequest objects through RequestFactory and registers each one with
 * ResponseHandlerFactory together with a new anonymous ProtoRequest.ResponseCallback. queryDefault
 * builds a fixed item request and passes it on to send, while queryWithParams builds an order
 * request from its six string arguments and registers its own handler. Each anonymous callback
 * class runs its own static initializer once, the first time that class is initialised.
 */
package com.dalvonor.kuaiqian.data.remote.query;

import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.BankListResponse;
import com.dalvonor.kuaiqian.data.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.List;

public final class QueryService {

    /**
     * Created eagerly when the class is initialised, so getInstance returns it without locking or
     * a null check.
     */
    private static QueryService instance = new QueryService();

    public static QueryService getInstance() { return instance; }

    public final void queryDefault(final AbstractCallbackTask<BankListResponse> callback) {
        // Uses the same arguments on every call: "1", an empty string and a null list; the raw
        // List cast gives the null a static type for the call.
        MbpRequest request = RequestFactory.buildItemParams("1", "", (List) null);
        // Routed through send, so the default query uses the same handler registration as any
        // other bank-list request.
        send(request, callback);
    }

    /**
     * Passes its six strings to RequestFactory.buildOrderParams in the order received. It cannot
     * hand its callback to send, whose callback parameter is typed
     * AbstractCallbackTask<BankListResponse> rather than ProductListResponse2, so it registers the
     * handler with ResponseHandlerFactory itself.
     */
    public final void queryWithParams(String productItem,
                                      String identifierType,
                                      String identifierCode,
                                      String bizOrderNo,
                                      String testp1,
                                      String testp2,
                                      final AbstractCallbackTask<ProductListResponse2> callback) {

        MbpRequest request = RequestFactory.buildOrderParams(
                productItem,
                identifierType,
                identifierCode,
                bizOrderNo,
                testp1,
                testp2
        );

        // A new anonymous callback instance is made per request.
        ResponseHandlerFactory.createHandler(request, new ProtoRequest.ResponseCallback() {
            static { ELibrary.getLibrary().i1("MTUxNQ=="); }

            @Override
            public void onSuccess(RequestWrapper wrapper) {
            }

            @Override
            public void onFailure(String errorMsg, RequestWrapper wrapper) {

            }

        });
    }

    /**
     * Public, so callers can submit any prebuilt MbpRequest; each call pairs it with a fresh
     * anonymous ResponseCallback.
     */
    public final void send(MbpRequest request, final AbstractCallbackTask<BankListResponse> cb) {
        ResponseHandlerFactory.createHandler(request, new ProtoRequest.ResponseCallback() {

            static { ELibrary.getLibrary().i1("MTUxNg=="); }

            @Override
            public void onSuccess(RequestWrapper wrapper) {
            }

            @Override
            public void onFailure(String errorMsg, RequestWrapper wrapper) {
            }
        });
    }
}
