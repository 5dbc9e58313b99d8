/*
 * Declares the page that the payment-type presenter drives: showing the default pay method,
 * toggling progress and setting the auto-selected pay method.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;

public final class DepositContract {

    interface PaymentView extends PageView {
         void showPaymentType(PaymentType paymentType);

         void setProgressVisible(boolean visible);

         void setSelectedPaymentType(PaymentType paymentType);

        void onSendClicked();
    }

}
