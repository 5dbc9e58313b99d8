package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * Part 001's top-up order as its deposit screens pass it on: the amount in yuan.
 */
public class OrderInfo implements Serializable {
    public String amount;
    /** The order bought and the product's name (the purchase confirmation, fin001b). */
    public String orderId;
    public String productName;
}
