/*
 * Handles the M251 reply that starts a payment. It stores status, error text, order info, the
 * finger flag, installments, vouchers and merchant names in the manager's shared detail. It then
 * runs the manager's selection steps in a fixed order and reports the detail. The refresh flag
 * decides whether the pay type is chosen by comparing old and new cards and whether the request's
 * own selection is applied. On error, the callback receives the detail in place of the raw
 * response.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM251;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业务方法的回调,对请求M251的数据进行处理
 */
public final class StartPayCallback implements ResponseListener2 {
    final PayOrderManager manager;

    //是否是刷新数据
    final boolean refresh;
    final PayRequest request;
    final BusinessCallback callback;

    public StartPayCallback(PayOrderManager manager, boolean refresh, PayRequest payRequest, BusinessCallback callback) {
        this.manager = manager;
        this.refresh = refresh;
        this.request = payRequest;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        ResponseM251 response = (ResponseM251) baseResponse;

        manager.status = response.getStatus();
        PayOrderManager manager = this.manager;
        boolean isRefresh = this.refresh;
        PayRequest payRequest = this.request;
        // The server message is kept only for a failed reply with non-empty text; processing
        // continues either way.
        if (manager.detail != null && !response.isSuccess() && StringUtil.isNotEmpty(response.getResponseMsg())) {
            manager.detail.setErrorMsg(response.getResponseMsg());
        }

        PayOrderInfo orderInfo = response.getPayOrderInfo();

        //沿用之前订单信息中的paymentCode
        if (orderInfo != null) {
            if (manager.detail != null && manager.detail.getPayOrderInfo() != null) {
                // The new order info would otherwise lose the paymentCode held by the previous
                // one, so it is copied across before the swap. A null order info leaves the old
                // info and pay amount in place.
                orderInfo.paymentCode = manager.detail.getPayOrderInfo().paymentCode;
            }
            if (manager.detail != null) {
                manager.detail.setPayOrderInfo(orderInfo);
                manager.detail.setPayAmount(orderInfo.orderAmount);
            }
        }
        if (manager.detail != null) {
            manager.detail.setFingerStatus("1".equals(response.getStatus()));
            manager.splitInstallments(response.getInstallmentList());
            // With vouchers disabled, the empty list and map make applyVoucher clear the voucher
            // and fall back to the order amount.
            if (payRequest != null && payRequest.useVoucher) {
                manager.detail.setVoucherInfoList(response.getVoucherInfoList());
                manager.detail.setVoucherInfoMap(response.getVoucherInfoMap());

            } else {
                manager.detail.setVoucherInfoList(new ArrayList<VoucherInfo>());
                manager.detail.setVoucherInfoMap(new HashMap<String, ArrayList<VoucherInfo>>());
            }

            if (payRequest != null) {
                manager.detail.setMerchantName(payRequest.merchantName);
            }
            manager.detail.setSubMerchantName(response.getSubMerchantName());
            manager.detail.setType(response.getType());
        }

        // updatePayTypes must come before applyVoucher, which reads the pay type it chooses and
        // the voucher map set above.
        manager.updatePayTypes(isRefresh, response.getPaymentTypeArrayList());
        manager.applyVoucher();

        //最后为支付方式绑定默认分期
        manager.bindInstallments(response.getPaymentTypeArrayList());

        // Only a first load applies the request's own pay type and voucher choice on top of the
        // default selection.
        if (!isRefresh) {
            manager.fillPayDetail(payRequest, manager.detail);
        }

        callback.onResult(manager.detail);
    }

    @Override
    public final void onError(String err, BaseResponse response) {
        // The message is copied as is, even when empty, if the reply failed. The callback then
        // gets the detail in place of the response.
        if (manager.detail != null && response != null && !response.isSuccess()) {
            manager.detail.setErrorMsg(response.getResponseMsg());
        }
        callback.onError(err, manager.detail);
    }

}
