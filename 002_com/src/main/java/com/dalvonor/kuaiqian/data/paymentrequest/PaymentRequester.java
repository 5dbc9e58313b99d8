package com.dalvonor.kuaiqian.data.paymentrequest;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;

/**
 * This class has no state or methods. PaymentRequester1 holds one but never reads it.
 */
public final class PaymentRequester {
    public PaymentRequester() {
    }

    /** M340: the pay methods of a business type (2 top up, 3 withdraw); the reply reaches the callback. */
    public final void queryPayments(String businessType, BusinessCallback callback) {
        new ResponseHandler(PayRequestInit.initM340(false, businessType, null, null, null),
                new PaymentRequester1(this, callback)).execute();
    }
}
