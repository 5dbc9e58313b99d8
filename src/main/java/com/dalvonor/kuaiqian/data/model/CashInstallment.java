/*
 * Bundles cash instalment values as public String fields with no logic; flags such as
 * isShowCashInstallment and needShowAgreement are text, not booleans.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Cash instalment part of the credit status.
 */
public final class CashInstallment implements Serializable {
    public String cashAgreement;
    public String cashCreditAmt;
    public String cashCreditAmtStatus;
    public String cashCreditUrl;
    public String cashInstallmentName;
    public String cashLabel;
    public String isShowCashInstallment;
    public String leftCashCreditAmt;
    public String leftCashCreditAmtInfo;
    public String leftCashCreditAmtName;
    public String needShowAgreement;
}
