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

    public String getCode() {
        return code;
    }

    /** The code a saved card is matched by: a "#"-marked code ("#" and the card's pay id) is the pay id. */
    public String getSelectionKey() {
        return code != null && code.startsWith("#") ? code.substring(1) : code;
    }

    /** The code its icon is named by ("ACC" the account's balance). */
    public String getBankCode() {
        return code == null ? "" : code;
    }
}
