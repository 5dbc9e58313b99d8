package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One product held in an investment account, as the financial pages show it; the fields are copied from the server's holding messages.
 */
public final class ProdAccount implements Serializable {
    public String amount;
    public String compositeCost;
    public String createTime;
    public String displayCode;
    public String endDate;
    public String expectProfit;
    public String finProdType;
    public String finishTime;
    public String holdPortion;
    public String holdShare;
    public String incomeType;
    public String interestFrom;
    public String nextProfitDate;
    public String nextSettAmt;
    public String nextSettDate;
    public String nextSettPrincipal;
    public String principal;
    public String prodCode;
    public String prodHorizonTo;
    public String prodName;
    public String productBatchNo;
    public String productCode;
    public String productName;
    public String productNo;
    public String productType;
    public String returnRateExp;
    public String totalProfit;
    public String totalShare;
    public String transFeeRate;
}
