/*
 * Handles the M340 reply that lists payment types. It rebuilds the order info from the original
 * PayRequest and copies status, installments and vouchers from the response into the manager's
 * shared detail. It then runs the manager's selection steps and reports the detail. The order info
 * comes from the request rather than the reply, though the reply's merchant code replaces the
 * request's when non-empty. Errors record the server message on the detail before being forwarded.
 */
package com.dalvonor.kuaiqian.module.pay.data.payorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;

import java.util.ArrayList;
import java.util.HashMap;

public final class PayTypeCallback implements ResponseListener2 {

    final PayOrderManager manager;
    final PayRequest request;
    final boolean refresh;
    final BusinessCallback callback;

    public PayTypeCallback(PayOrderManager manager, PayRequest payRequest, boolean isRefresh, BusinessCallback callback) {
        this.manager = manager;
        this.request = payRequest;
        this.refresh = isRefresh;
        this.callback = callback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        // Any other response type is ignored, and callback gets neither a result nor an error.
        if (!(baseResponse instanceof ResponseM340)) {
            return;
        }
        ResponseM340 response = (ResponseM340) baseResponse;

        manager.status = response.getStatus();
        PayOrderManager manager = this.manager;
        PayRequest payRequest = this.request;
        boolean isRefresh = this.refresh;
        //由支付请求构建订单信息
        PayOrderInfo orderInfo = new PayOrderInfo();
        // Without a request, the new order info keeps its default field values, and the pay amount
        // below is taken from it.
        if (payRequest != null) {
            orderInfo.orderAmount = payRequest.amount;
            orderInfo.productDesc = payRequest.remark;
            orderInfo.productName = payRequest.subject;
            orderInfo.orderId = payRequest.orderId;
            orderInfo.orderTime = payRequest.orderTime;
            orderInfo.merchantCode = payRequest.merchantCode;
            orderInfo.memberCode = payRequest.memberCode;
        }
        if (manager.detail != null) {
            if (payRequest != null) {
                manager.detail.setMerchantName(payRequest.merchantName);
            }
            manager.detail.setPayAmount(orderInfo.orderAmount);
            manager.detail.setPayOrderInfo(orderInfo);
            if (StringUtil.isNotEmpty(response.getMerchantCode()) && manager.detail.getPayOrderInfo() != null) {
                manager.detail.getPayOrderInfo().merchantCode = response.getMerchantCode();
            }
        }

        if (manager.detail != null) {
            // Status "1" turns the finger flag on; any other value, including null, turns it off.
            manager.detail.setFingerStatus("1".equals(response.getStatus()));

            manager.detail.setType(response.getType());


            manager.splitInstallments(response.getInstallmentList());

            // With vouchers disabled, the empty list and map make applyVoucher find nothing, so
            // the pay amount falls back to the order amount.
            if (payRequest != null && payRequest.useVoucher) {
                manager.detail.setVoucherInfoList(response.getVoucherInfoList());
                manager.detail.setVoucherInfoMap(response.getVoucherInfoMap());

            } else {
                manager.detail.setVoucherInfoList(new ArrayList<VoucherInfo>());
                manager.detail.setVoucherInfoMap(new HashMap<String, ArrayList<VoucherInfo>>());
            }
        }

        // updatePayTypes must come before applyVoucher, which reads the pay type it chooses and
        // the voucher map set above.
        manager.updatePayTypes(isRefresh, response.getPaymentTypeArrayList());
        manager.applyVoucher();

        //最后为支付方式绑定默认分期
        manager.bindInstallments(response.getPaymentTypeArrayList());

        // Only a first load applies the request's own pay type and voucher choice. A refresh keeps
        // the selection made by updatePayTypes.
        if (!isRefresh) {
            manager.fillPayDetail(payRequest, manager.detail);
        }
        callback.onResult(manager.detail);
    }

    @Override
    public final void onError(String err, BaseResponse baseResponse) {
        if (baseResponse != null) {
            String msg = baseResponse.getResponseMsg();
            // An empty message leaves any earlier error text in place.
            if (manager.detail != null && StringUtil.isNotEmpty(msg)) {
                manager.detail.setErrorMsg(msg);
            }
        }
        callback.onError(err, baseResponse);
    }
}
