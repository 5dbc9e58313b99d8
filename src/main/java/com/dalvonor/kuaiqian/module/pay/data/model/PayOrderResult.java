/*
 * Holds the state of one payment order as plain public fields. These cover the order identifiers
 * and contact details, the offered payment types with a default one, the vouchers, a map from a
 * string key to voucher lists, the installment plans and the chosen voucher. It has no logic of
 * its own and extends RequestWrapper without type arguments.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public final class PayOrderResult extends RequestWrapper {

    public PayOrderInfo orderInfo;

    public String orderNo;

    public String tradeNo;

    public String payMode;

    public String notifyUrl;

    public String returnUrl;

    public String phoneNo;

    public String cardNo;

    public String remark;

    public String bankCode;

    public String bankName;

    public String channel;

    public boolean voucherRequired;

    public boolean installmentEnabled;

    public PaymentType defaultPaymentType;

    public ArrayList<PaymentType> paymentTypes;

    public ArrayList<PayItem> vouchers;

    public HashMap<String, ArrayList<PayItem>> voucherMethodMap;

    public ArrayList<InstallmentRepayment> installmentRepayments;

    public PayItem selectedVoucher;

    /**
     * Starts true, like cardAvailable, while voucherRequired and installmentEnabled start false.
     */
    public boolean balanceAvailable = true;

    public boolean cardAvailable = true;

}
