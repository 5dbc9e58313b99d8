/*
 * Contract between the order detail view and its presenter. The presenter answers isPaid and
 * canRetry and offers loadOrder. The view offers methods to show payment info, pay type, results
 * and errors, and to set loading, submit and button state. OrderDetailPresenterImpl keeps a view
 * of this type, and PayOrderDetailFragment keeps a presenter of this type.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;

public interface OrderDetailContract {

    /**
     * Extends UiCallback, so every implementation must also provide UiCallback's methods along
     * with the six declared here.
     */
    public static interface OrderDetailView
        extends UiCallback
    {

        public abstract void setSubmitEnabled(boolean enabled);

        public abstract void setLoading(boolean loading);

        public abstract void showPaymentInfo(PayOrderResult payOrderResult, String s);

        public abstract void showError(String message);

        public abstract void showPayType(boolean flag, PaymentType paymentType, boolean flag1, boolean flag2);

        public abstract void showResult(boolean flag, boolean flag1, String s, int i);
    }


    public static abstract interface OrderDetailPresenter
    {

        public abstract boolean isPaid();

        public abstract boolean canRetry();

        public abstract void loadOrder();
    }

}
