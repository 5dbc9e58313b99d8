package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * The amount of a payment (part 001), in yuan.
 */
public class PayAmountInfo implements Serializable {
    public String amount;
}
