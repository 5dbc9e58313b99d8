package com.dalvonor.kuaiqian.model;

/**
 * The same bank card under the name other part-001 screens use for it.
 */
public class BankInfo2 extends BankInfo {
    /** The pay method the entry stands for in a pay list: "1" card, "2" account, "3" fund, "4" credit. */
    public String payTypeCode;
    /** The address of the bank's own banking, where a remittance from the card is made (M292). */
    public String launchUrl;
}
