package com.dalvonor.kuaiqian.model;

/**
 * A bank's limits for one pay type (part 001): single-payment limit by bank code, pay type and
 * business.
 */
public class AccountInfo4 {
    public String bankCode;
    public String bizType;
    public String cardType;
    public String payType;
    public String singleLimit;
    /** The pay route (product code) the limit is for. */
    public String productCode;

    public String getPayType() {
        return payType;
    }

    public String getPayTypeCode() {
        return payType;
    }

    @Override
    public String toString() {
        return bankCode + "/" + payType + "/" + bizType + "/" + singleLimit;
    }
}
