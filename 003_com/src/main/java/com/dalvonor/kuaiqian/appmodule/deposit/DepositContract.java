/*
 * Declares the callbacks a payment-selection view must implement: an empty state, showing or
 * selecting a PaymentType, and a loading flag.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;

public final class DepositContract {

    interface PaymentView extends UiCallback {
        void showEmpty();

        void showDefaultPayment(PaymentType type);

        void selectPaymentType(PaymentType type);

        void setLoading(boolean loading);
    }
}
