/*
 * Copies the outcome of the M250 submit reply into the manager's shared detail, then forwards it
 * to the business callback. Both the success and error paths store end time, paid amount, equity
 * amount (into the voucher amount field) and order amount. The error path also stores the response
 * code and the message as fail status.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM250;

public final class SubmitPayCallback implements ResponseListener2 {

    final PayOrderManager manager;
    final BusinessCallback callback;

    public SubmitPayCallback(PayOrderManager manager, BusinessCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // Other response types are dropped without notifying callback.
        if (!(baseResponse instanceof ResponseM250)) {
            return;
        }

        ResponseM250 response = (ResponseM250) baseResponse;

        // With a null detail, the result is still forwarded but none of its fields are kept.
        if (manager.detail != null) {
            manager.detail.setTxnEndTime(response.getTxnEndTime());
            manager.detail.setPayResultPayAmount(response.getPayAmount());
            manager.detail.setPayResultVoucerAmount(response.getEquityAmount());
            manager.detail.setPayResultOrderAmount(response.getOrderAmount());
        }
        callback.onResult(response);
    }

    @Override
    public final void onError(String err, BaseResponse baseResponse) {
        // Fields are stored only when the error carries an M250 reply; the error itself is
        // forwarded in every case.
        if (baseResponse instanceof ResponseM250) {
            ResponseM250 response = (ResponseM250) baseResponse;

            if (manager.detail != null) {
                manager.detail.setTxnEndTime(response.getTxnEndTime());
                manager.detail.setPayResultPayAmount(response.getPayAmount());
                manager.detail.setPayResultVoucerAmount(response.getEquityAmount());
                manager.detail.setPayResultOrderAmount(response.getOrderAmount());
                manager.detail.setPayErrorCode(response.getResponseCode());
                manager.detail.setFailStatus(baseResponse.getResponseMsg());
            }
        }
        callback.onError(err, baseResponse);
    }
}
