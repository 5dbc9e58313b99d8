/*
 * Holds payment state in one lazily created, shared instance: bills, order info, tokens, pending
 * and verified flags, extras, payment types and the selected type. The constructor is private, so
 * getInstance is the only way to obtain one.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FinancePayData {
    private static FinancePayData instance = null;
    public List<BankLimit> bills;
    boolean pending;
    PayOrderInfo orderInfo;
    boolean verified;
    String orderToken;
    String token;
    Map<String, String> extras;
    public ArrayList<PaymentType> paymentTypes;
    public PaymentType selectedPaymentType;

    /**
     * Never returns null, because the map is created on first use and reused afterwards.
     */
    public final Map<String, String> getExtras() {
        if (this.extras == null) {
            this.extras = new HashMap<>();
        }
        return this.extras;
    }

    /**
     * Synchronized, so two threads racing on the first call still get the same instance. Nothing
     * here resets it, so its values persist until the process ends or other code clears them.
     */
    public static final synchronized FinancePayData getInstance() {
        if (instance == null) {
            instance = new FinancePayData();
        }
        return instance;
    }

    private FinancePayData() {
    }
}
