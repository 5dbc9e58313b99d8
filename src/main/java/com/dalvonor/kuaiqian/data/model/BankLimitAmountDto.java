/*
 * Serializable holder for one bank limit record describing bank, card type and product, with
 * single, daily and monthly amounts kept as unparsed strings.
 */
package com.dalvonor.kuaiqian.data.model;

/**
 * 银行限额信息。
 */
public final class BankLimitAmountDto implements java.io.Serializable {

    public String id;
    public String bankId;
    public String cardType;
    public String productCode;
    /**
     * 单笔限额
     */
    public String singleAmount;
    /**
     * 当日限额
     */
    public String dayAmount;
    /**
     * 当月累计支付额度
     */
    public String monthAmount;

    @Override
    public String toString() {
        // Lists dayAmount and monthAmount before singleAmount, not in declaration order; null
        // fields print as null inside the quotes.
        return "BankLimitAmountDto{" +
                "id='" + id + '\'' +
                ", bankId='" + bankId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", productCode='" + productCode + '\'' +
                ", dayAmount='" + dayAmount + '\'' +
                ", monthAmount='" + monthAmount + '\'' +
                ", singleAmount='" + singleAmount + '\'' +
                '}';
    }
}
