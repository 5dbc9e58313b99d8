/*
 * Handles the pay-method query sent by PaymentTypePresenter.loadPaymentTypes. On a result it hides
 * progress and stores the response's type, merchant code and status on the presenter. With
 * autoSelect, it prefers a card that the new list marks default and the old list lacked, or any
 * default entry on a first load. Failing that, it falls back to getDefaultPaymentType, then
 * replaces the stored list. Without autoSelect, it stores the list and shows the default. Errors
 * only hide progress after the base handling.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class PaymentTypePresenter$1 extends
                                   BusinessCallback<BaseResponse> {
    final PaymentTypePresenter presenter;
    final boolean autoSelect;

    static {
        ELibrary.getLibrary().i1("OTky");
    }

    PaymentTypePresenter$1(PaymentTypePresenter presenter, PageView view, boolean autoSelect) {
        super(view);
        this.presenter = presenter;
        this.autoSelect = autoSelect;
    }

    @Override
    public final void onResult(BaseResponse result) {
        // The cast assumes an M340 response, and the base class handles it before progress is
        // hidden.
        ResponseM340 response = (ResponseM340) result;
        super.onResult(response);
        presenter.view.setProgressVisible(false);
        presenter.type = response.getType();
        presenter.merchantCode = response.getMerchantCode();
        presenter.status = response.getStatus();
        if (autoSelect) {
            DepositContract.PaymentView view = presenter.view;
            PaymentTypePresenter owner = presenter;
            ArrayList<PaymentType> newTypes = response.getPaymentTypeArrayList();
            PaymentType selected;
            // Prefer a newly added default card; otherwise fall back to the default payment type
            search: {
                // A null or empty new list goes straight to the fallback.
                if (newTypes != null && newTypes.size() > 0) {
                    // When there is an earlier list, only cards added since then qualify.
                    if (owner.paymentTypes != null && !owner.paymentTypes.isEmpty()) {
                        HashMap<String, PaymentType> knownCards = new HashMap<>();
                        for (PaymentType known : owner.paymentTypes) {
                            // && binds tighter than ||, so an entry is skipped when its code is
                            // neither 1 nor 5, or both its bank code and card number are empty.
                            if (!"1".equals(known.payType) && !"5".equals(known.payType)
                                    || TextUtils.isEmpty(known.bankCode) && TextUtils.isEmpty(known.cardNo)) {
                                continue;
                            }
                            // The key is the bank code joined to the card number, so "B1" and
                            // "6222" give "B16222". A later entry with the same key replaces the
                            // earlier one.
                            knownCards.put(known.bankCode + known.cardNo, known);
                        }
                        Iterator<PaymentType> iterator = newTypes.iterator();
                        while (iterator.hasNext()) {
                            selected = iterator.next();
                            // The first entry of type 1 or 5 that has a bank code or card number,
                            // is absent from the old list and is marked default wins.
                            if (("1".equals(selected.payType) || "5".equals(selected.payType))
                                    && (!TextUtils.isEmpty(selected.bankCode) || !TextUtils.isEmpty(selected.cardNo))
                                    && !knownCards.containsKey(selected.bankCode + selected.cardNo)
                                    && selected.isDefault) {
                                // Leaves the block with selected set, which skips the fallback.
                                break search;
                            }
                        }
                    } else {
                        // On a first load any default entry qualifies, with no pay-type check.
                        int size = newTypes.size();
                        for (int i = 0; i < size; i++) {
                            selected = newTypes.get(i);
                            if (selected != null && selected.isDefault) {
                                break search;
                            }
                        }
                    }
                }
                // Reached when no entry qualified. It reads the presenter's list, which is still
                // the previous one here, so after a first load it returns null.
                selected = owner.getDefaultPaymentType();
            }
            view.setSelectedPaymentType(selected);
            // The list is replaced only after selection, so the comparison above saw the old one.
            presenter.paymentTypes = response.getPaymentTypeArrayList();
        } else {
            presenter.paymentTypes = response.getPaymentTypeArrayList();
            // Shown from the new list, since that list is stored first.
            presenter.view.showPaymentType(presenter.getDefaultPaymentType());
        }
    }

    @Override
    public final void onError(String errorMessage, BaseResponse response) {
        // Progress is hidden after the base error handling; the stored list and fields keep their
        // earlier values.
        super.onError(errorMessage, response);
        presenter.view.setProgressVisible(false);
    }
}
