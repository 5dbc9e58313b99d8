package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One holding of a fixed-term product (part 001): the transfer detail page shows it (amounts in yuan).
 */
public class ProductAccountInfo implements Serializable {
    public String productCode;
    public String productName;
    public String amount;
    public String holdPortion;
    public String expectedProfit;
    public String endDate;
    public String nextProfitDate;
}
