package com.dalvonor.kuaiqian.module.pay.data.model;

import java.io.Serializable;

/**
 * 代金券条目 (003 收银台)
 */
public class PayItem implements Serializable {

    public String voucherInfo;
    public String name;
    public String status;
    public String expDate;
    public String payAmount;
    public String voucherNo;
    public String voucherAmount;
}
