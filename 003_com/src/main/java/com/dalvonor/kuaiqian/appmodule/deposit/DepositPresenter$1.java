/*
 * Handles the payment-methods response for a DepositPresenter. It clears the loading state, copies
 * the merchant and order details into the presenter, and then takes one of two paths chosen by
 * selectDefault. One path picks a payment type to select; the other shows the default payment
 * type.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.response.PayMethodsResponse2;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class DepositPresenter$1 extends AbstractCallbackTask {
    final DepositPresenter presenter;
    final boolean selectDefault;

    static {
        ELibrary.getLibrary().i1("NjMw");
    }

    DepositPresenter$1(DepositPresenter presenter, UiCallback callback, boolean selectDefault) {
        super(callback);
        this.presenter = presenter;
        this.selectDefault = selectDefault;
    }

    @Override
    public final void onResult(Object result) {
        // super.onResult runs before the presenter changes, and loading is switched off before the
        // selection logic begins.
        PayMethodsResponse2 response = (PayMethodsResponse2) result;
        super.onResult(response);
        presenter.view.setLoading(false);
        presenter.merchantId = response.merchantId;
        presenter.orderNumber = response.orderNumber;
        presenter.merchantName = response.merchantName;
        // current.paymentTypes still holds the previous list here, because the new list is stored
        // only after selection. Storing it earlier would make every new card look already known.
        if (selectDefault) {
            DepositContract.PaymentView paymentView = presenter.view;
            DepositPresenter current = presenter;
            ArrayList<PaymentType> newTypes = response.paymentTypes;
            PaymentType type;
            // Prefer an available card missing from the previous list, else the first available one
            select: {
                if (newTypes != null && newTypes.size() > 0) {
                    if (current.paymentTypes != null && !current.paymentTypes.isEmpty()) {
                        // Keys join bankId and cardNo as strings, so "B1" with "88" gives "B188".
                        // A null part becomes "null", as in "null88".
                        HashMap<String, PaymentType> knownCards = new HashMap<>();
                        for (PaymentType known : current.paymentTypes) {
                            // && binds tighter than ||, so an entry is skipped when its payType is
                            // neither "1" nor "5", or when both bankId and cardNo are empty.
                            if (!"1".equals(known.payType) && !"5".equals(known.payType)
                                    || TextUtils.isEmpty(known.bankId) && TextUtils.isEmpty(known.cardNo)) {
                                continue;
                            }
                            knownCards.put(known.bankId + known.cardNo, known);
                        }
                        Iterator<PaymentType> iterator = newTypes.iterator();
                        while (iterator.hasNext()) {
                            type = iterator.next();
                            if (("1".equals(type.payType) || "5".equals(type.payType))
                                    && !(TextUtils.isEmpty(type.bankId) && TextUtils.isEmpty(type.cardNo))
                                    && !knownCards.containsKey(type.bankId + type.cardNo) && type.available) {
                                // If no available card outside the old list turns up, control
                                // falls through to getDefaultPaymentType, not to the first
                                // available entry.
                                break select;
                            }
                        }
                    } else {
                        // With no previous list, the first non-null available entry wins. For
                        // example, [unavailable, A, B] selects A.
                        int size = newTypes.size();
                        for (int index = 0; index < size; index++) {
                            type = newTypes.get(index);
                            if (type != null && type.available) {
                                break select;
                            }
                        }
                    }
                }
                // Reached when the new list is null or empty, or when no entry qualified.
                type = current.getDefaultPaymentType();
            }
            paymentView.selectPaymentType(type);
            presenter.paymentTypes = response.paymentTypes;
        } else {
            // Here the list is stored first, so getDefaultPaymentType works on the new response.
            presenter.paymentTypes = response.paymentTypes;
            presenter.view.showDefaultPayment(presenter.getDefaultPaymentType());
        }
    }

    @Override
    public final native void onError(String errorDescription, RequestWrapper wrapper);
}
