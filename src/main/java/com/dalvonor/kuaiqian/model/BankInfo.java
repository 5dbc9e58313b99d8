package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * Part 001's bank card as its screens pass it on (the security card, a bound card).
 */
public class BankInfo implements Serializable {
    public String bankCode;
    public String bankId;
    public String bankName;
    public String cardNo;
    public String shortPan;
    public String cardType;
    public String phoneNo;
    /** The phone the bank holds for the card; empty when it must be added before paying. */
    public String reservedPhone;
    public String memberBankAcctId;
    public String holderName;
    public String bindType;
    public String limitText;
    public String bankLimit;
    /** The card's branch: its name and the codes of its province and city. */
    public String branchName;
    public String provinceCode;
    public String cityCode;
    /** Pay-tool fields of a product's pay tool list (M030): tool id, kind, card kind, balance. */
    public String toolId;
    public String payCardTypeId;
    public String payToolsId;
    public String balance;
    /** quickpay: the same pay tool as part 001's quick payment screens read it (payType = payCardTypeId, bankType its kind, cardId = memberBankAcctId, name shown, pan in clear). */
    public String payType;
    public String bankType;
    public String cardId;
    public String name;
    public String pan;
    /** The same pay tool as the movie-ticket pay-method picker reads it: typeCode = payType, amount = balance, cardNumber = pan. */
    public String typeCode;
    public String amount;
    public String cardNumber;

    public String getShortPan() {
        return shortPan;
    }
}
