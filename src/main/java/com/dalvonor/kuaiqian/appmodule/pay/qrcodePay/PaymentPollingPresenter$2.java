/*
 * Handles each M143 payment-status reply sent by PollingTask. It marks the presenter as queried
 * and stops polling once the status is "1". With status "1" and both txnType and amt present, a
 * txnType other than "1" builds a PayRequest for the view, clears the code and reloads the bank
 * list, which in turn leads to a new code. A txnType of "1" with statusSet "2" or "3" shows the
 * result instead. A failed poll changes nothing, and the timer polls again on its next tick.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM143;
import com.edog.ELibrary;

import java.util.HashMap;

    final class PaymentPollingPresenter$2 extends BusinessCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1Nw==");
        }

        @Override
        public final void onResult(Object result)
        {
            ResponseM143 response = (ResponseM143) result;
            super.onResult(response);
            // Set on every reply, so PaymentPollingPresenter$1 may restart polling once the last
            // poll is more than 6 seconds old.
            presenter.queried = true;
            if ("1".equals(response.getStatus()))
            {
                // stopPolling sets countdownTimer to null, so the next code handled in
                // PaymentPollingPresenter$1 starts polling afresh.
                presenter.stopPolling();
            }
            PaymentPollingPresenter current = presenter;
            if ("1".equals(response.getStatus()) && StringUtil.isNotEmpty(response.getTxnType()) && StringUtil.isNotEmpty(response.getAmt()))
            {
                if (!"1".equals(response.getTxnType()))
                {
                    PaymentType type = new PaymentType();
                    // A bank named in the response wins; otherwise the presenter's selected card
                    // is used; with neither, the PaymentType fields keep their defaults.
                    if (StringUtil.isNotEmpty(response.getBankName()))
                    {
                        type.bankName = response.getBankName();
                        type.bankId = response.getBankId();
                        type.payeeNotes = response.getPayeeNotes();
                    } else if (current.selectedBank != null)
                    {
                        type.bankName = current.selectedBank.bankName;
                        type.bankId = current.selectedBank.bankCode;
                        type.payeeNotes = current.getPayeeNotes();
                    }
                    QrCodePayContract.QrCodePayView view = current.view;
                    PayRequest request = null;
                    // Example: productCode "240008" gives payType "3", fromOrder false, the amount
                    // from amt and the current authCode; "120001" instead builds an order request
                    // that uses orderId as its reference.
                    if ("240008".equals(response.getProductCode()))
                    {
                        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
                        type.payType = "3";
                        builder.fromOrder = false;
                        builder.productName = response.getProductName();
                        builder.productCode = response.getProductCode();
                        builder.amount = response.getAmt();
                        builder.payChannel = "unionPay";
                        builder.reference = "unionPay";
                        builder.bizCode = response.getProductCode();
                        builder.paymentType = type;
                        builder.existFlag = response.getExistFlg();
                        builder.authCode = current.authCode;
                        request = builder.build();
                    } else if ("120001".equals(response.getProductCode()))
                    {
                        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
                        builder.bizCode = "1";
                        builder.fromOrder = true;
                        builder.productName = response.getProductName();
                        builder.reference = response.getOrderId();
                        builder.bizCode = response.getProductCode();
                        builder.productCode = response.getProductCode();
                        request = builder.build();
                    }
                    view.startPayRequest(request);
                    QrCodePayContract.QrCodePayView payView = current.view;
                    // The code is cleared before queryOrder, so a PollingTask tick that is still
                    // running returns early on the empty authCode.
                    current.authCode = "";
                    payView.showAuthCode("");
                    StatAgent.logEvent("Bsaoc_dingdan");
                    // Reloads the banks (M215); PaymentPollingPresenter$3 then calls scheduleNext,
                    // which asks for a new code.
                    current.queryOrder();
                } else if (!TextUtils.isEmpty(response.getAmt()) && !TextUtils.isEmpty(response.getTxnType())
                        && !TextUtils.isEmpty(response.getStatusSet()))
                {
                    String statusSet = response.getStatusSet();
                    // Example: statusSet "2" or "3" clears the code and shows the result; any
                    // other value does nothing, and polling has already stopped because the status
                    // was "1".
                    if ("2".equals(statusSet) || "3".equals(statusSet))
                    {
                        QrCodePayContract.QrCodePayView view = current.view;
                        current.authCode = "";
                        view.showAuthCode("");
                        current.view.showPayResult(response);
                        HashMap<String, String> map = new HashMap<>();
                        // The statistics parameter payType carries the bank name from the
                        // response.
                        map.put("payType", response.getBankName());
                        StatAgent.logEventWithParams("Bsaoc_mianmi", map);
                    }
                }
            }
        }

        @Override
        public final void onError(String errorMsg, BaseResponse errorResponse)
        {
        }

        @Override
        public final void onError(String errorMsg, Object errorResponse)
        {
            onError(errorMsg, (BaseResponse) errorResponse);
        }

        final PaymentPollingPresenter presenter;

        PaymentPollingPresenter$2(PaymentPollingPresenter owner, PageView pageView)
        {
            // Passes false to the base constructor, unlike the code and bank-list callbacks, which
            // pass true.
            super(pageView, false);
            presenter = owner;
        }
    }
