package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * Payment limits of one bank for a product; amounts are decrypted.
 */
public final class BankLimit implements Serializable {
    public String bankId;
    public String cardType;
    public String dayAmount;
    public String id;
    public String monthAmount;
    public String productCode;
    public String singleAmount;
}
