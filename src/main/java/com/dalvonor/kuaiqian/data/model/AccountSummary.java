/*
 * Carries account overview values as public String fields with no logic, so every count and amount
 * stays text and any field left unset remains null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Account overview shown on the personal centre; amounts are already decrypted.
 */
public final class AccountSummary implements Serializable {
    public String accStatus;
    public String amt;
    /**
     * bankCardCount and cardCount are separate fields, and nothing here derives one from the
     * other.
     */
    public String bankCardCount;
    public String cardCount;
    /**
     * Status fields hold the raw text received, and nothing here maps them to flags.
     */
    public String cashCreditAmtStatus;
    public String cashCreditUrl;
    public String fee;
    public String fpdBalance;
    public String interestsBackBalance;
    public String isShowCashInstallment;
    public String isShowPreQuotaAmt;
    public String kyhFrozenStatus;
    public String kyhFrozenUrl;
    public String kyhStatus;
    public String leftCashCreditAmt;
    public String leftCashCreditAmtName;
    public String leftCreditAmtName;
    public String leftFcsCreditAmt;
    public String leftFcsCreditName;
    public String memAcctcodeBalance;
    public String preFcsAmt;
    public String preFcsUrl;
    public String quotaShowType;
    public String ticketCount;
    public String totalAmt;
    public String totalAssets;
    public String totalFee;
    public String voucherCount;
}
