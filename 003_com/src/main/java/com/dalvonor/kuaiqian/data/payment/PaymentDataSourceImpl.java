/*
 * Fetches the user's payment methods with an M340 request and turns the reply into a
 * PayMethodsResponse2 for the caller's callback. queryPayments builds the request through
 * PayRequestInit and pairs it with a PaymentsReply in a ResponseHandler, which it executes at
 * once. PaymentsReply copies the reply fields across and fills missing card numbers and bank
 * codes. On error it reports the server's message when one exists. isSupported gives false for
 * every pay type.
 */
package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;
import com.edog.ELibrary;

public final class PaymentDataSourceImpl implements PaymentDataSource {

    public Address address;

    public String payType = "1";

    public int pageIndex = 0;

    public int pageSize = 0;
    
    
    static {
    	ELibrary.getLibrary().i1("MTQxNw==");
    }

    
    @Override
    public final void queryPayments(boolean isDefault,
                                    AbstractCallbackTask<PayMethodsResponse2> callback) {
        // Only isDefault varies between calls; "3", null, null and "1" go to initM340 unchanged
        // each time.
        new ResponseHandler(PayRequestInit.initM340(isDefault, "3", null, null, "1"), new PaymentsReply(callback))
                .execute();
    }

    /** Hands the M340 reply (withdraw cards) on as the pay-methods model the callback takes. */
    static final class PaymentsReply implements ResponseListener2 {
        /**
         * This must be non-null, because both handlers call it without a check.
         */
        final AbstractCallbackTask<PayMethodsResponse2> callback;

        PaymentsReply(AbstractCallbackTask<PayMethodsResponse2> callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(BaseResponse response) {
            ResponseM340 m340 = (ResponseM340) response;
            PayMethodsResponse2 result = new PayMethodsResponse2();
            result.merchantCode = m340.getMerchantCode();
            result.status = m340.getStatus();
            result.type = m340.getType();
            result.paymentTypes = m340.getPaymentTypeArrayList();
            // A null list stays null in the result, with no empty list put in its place.
            if (result.paymentTypes != null) {
                // The card number and bank code of a method are its bank card and bank id.
                for (PaymentType p : result.paymentTypes) {
                    // This only fills gaps, so a method that already has a cardNo keeps it.
                    // Example: cardNo null and bankCard "A1" gives cardNo "A1".
                    p.cardNo = p.cardNo != null ? p.cardNo : p.bankCard;
                    p.bankCode = p.bankCode != null ? p.bankCode : p.bankId;
                }
            }
            result.withdrawBankList = m340.getmWithdrawBankInfoList();
            callback.onResult(result);
        }

        @Override
        public void onError(String message, BaseResponse response) {
            // The server's response message wins when the response and its message are both
            // non-null; otherwise the handler's message is used. The second argument is always
            // null.
            callback.onError(response != null && response.getResponseMsg() != null ? response.getResponseMsg() : message,
                    null);
        }
    }


    @Override
    public final boolean isSupported(String payType) {
        // This returns false for any input, null included, and ignores the payType field.
        return false;
    }
}
