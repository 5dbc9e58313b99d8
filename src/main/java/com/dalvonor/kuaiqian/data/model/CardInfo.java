/*
 * Serializable card summary holding bank name, holder, number and type, plus repayment amount,
 * time, name and status, all as strings.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

public final class CardInfo implements Serializable
{
    public String bankName;
    public String cardHolder;
    public String cardNumber;
    public String cardType;
    // a repayment record of the card (RepayRecordResponse)
    public String repayAmt;
    public String repayTime;
    public String repayName;
    public String status;
}
