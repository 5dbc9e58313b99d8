/*
 * Handles the answer to the M341 verification request for a PayOrderManager. It writes the
 * reported end time and amounts into the manager's shared detail object, then hands the answer to
 * the business callback. Success and error run the same merge, so a screen reading detail after
 * either callback sees the newest reported values. The error path also stores the response message
 * as the fail status.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM341;

/**
 * Merges the M341 verification result into the detail. Each field is overwritten only when the
 * response has a non-empty value.
 */
public final class VerifyCallback implements ResponseListener2 {

    /**
     * The detail object reached through this manager is shared state. Both handlers write into it
     * before notifying callback.
     */
    final PayOrderManager manager;
    final BusinessCallback callback;

    public VerifyCallback(PayOrderManager manager, BusinessCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // Any other response type returns here without calling callback, so the caller gets no
        // result for it.
        if (!(baseResponse instanceof ResponseM341)) {
            return;
        }
        ResponseM341 response = (ResponseM341) baseResponse;

        if (baseResponse instanceof ResponseM341) {
            ResponseM341 res = (ResponseM341) baseResponse;
            if (StringUtil.isNotEmpty(res.getTxnEndTime())) {
                manager.detail.setTxnEndTime(res.getTxnEndTime());
            }
            if (StringUtil.isNotEmpty(res.getPayAmount())) {
                manager.detail.setPayResultPayAmount(res.getPayAmount());
            }
            if (StringUtil.isNotEmpty(res.getOrderAmount())) {
                manager.detail.setPayResultOrderAmount(res.getOrderAmount());
            }
            if (StringUtil.isNotEmpty(res.getEquityAmount())) {
                // The equity amount from the response is stored as the voucher amount of the
                // result.
                manager.detail.setPayResultVoucerAmount(res.getEquityAmount());
            }
        }
        // Without a reported pay amount, the result shows the amount calculated before payment.
        if (StringUtil.isEmpty(manager.detail.getPayResultPayAmount())) {
            // For example, say no reported pay amount has been stored yet and detail's payAmount
            // is "10.00". The result then shows "10.00". A value stored by an earlier call stays
            // as it is.
            manager.detail.setPayResultPayAmount(manager.detail.getPayAmount());
        }
        // Called after the merge, so the callback can read the updated detail.
        callback.onResult(response);
    }

    /**
     * Applies the same merging on failure, then records the failure message.
     */
    @Override
    public final void onError(String err, BaseResponse baseResponse) {
        // baseResponse may be null here. The instanceof test is then false and the merge is
        // skipped.
        if (baseResponse instanceof ResponseM341) {
            ResponseM341 res = (ResponseM341) baseResponse;
            if (StringUtil.isNotEmpty(res.getTxnEndTime())) {
                manager.detail.setTxnEndTime(res.getTxnEndTime());
            }
            if (StringUtil.isNotEmpty(res.getPayAmount())) {
                manager.detail.setPayResultPayAmount(res.getPayAmount());
            }
            if (StringUtil.isNotEmpty(res.getOrderAmount())) {
                manager.detail.setPayResultOrderAmount(res.getOrderAmount());
            }
            if (StringUtil.isNotEmpty(res.getEquityAmount())) {
                manager.detail.setPayResultVoucerAmount(res.getEquityAmount());
            }
        }
        if (StringUtil.isEmpty(manager.detail.getPayResultPayAmount())) {
            manager.detail.setPayResultPayAmount(manager.detail.getPayAmount());
        }
        // The fail status is set to "" when there is no response object.
        manager.detail.setFailStatus(baseResponse == null ? "" : baseResponse.getResponseMsg());
        // The fail status is stored before the callback, so its handler can read it.
        callback.onError(err, baseResponse);
    }
}
