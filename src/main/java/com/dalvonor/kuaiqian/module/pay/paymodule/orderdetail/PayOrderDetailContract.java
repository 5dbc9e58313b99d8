/*
 * Pairs the order-detail presenter with its view. The presenter loads the order and decides
 * whether payment may be confirmed. The view fills the merchant, amount, account, payment type,
 * installment and voucher rows and shows toasts.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;

public interface PayOrderDetailContract {
    interface PayOrderDetailPresenter {
        boolean canConfirmPay();

        void loadOrderDetail();

        boolean getVoucherId();
    }

    interface PayOrderDetailView extends PageView {
        void showInsufficientBalance(String accountType);

        void showOrderDetail(PayOrderDetail orderDetail, String accountNo);

        void setAccountVisible(boolean visible);

        void showPaymentType(boolean isTrust, PaymentType currentPayType, boolean isCheckoutCounter, boolean isDefaultPayType, boolean canUpdateInstallment);

        /**
         * In PayOrderDetailFragment, show false hides the row, and canUseCount -1 selects the
         * no-voucher-list text instead of a count hint.
         */
        void showVoucher(boolean show, boolean canUpdate, String voucherId, int canUseCount);

        void showPayTypeHint(boolean isCheckout);

        /** The merchant's message for this payment, when the request carries one. */
        void showPayMessage(String message);
    }
}
