/*
 * Loads the card pay methods for a top-up and picks one for the page behind
 * DepositContract.PaymentView. loadPaymentTypes shows progress and queries PaymentRequester. The
 * callback in PaymentTypePresenter$1 stores the type, merchantCode, status and list here, then
 * either selects a method or shows getDefaultPaymentType. applyPaymentType copies a chosen pay
 * method into a BankCard for the code page.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.data.paymentrequest.PaymentRequester;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class PaymentTypePresenter {
    /**
     * Replaced by each load. The autoSelect path compares against the previous list before
     * replacing it.
     */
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
        this.model = new PaymentRequester();
    }

    public static BankCard applyPaymentType(BankCard bankCard, PaymentType paymentType) {
        // A null card yields a new one, and a null pay method leaves the card unchanged. Both
        // card-number fields get the same value, as do the name and code pair and the two phone
        // fields.
        if (bankCard == null) {
            bankCard = new BankCard();
        }
        if (paymentType != null) {
            // The card fields as AppRequestInit.initM063/initM134 read them.
            bankCard.cardNumber = paymentType.bankCard;
            bankCard.maskedCardNo = paymentType.bankCard;
            bankCard.cardName = paymentType.bankId;
            bankCard.bankCode = paymentType.bankId;
            bankCard.bankName = paymentType.bankName;
            bankCard.cardType = paymentType.cardType;
            bankCard.bindTime = paymentType.phoneNo;
            bankCard.cardPhone = paymentType.phoneNo;
            bankCard.cardId = paymentType.payKey;
            bankCard.payType = paymentType.payType;
            bankCard.displayName = paymentType.displayName;
        }
        return bankCard;
    }

    final PaymentType getDefaultPaymentType() {
        // Returns the first non-null, available entry of pay type 1 or 5, otherwise the first
        // element, which may be unavailable or null. With types 3 and 5 (available) it picks the
        // second; with 3 and 5 (unavailable) it picks the first. An empty or null list gives null.
        if (paymentTypes == null || paymentTypes.isEmpty()) {
            return null;
        }
        for (PaymentType p : paymentTypes) {
            if (p != null && ("1".equals(p.payType) || "5".equals(p.payType)) && p.available) {
                return p;
            }
        }
        return paymentTypes.get(0);
    }

    public final String getType() {
        return type;
    }

    /** Fetches the card pay methods of a top-up (M340, business type 2). */
    public final void loadPaymentTypes(boolean autoSelect) {
        view.setProgressVisible(true);
        model.queryPayments("2", new PaymentTypePresenter$1(this, view, autoSelect));
    }
}
