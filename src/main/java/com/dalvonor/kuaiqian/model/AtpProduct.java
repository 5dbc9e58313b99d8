package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A transfer application of a held product (part 001): amounts in yuan, the shares sold of those offered.
 */
public class AtpProduct implements Serializable {
    public String orderId;
    public String prodCode;
    public String prodName;
    public String transferAmount;
    public String proportion;
    public String fee;
    public String amount;
    public String cancelAmount;
    public String operableAmount;
    public String tradeDate;
    public String status;
}
