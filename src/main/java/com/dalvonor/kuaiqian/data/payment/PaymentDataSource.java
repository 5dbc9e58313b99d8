/*
 * Defines how payment methods are fetched asynchronously through a callback, and how a caller asks
 * whether a pay type is supported.
 */
package com.dalvonor.kuaiqian.data.payment;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;

public interface PaymentDataSource {

    void queryPayments(boolean isDefault, AbstractCallbackTask<PayMethodsResponse2> callback);

    boolean isSupported(String payType);
}
