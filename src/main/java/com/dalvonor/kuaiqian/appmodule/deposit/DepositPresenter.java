/*
 * Holds the deposit screen's state: its view, a ReceiptService created per instance, and merchant,
 * order and payment-type fields that DepositPresenter$1 writes from the payment-methods response.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.data.service.receipt.ReceiptService;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class DepositPresenter {

    ReceiptService repository;
    DepositContract.PaymentView view;

    public String merchantId;
    public String orderNumber;
    public String merchantName;
    public ArrayList<PaymentType> paymentTypes;

    static {
        ELibrary.getLibrary().i1("NjMx");
    }

    public DepositPresenter(DepositContract.PaymentView view) {
        this.view = view;
        this.repository = new ReceiptService();
    }

    final native PaymentType getDefaultPaymentType();
}
