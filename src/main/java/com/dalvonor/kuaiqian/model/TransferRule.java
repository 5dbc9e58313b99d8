package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A product's transfer rule (part 001): its text, and the price bounds (type "1" on the original price,
 * "2" on the current price; rates in ten-thousandths). Without a bound type the product's extent rate applies.
 */
public class TransferRule implements Serializable {
    public String description;
    public String lowerType;
    public String lowerRate;
    public String upperType;
    public String upperRate;
    /** The days after which a bought transfer is settled (T+n). */
    public String delayDays;
}
