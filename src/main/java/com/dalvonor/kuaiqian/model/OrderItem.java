package com.dalvonor.kuaiqian.model;

/**
 * A row of the holdings list (part 001): the holding itself, under the name the lists and the transfer
 * history read it (prodCode is its product code).
 */
public class OrderItem extends ProductAccountInfo {
    public String prodCode;
    public String productId;
}
