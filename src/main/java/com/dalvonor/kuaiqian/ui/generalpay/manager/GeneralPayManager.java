package com.dalvonor.kuaiqian.ui.generalpay.manager;

import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The state of one general-pay flow of part 001, shared by its activity and fragments.
 */
public final class GeneralPayManager {
    private static final GeneralPayManager INSTANCE = new GeneralPayManager();

    public boolean inAppFunction;
    public boolean fromSdk;
    public String merchantName;
    public PayOrderInfo orderInfo;
    public String orderAmount;
    public String statusInfo;
    public ArrayList<PaymentType> paymentTypes;
    public PaymentType selectedPaymentType;
    public List<?> coupons;
    /** The banks' single limits per pay route, once asked (the purchase confirmation, fin001b). */
    public List<com.dalvonor.kuaiqian.model.RouteLimitInfo> limitList;
    public List<com.dalvonor.kuaiqian.model.AccountInfo4> accounts;
    public List<?> installments;
    public Map<String, String> extras;
    public String nextToken;
    public String failMessage;
    public boolean noPasswordPay;
    public boolean balanceChecked;
    public boolean useDeviceInfo;
    public String payPassword;
    public Object bankCard;
    /** The banks' product limits (M237), loaded once by the investment transfer-in screen. */
    public List<com.dalvonor.kuaiqian.model.AccountInfo> accountList;

    private GeneralPayManager() {
    }

    public static GeneralPayManager getInstance() {
        return INSTANCE;
    }

    /** The extras the opening screen passed (the financial product's fields). */
    public Map<String, String> getExtras() {
        return extras;
    }

    public Map<String, String> getFinancialParams() {
        return extras;
    }

    public Map<String, String> getExtraParams() {
        return extras;
    }
}
