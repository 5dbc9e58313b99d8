package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.data.paymentrequest.PaymentRequester;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Keeps the payment types, status, merchant code and type from the last fetch; the result callback
 * fills these in.
 */
public final class PaymentTypePresenter {
    public ArrayList<PaymentType> paymentTypes;
    public String status;
    public String merchantCode;
    String type;
    DepositContract.PaymentView view;
    PaymentRequester model;

    static {
        ELibrary.getLibrary().i1("OTkz");
    }

    public PaymentTypePresenter(DepositContract.PaymentView view) {
        this.view = view;
        // Each presenter makes its own requester, so presenters share no request state.
        this.model = new PaymentRequester();
    }

    public static BankCard applyPaymentType(BankCard bankCard, PaymentType paymentType) {
        return null;
    }

    final PaymentType getDefaultPaymentType() {
        return null;
    }

    public final String getType() {
        return null;
    }
}
