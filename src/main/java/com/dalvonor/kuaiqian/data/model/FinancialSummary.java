package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Totals of the user's financial account (holdings, profits, balances) as the financial home shows them; amounts arrive encrypted and are stored decrypted.
 */
public final class FinancialSummary implements Serializable {
    public String atpHoldAmt;
    public String atpHoldProfit;
    public String atpSubscribeAmt;
    public String cumulativeFpdProfit;
    public String fpdBalance;
    public String fundsAsset;
    public String holdAmount;
    public String insureAmt;
    public String kqbProfit;
    public String kqbRealShare;
    public String kqbTotalProfit;
    public String lastFpdProfit;
    public String operableBalance;
    public String peAmount;
    public String peAppointNum;
    public String peIncome;
    public String profit;
    public String profitAmount;
    public String profitRateSeven;
    public String rate;
    public String redeemToBeConfirmedBalance;
    public String subscribeAmount;
    public String toBeConfirmedBalance;
    public String totalAmt;
    public String transferableBalance;

    /** The fixed-term amounts of an M225 reply (yuan), in cents, as the holdings page heads them. */
    public static FinancialSummary ofHoldings(FinancialInfo info) {
        FinancialSummary summary = new FinancialSummary();
        summary.holdAmount = cents(info.atpHoldAmount);
        summary.subscribeAmount = cents(info.atpSubscribeAmount);
        summary.profitAmount = cents(info.atpHoldProfit);
        return summary;
    }

    private static String cents(String yuan) {
        return com.dalvonor.kuaiqian.framework.a.AmountFormatter.toCents(yuan == null || yuan.isEmpty() ? "0" : yuan.replace(",", ""));
    }
}
