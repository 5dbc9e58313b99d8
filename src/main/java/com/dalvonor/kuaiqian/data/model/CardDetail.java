/*
 * Serializable card record with bank, number, type, cvv, expiry date and holder name, plus the
 * member fields below.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class CardDetail implements Serializable
{
    public String bankName;
    public String cardNumber;
    public String cardType;
    public String cvv;
    public String expiryDate;
    public String holderName;
    private String remark;
    public String phone;
    // the card holder's member record (MemberInfoResponse)
    public String name;
    public String userMebCode;
    public String memberType;
    public String realNameFlag;
    public String userFlag;
    
    /**
     * holderName and phone start as empty strings rather than null; every other public field
     * starts as null.
     */
    public CardDetail() {
        this.holderName = "";
        this.remark = "";
        this.phone = "";
    }
}
