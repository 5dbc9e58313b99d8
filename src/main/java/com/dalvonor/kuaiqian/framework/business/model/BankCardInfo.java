package com.dalvonor.kuaiqian.framework.business.model;

import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * A bound card as the security-card and card-list responses report it: a BankCard plus the
 * branch, region and security-card details those screens show.
 */
public class BankCardInfo extends BankCard {
    public String bankId;
    public String bankNameID;
    public String name;
    public String pan;
    public String shortPan;
    public String phoneNo;
    public String bindStatus;
    /** "1" when this is the security card. */
    public String safeCard;
    public String province;
    public String city;
    public String branchBank;
    public String memberBankAcctId;
    /** Bank account id of the card an order was paid with. */
    public String bankAccId;
    /** Whether the card is ticked in a card list (a parsed list starts with every card ticked). */
    public boolean selected;

    /** Debit or credit label of cardType. */
    public final String getBankType() {
        return getCardTypeName();
    }

    /** The short card number when the server sent one, else the masked number. */
    public final String getCardNo() {
        return StringUtil.isNotEmpty(shortPan) ? shortPan : getMaskedNumber();
    }
}
