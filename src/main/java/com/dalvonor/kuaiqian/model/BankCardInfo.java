package com.dalvonor.kuaiqian.model;

/**
 * The bank card a payment is made with (part 001): bank and card number; the same card the transfer
 * pages pass on as BankInfo2.
 */
public class BankCardInfo extends BankInfo2 {
}
