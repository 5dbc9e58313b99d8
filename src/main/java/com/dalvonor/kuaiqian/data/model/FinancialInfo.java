/*
 * Holds investment asset values as public String fields with no logic.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Investment assets of the user (M225); amounts are decrypted.
 */
public final class FinancialInfo implements Serializable {
    /**
     * FinancialSummary.ofHoldings converts atpHoldAmount, atpSubscribeAmount and atpHoldProfit to
     * cents. It treats null or empty as "0" and strips commas first, so "1,234.5" is passed on as
     * "1234.5".
     */
    public String atpHoldAmount;
    public String atpHoldProfit;
    public String atpSubscribeAmount;
    public String cumulativeFpdProfit;
    public String fpdBalance;
    public String fundsAsset;
    public String insureAmount;
    public String kqbProfit;
    public String kqbRealShare;
    public String kqbTotalProfit;
    public String lastFpdProfit;
    public String operableBalance;
    public String peAmount;
    public String peAppointNum;
    public String peIncome;
    public String profit;
    public String profitRateSeven;
    public String rate;
    public String redeemToBeConfirmedBalance;
    public String toBeConfirmedBalance;
    public String totalAmount;
    public String transferableBalance;
}
