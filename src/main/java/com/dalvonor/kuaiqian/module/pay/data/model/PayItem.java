package com.dalvonor.kuaiqian.module.pay.data.model;

/**
 * 代金券条目 (003 收银台); as a repayment order of the unpaid list it carries the order's fields
 * (RepayOrderQueryResponse fills these, amounts decrypted) from the repayment order it extends.
 */
public class PayItem extends com.dalvonor.kuaiqian.data.model.PayItem {

    public String voucherInfo;
    public String name;
    public String status;
    public String expDate;
    public String payAmount;
    public String voucherNo;
    public String voucherAmount;

    // list state: checked by the user, selectable, more than one installment ("true"/"false")
    public boolean selected;
    public boolean enabled;
    public String multiple;
}
