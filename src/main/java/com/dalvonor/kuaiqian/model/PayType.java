package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A way to pay or repay (a bound card): its code (the card's pay id) and its label.
 */
public class PayType implements Serializable {
    public String code;
    public String label;

    public String getPayId() {
        return code;
    }
}
