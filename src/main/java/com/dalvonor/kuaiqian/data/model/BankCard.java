package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One bank card of the member's bank list (BankListResponse2 fills it; pan and amt already
 * decrypted).
 */
public class BankCard implements Serializable {
    public String payType;
    public String bankName;
    public String memberBankAcctId;
    public String cardType;
    public String pan;
    public String shortPan;
    public String phoneNo;
    public String bankId;
    public String cardStatus;
    public String amt;
}
