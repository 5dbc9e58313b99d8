/*
 * Handles the reply to a recharge request and turns it into a payment request. The result is cast
 * to ProductCodeResponse and given to the base task. Its order, merchant, transaction, product
 * name and product code fields are then copied into a PayRequest builder, and the built request
 * goes to the presenter's view. The presenter passed in at construction is shared state, and its
 * view field is read only when the result arrives.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import com.dalvonor.kuaiqian.data.model.response.ProductCodeResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 充值
 */
final class RechargeCallback extends AbstractCallbackTask {

    final RechargePresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM5Mg==");
    }

    RechargeCallback(RechargePresenter exp, UiCallback uiCallback) {
        super(uiCallback, false);
        presenter = exp;
    }

    @Override
    public final void onResult(Object o) {
        // A result of another type throws ClassCastException here. A null result passes the cast
        // and then throws NullPointerException at the first field read below.
        ProductCodeResponse resp = (ProductCodeResponse) o;
        super.onResult(resp);

        String orderNo = resp.orderNo;
        String merchantNo = resp.merchantNo;
        String tranNo = resp.tranNo;
        String productName = resp.productName;
        String productCode = resp.productCode;
        // All five fields are copied as they are, nulls included, so PayRequest gets exactly what
        // the response carried.
        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
        builder.merchantNo = merchantNo;
        builder.productName = productName;
        builder.orderNo = orderNo;
        builder.tranNo = tranNo;
        builder.productCode = productCode;
        PayRequest request = builder.build();
        // If presenter.view is null at this moment, the built request is discarded and the view
        // gets no call.
        if (presenter.view != null) {
            presenter.view.onPayRequest(request);
        }
    }

    @Override
    public final void onError(String s, RequestWrapper n) {
    }
}
