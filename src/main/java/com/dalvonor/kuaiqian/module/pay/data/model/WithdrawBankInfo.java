/*
 * Holds one withdrawal bank card and its amount limit as strings.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

import java.io.Serializable;

/**
 * 提现银行卡及其限额
 */
public class WithdrawBankInfo implements Serializable {

    public String amountLimit;
    public String bankCard;
    public String bankId;
    public String displayName;
    public String bankCode;
    public String cardNo;
    public String branchName;

    /**
     * getLimit and setLimit are the accessors of amountLimit. bankCode, cardNo and branchName have
     * no accessors and are used as plain fields.
     */
    public String getLimit() { return amountLimit; }
    public void setLimit(String limit) { this.amountLimit = limit; }
    public String getBankCard() { return bankCard; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
