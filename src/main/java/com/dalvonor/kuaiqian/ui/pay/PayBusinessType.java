package com.dalvonor.kuaiqian.ui.pay;

/**
 * The businesses the cashier pays, by the product code it is opened with.
 */
public enum PayBusinessType {
    FINANCE_BUY("Kqqb_KDY");

    public final String productCode;

    PayBusinessType(String productCode) {
        this.productCode = productCode;
    }
}
